// Stand-in for the library com.basecb.cblibrary: typed access to the default MMKV store.
package com.basecb.cblibrary.cache

import com.tencent.mmkv.MMKV

class MmkvDefaultUtil private constructor() {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun getLong(key: String, defaultValue: Long = 0L): Long = mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    companion object {
        @JvmField
        val INSTANCES_MMKV = MmkvDefaultUtil()
    }
}
