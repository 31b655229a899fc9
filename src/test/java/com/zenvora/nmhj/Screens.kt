/*
 * A test helper that saves what a screen shows into target/start. record draws the activity's
 * window onto one white bitmap, adding the last showing dialog whose context leads back to that
 * same activity. It saves the bitmap as a PNG, writes the texts visible in those windows to a .txt
 * file of the same name, and returns those texts.
 */
package com.zenvora.nmhj

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Writes what a screen shows: a PNG of the activity (and its own dialog over it) and its visible texts. */
object Screens {
    val dir = File("target/start")

    fun record(activity: Activity, name: String): List<String> {
        dir.mkdirs()
        // A dialog's context may be a wrapper around the activity, so activityOf unwraps
        // ContextWrappers until it reaches an Activity or runs out. Dialogs of other activities
        // are left out.
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && activityOf(it.context) === activity }?.window?.decorView)
        val texts = roots.flatMap { visibleTexts(it) }
        val root = roots.last()
        // The size comes from the last root, which is the dialog when one is included. A window
        // not yet laid out reports 0, and the bitmap then falls back to 720 by 1280.
        val width = root.width.takeIf { it > 0 } ?: 720
        val height = root.height.takeIf { it > 0 } ?: 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEach { it.draw(canvas) }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(texts.joinToString("\n"))
        println("screen $name: ${texts.joinToString(" | ")}")
        return texts
    }

    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let { activityOf(it) }

    fun visibleTexts(view: View): List<String> {
        // isShown checks this view and every ancestor. getGlobalVisibleRect returns false when the
        // view lies wholly clipped or off screen. Texts come back depth first, with a parent's
        // text before its children's.
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visibleTexts(g.getChildAt(it)) } }.orEmpty()
        return listOfNotNull(own) + children
    }
}
