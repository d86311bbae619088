/*
 * Sends one wakeup event to the Bi tracker under the fixed wakeup event name, tagged with the
 * channel and step passed in.
 */
package com.dravelix.dzb.bi.track.keepalive

import com.mdid.iidentifier.ui.Bi
import com.mdid.iidentifier.ui.BiEventModel

object WakeupEventHelper {
    @JvmStatic
    fun trackWakeupEvent(channel: String, step: String) {
        val biEventModel =
            BiEventModel<WakeUpEventModel>()
        val wakeUpEventModel = WakeUpEventModel().apply {
            wakeupChannel = channel
            wakeupStep = step
        }
        biEventModel.apply {
            eventName = WakeupEventType.WAKEUP_APP.eventName
            // The channel and step travel as this event's property payload.
            propertiesObject = wakeUpEventModel
        }
        Bi.track(biEventModel)
    }
}
