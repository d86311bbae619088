package com.dravelix.dzb.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.dravelix.dzb.utils.NotificationUtil

/**
 * Cleans the notification bar: a notification from a package off the white list is removed.
 */
class NotificationCleanListener : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        NotificationUtil.initWhiteList(this)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName !in NotificationUtil.whiteList) {
            cancelNotification(sbn.key)
        }
    }
}
