/*
 * A single constant, WAKEUP_APP, whose eventName holds the string "wakeup_app".
 */
package com.dravelix.dzb.bi.track.keepalive

enum class WakeupEventType(val eventName: String) {
    WAKEUP_APP("wakeup_app")
}
