// Replacement of JetpackMvvm's click extensions (me.hgj.jetpackmvvm.ext.util; not served).
package me.hgj.jetpackmvvm.ext.util

import android.view.View

/**
 * Time of the last accepted click across all views set with the no-repeat helpers.
 */
var lastClickTime = 0L

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { view -> onClick.invoke(view) }
    }
}

/**
 * Clicks closer than `interval` ms to the previous accepted click are dropped.
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach {
        it?.clickNoRepeat(interval = interval) { view -> onClick.invoke(view) }
    }
}

/**
 * Like setOnclickNoRepeat, with a longer window against double taps.
 */
fun setOnclickNoTwoRepeat(vararg views: View?, interval: Long = 1000, onClick: (View) -> Unit) {
    views.forEach {
        it?.clickNoRepeat(interval = interval) { view -> onClick.invoke(view) }
    }
}

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime != 0L && (currentTime - lastClickTime < interval)) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(it)
    }
}
