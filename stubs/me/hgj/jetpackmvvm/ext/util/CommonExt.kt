// Replacement of JetpackMvvm's common extensions (me.hgj.jetpackmvvm.ext.util; not served): density
// conversions, JSON, HTML text and system services.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.media.AudioManager
import android.text.Html
import android.text.Spanned
import android.view.View
import com.google.gson.Gson

fun Context.dp2px(dpValue: Int): Int {
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * px in dp, by the display density (e.g. 1080 px at density 3.0 is 360).
 */
fun Context.px2dpDensity(pxValue: Int): Int {
    return (pxValue / resources.displayMetrics.density + 0.5f).toInt()
}

fun View.px2dpDensity(pxValue: Int): Int = context.px2dpDensity(pxValue)

@JvmName("px2dpDensityOf")
fun px2dpDensity(view: View, pxValue: Int): Int = view.context.px2dpDensity(pxValue)

fun Any?.toJson(): String = Gson().toJson(this)

fun String?.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return Html.fromHtml(this ?: "", flag)
}

fun Context.getAudioManager(): AudioManager? {
    return getSystemService(Context.AUDIO_SERVICE) as AudioManager?
}
