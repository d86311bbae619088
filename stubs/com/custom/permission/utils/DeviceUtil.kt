// Stand-in for the permission library com.custom.permission: device checks.
package com.custom.permission.utils

import android.os.Build

object DeviceUtil {
    /** True where the system has its own app-op switches, such as "pop up from background" (MIUI). */
    @JvmStatic
    fun isOpsManufacturer(): Boolean = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
}
