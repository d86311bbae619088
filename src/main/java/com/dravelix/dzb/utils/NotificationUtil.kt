/*
 * Keeps the package white list that NotificationCleanListener checks on every posted notification,
 * reports whether the app has notification listener access, and makes the system rebind the
 * listener. initWhiteList has to run before the list is read: until then the set is empty, so the
 * listener cancels every notification it sees.
 */
package com.dravelix.dzb.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.custom.permission.utils.PermissionUtil
import com.dravelix.dzb.R

object NotificationUtil {
    /** Packages whose notifications the cleaner keeps, loaded by initWhiteList. */
    val whiteList: MutableSet<String> = HashSet()

    fun isNotificationListenerServiceEnabled(context: Context): Boolean =
        PermissionUtil.isNotificationServiceEnable(context)

    /**
     * Disables and re-enables the listener's component, so that the system binds it again.
     */
    fun toggleNotificationListenerService(context: Context, service: Class<*>) {
        val component = ComponentName(context, service)
        val pm = context.packageManager
        // The order matters, since the component must end up enabled for the listener to work;
        // DONT_KILL_APP keeps the running process alive through both changes.
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

    fun initWhiteList(context: Context) {
        // Clearing first means that each call, one per listener connection, replaces the list
        // instead of adding to it.
        whiteList.clear()
        whiteList.addAll(context.resources.getStringArray(R.array.notification_white_list))
    }
}
