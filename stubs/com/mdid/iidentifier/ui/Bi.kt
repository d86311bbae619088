// Stand-in for the tracking SDK com.mdid.iidentifier: records each event (name and properties as
// JSON) to the log under the tag "Bi"; nothing is sent anywhere.
package com.mdid.iidentifier.ui

import android.util.Log
import com.google.gson.Gson

object Bi {
    @JvmStatic
    fun track(event: BiEventModel<*>) {
        Log.i("Bi", event.eventName + " " + Gson().toJson(event.propertiesObject))
    }
}
