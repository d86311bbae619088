package com.dravelix.dzb.utils

import android.content.Context

/**
 * Addresses of the policy pages that ship with the app (assets).
 */
object PolicyUtil {
    fun getUser(context: Context): String = "file:///android_asset/user.html"

    fun getPrivacy(context: Context): String = "file:///android_asset/privacy.html"

    fun getRight(context: Context): String = "file:///android_asset/right.html"
}
