// Replacement of JetpackMvvm's Intent.get (me.hgj.jetpackmvvm.util; not served): an extra by key, or
// the default when absent.
package me.hgj.jetpackmvvm.util

import android.content.Intent

fun <O> Intent?.get(key: String, defaultValue: O? = null): O? {
    try {
        val extras = this?.extras
        if (extras != null && extras.containsKey(key)) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            return extras.get(key) as O
        }
    } catch (ignore: Exception) {
        // An extra of another type falls back to the default.
    }
    return defaultValue
}
