package com.dravelix.dzb.utils

import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs work off the main thread, one task at a time; removeAll cancels what has not finished.
 */
object FileExecutor {
    private val executor = Executors.newSingleThreadExecutor()
    private val tasks = ArrayList<Future<*>>()

    @Synchronized
    fun execute(runnable: Runnable) {
        tasks.removeAll { it.isDone }
        tasks.add(executor.submit(runnable))
    }

    @Synchronized
    fun removeAll() {
        tasks.forEach { it.cancel(true) }
        tasks.clear()
    }
}
