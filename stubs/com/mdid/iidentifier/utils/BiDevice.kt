// Stand-in for the tracking SDK com.mdid.iidentifier: the device identifiers it reads.
package com.mdid.iidentifier.utils

import android.content.Context
import android.provider.Settings

object BiDevice {
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
