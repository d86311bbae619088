// Stand-in for the tracking SDK com.mdid.iidentifier: one event, its name and its properties.
package com.mdid.iidentifier.ui

class BiEventModel<T> {
    var eventName: String = ""
    var propertiesObject: T? = null
}
