// Stand-in for the permission library com.custom.permission: device checks.
package com.custom.permission.utils

import android.os.Build

object DeviceUtil {
    /** True where the system has its own "pop up from background" switch (MIUI). */
    @JvmStatic
    fun isOpsManufacturer(): Boolean = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
}
