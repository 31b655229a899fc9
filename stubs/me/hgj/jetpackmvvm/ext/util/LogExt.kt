// Replacement of JetpackMvvm's log extensions (me.hgj.jetpackmvvm.ext.util; not served): debug logs
// through android.util.Log, switched by jetpackMvvmLog.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

const val TAG = "JetpackMvvm"

/**
 * Master switch for the library's logs.
 */
var jetpackMvvmLog = true

fun String.logd(tag: String = TAG) {
    if (jetpackMvvmLog) Log.d(tag, this)
}

@JvmName("logdMessage")
fun logd(message: String, tag: String = TAG) {
    if (jetpackMvvmLog) Log.d(tag, message)
}

