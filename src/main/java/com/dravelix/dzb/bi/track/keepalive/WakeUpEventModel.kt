/*
 * Two nullable strings, wakeupChannel and wakeupStep, both start null and are freely settable.
 */
package com.dravelix.dzb.bi.track.keepalive

class WakeUpEventModel {
    var wakeupChannel: String? = null
    var wakeupStep: String? = null
}
