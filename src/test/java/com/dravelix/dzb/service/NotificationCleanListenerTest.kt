/*
 * Builds the listener service, loads its white list by calling onListenerConnected directly, and
 * passes it two active notifications. Only com.android.systemui is expected on the white list, so
 * the other notification is cancelled and drops out of the active list.
 */
package com.dravelix.dzb.service

import android.app.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCleanListenerTest {

    @Test
    fun removesNotificationsFromPackagesOffTheWhiteList() {
        val listener = Robolectric.setupService(NotificationCleanListener::class.java)
        listener.onListenerConnected()
        shadowOf(listener).addActiveNotification("com.example.ads", 1, Notification())
        shadowOf(listener).addActiveNotification("com.android.systemui", 2, Notification())

        listener.activeNotifications.forEach { listener.onNotificationPosted(it) }

        assertEquals(listOf("com.android.systemui"), listener.activeNotifications.map { it.packageName })
    }
}
