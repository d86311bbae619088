/*
 * Tells whether the device maker reports itself as xiaomi, in any letter case.
 */
package com.dravelix.dzb.utils.device

import android.os.Build

object DeviceUtil {
    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
}
