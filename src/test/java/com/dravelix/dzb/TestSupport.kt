package com.dravelix.dzb

import android.content.ComponentName
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import com.dravelix.dzb.net.HttpClient
import com.dravelix.dzb.service.NotificationCleanListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** Runs the main looper until the condition holds, while background work (the jokes request) goes on. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The jokes stand-in from stubs/, started once per test run on a free port of this machine. */
object JokesServer {
    val url: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("java", "stubs/jokes-server/JokesServer.java", port.toString())
            .redirectErrorStream(true).redirectOutput(File("target/jokes-server.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val end = System.currentTimeMillis() + 30_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && System.currentTimeMillis() < end) { "jokes server did not start" }
            Thread.sleep(100)
        }
        "http://127.0.0.1:$port"
    }

    /** Points HttpClient at the running server. */
    fun use() {
        System.setProperty(HttpClient.JOKES_URL_PROPERTY, url)
    }

    /** Points HttpClient at a port where nothing listens. */
    fun useNone() {
        System.setProperty(HttpClient.JOKES_URL_PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
    }
}

/** Sets Robolectric's clock, which Android's date checks (DateUtils.isToday) read, to the real time that app code reads. */
fun syncClock() {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
}

/**
 * Grants or withdraws the app's notification listener access. Always written, as androidx caches
 * the last non-null value of this setting across Robolectric's tests.
 */
fun notificationAccess(on: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    val listener = ComponentName(app, NotificationCleanListener::class.java).flattenToString()
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", if (on) listener else "")
}
