/*
 * Initializes MMKV with native libraries loaded through ReLinker and logging turned off. The
 * initialized flag is set only inside the loader callback. If MMKV throws or never loads a
 * library, the error is printed, the flag stays false, and the next init call tries again.
 * initMmkv itself skips the flag check.
 */
package com.zenvora.nmhj.app.util

import android.app.Application
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * @description: MMKV初始化
 */
object MmkvInitializer {

    private var initialized = false

    fun init(appApplication:Application){
        if(!initialized){
            initMmkv(appApplication)
        }
    }
    fun initMmkv(appApplication:Application){
        try {
            MMKV.initialize(appApplication, { libName ->
                loadNativeLibrary(appApplication, libName)
            }, MMKVLogLevel.LevelNone)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun loadNativeLibrary(application: Application, libName: String?) {
        ReLinker.loadLibrary(application, libName)
        initialized = true
    }
}
