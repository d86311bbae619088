// Stand-in for the permission library com.custom.permission: reads whether each special
// permission is held.
package com.custom.permission.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object PermissionUtil {
    /** MIUI's own app-op codes for "show on lock screen" and "pop up from background". */
    private const val OP_MIUI_LOCK_SCREEN = 10020
    private const val OP_MIUI_BACKGROUND_START = 10021

    @JvmStatic
    fun canShowLockView(context: Context): Boolean =
        !DeviceUtil.isOpsManufacturer() || isMiuiOpAllowed(context, OP_MIUI_LOCK_SCREEN)

    @JvmStatic
    fun isOpsEnabled(context: Context): Boolean =
        !DeviceUtil.isOpsManufacturer() || isMiuiOpAllowed(context, OP_MIUI_BACKGROUND_START)

    @JvmStatic
    fun isUsageStatsEnable(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    @JvmStatic
    fun isNotificationServiceEnable(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun isOverlayEnable(context: Context): Boolean = Settings.canDrawOverlays(context)

    private fun isMiuiOpAllowed(context: Context, op: Int): Boolean = try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val check = AppOpsManager::class.java.getMethod(
            "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
        )
        check.invoke(appOps, op, Binder.getCallingUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: ReflectiveOperationException) {
        false
    }
}
