package com.dravelix.dzb

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Opens the key-value store before any screen reads it.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }
}
