package com.dravelix.dzb.bi.track.page

import android.content.Context
import com.mdid.iidentifier.ui.Bi
import com.mdid.iidentifier.ui.BiEventModel

object PageTrackUtils {
    /**
     * Sends one click event to the Bi tracker with the page (the context's class) and the element.
     */
    @JvmStatic
    fun trackElement(context: Context, eventName: String, element: String) {
        val biEventModel = BiEventModel<Map<String, String>>()
        biEventModel.eventName = eventName
        biEventModel.propertiesObject = mapOf("page" to context.javaClass.simpleName, "element" to element)
        Bi.track(biEventModel)
    }
}
