package com.dravelix.dzb.utils.common

import android.os.SystemClock

/**
 * Tells whether calls come quickly one after the other.
 */
class Throttler(private val intervalMillis: Long) {
    private var lastCall: Long? = null

    /** True when called again within intervalMillis of the previous call. */
    val isTestFrequent: Boolean
        get() {
            val now = SystemClock.elapsedRealtime()
            val previous = lastCall
            lastCall = now
            return previous != null && now - previous < intervalMillis
        }
}
