package com.quarotra.highlightpro

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quarotra.highlightpro.option.HighlightConstraint
import com.quarotra.highlightpro.option.HighlightOptions
import com.quarotra.highlightpro.option.b as Option
import com.quarotra.highlightpro.util.calculateHighLightViewRect

/**
 * Guide overlay over a container: a dimmed layer with a hole per highlighted view (its shape) and
 * each option's tip layout placed beside it by its constraints and margins. A tap anywhere (or
 * back, when intercepted) dismisses it.
 *
 * a.a(container) / a.b.a(container), then c(options), b(color), e{shown}, d{dismissed},
 * a(interceptBack), f() to show.
 */
class a private constructor(private val container: ViewGroup) {
    private var options: List<HighlightOptions> = emptyList()
    private var backgroundColor = Color.parseColor("#80000000")
    private var onShow: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var interceptBack = false
    private var overlay: Overlay? = null

    fun c(list: List<Option>): a = apply { options = list.map { it.options } }

    fun b(color: Int): a = apply { backgroundColor = color }

    fun e(callback: () -> Unit): a = apply { onShow = callback }

    fun d(callback: () -> Unit): a = apply { onDismiss = callback }

    fun a(interceptBackPressed: Boolean): a = apply { interceptBack = interceptBackPressed }

    /** Shows the overlay once the container is laid out. */
    fun f() {
        container.post {
            if (overlay != null) return@post
            options.forEach { it.calculateHighLightViewRect(container) }
            val view = Overlay(container.context)
            overlay = view
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (interceptBack) {
                view.isFocusableInTouchMode = true
                view.requestFocus()
            }
            onShow?.invoke()
        }
    }

    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        container.removeView(view)
        onDismiss?.invoke()
    }

    @SuppressLint("ViewConstructor")
    private inner class Overlay(context: Context) : FrameLayout(context) {
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            options.forEach { opt ->
                if (opt.tipResId != -1) {
                    val tip = LayoutInflater.from(context).inflate(opt.tipResId, this, false)
                    tip.tag = opt
                    addView(tip)
                }
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            for (i in 0 until childCount) {
                val tip = getChildAt(i)
                val opt = tip.tag as? HighlightOptions ?: continue
                val w = tip.measuredWidth
                val h = tip.measuredHeight
                val r = opt.highlightRect
                val m = opt.marginOffset
                var x = r.right + m.left
                var y = r.top + m.top
                for (con in opt.constraints) {
                    when (con) {
                        HighlightConstraint.Above -> y = r.top - h - m.bottom
                        HighlightConstraint.Below -> y = r.bottom + m.top
                        HighlightConstraint.LeftOf -> x = r.left - w - m.right
                        HighlightConstraint.RightOf -> x = r.right + m.left
                        HighlightConstraint.AlignTop -> y = r.top + m.top
                        HighlightConstraint.AlignBottom -> y = r.bottom - h - m.bottom
                        HighlightConstraint.AlignStart -> x = r.left + m.left
                        HighlightConstraint.AlignEnd -> x = r.right - w - m.right
                    }
                }
                tip.layout(x.toInt(), y.toInt(), x.toInt() + w, y.toInt() + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(backgroundColor)
            options.forEach { opt ->
                val shape = opt.shape
                if (shape != null) {
                    canvas.drawPath(shape.getPath(), clearPaint)
                } else {
                    canvas.drawRect(opt.highlightRect, clearPaint)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                dismiss()
            }
            return true
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (interceptBack && event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }

    companion object b {
        fun a(container: ViewGroup): com.quarotra.highlightpro.a = com.quarotra.highlightpro.a(container)
    }
}
