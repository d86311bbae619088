/*
 * Checks that a wakeup event reaches the tracker. The test reads the event as the single log line
 * under the tag "Bi": the event name followed by a JSON object holding the channel and the step.
 */
package com.dravelix.dzb.bi

import com.dravelix.dzb.bi.track.keepalive.WakeupEventHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WakeupEventHelperTest {

    @Test
    fun wakeupEventReachesTheTrackerWithChannelAndStep() {
        ShadowLog.clear()
        WakeupEventHelper.trackWakeupEvent("push", "1")
        assertEquals(
            "wakeup_app {\"wakeupChannel\":\"push\",\"wakeupStep\":\"1\"}",
            ShadowLog.getLogsForTag("Bi").single().msg
        )
    }
}
