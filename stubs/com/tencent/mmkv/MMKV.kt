// Stand-in for MMKV (its served AAR holds only native libraries): a key-value store per id, kept
// in the app's SharedPreferences, so values survive a new screen and a restart.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val id: String) {

    private val prefs: SharedPreferences
        get() = checkNotNull(appContext) { "MMKV.initialize was not called" }
            .getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV("mmkv.default")

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = MMKV(mmapID)
    }
}
