package com.zenvora.nmhj.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Guide overlay: dims everything it covers except a rounded hole over the target view, found by
 * screen position, so the target shows through. show() fades the overlay in and then calls
 * GuideListener.finish(). A tap on the hole calls onTargetClick(); with dismissOnTouch set, any
 * tap also calls onDismiss(). The overlay takes all taps that reach it.
 */
class GuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface GuideListener {
        /** The overlay has faded in. */
        fun finish()

        /** A tap ended the guide (only with dismissOnTouch); by default reports onGuideDismissed. */
        fun onDismiss() {
            onGuideDismissed()
        }

        fun onGuideDismissed() {}

        /** A tap landed on the highlighted target. */
        fun onTargetClick() {}
    }

    private val density = resources.displayMetrics.density
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }
    private val maskPath = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val hole = RectF()
    private val location = IntArray(2)
    private val ownLocation = IntArray(2)

    private var target: View? = null
    private var listener: GuideListener? = null
    private var dismissOnTouch = false
    private var radiusPx = 0f

    /** Corner radius of the hole, in dp. */
    fun setRadius(radiusDp: Int) {
        radiusPx = radiusDp * density
        invalidate()
    }

    fun setTargetView(target: View, listener: GuideListener, dismissOnTouch: Boolean = false) {
        this.target = target
        this.listener = listener
        this.dismissOnTouch = dismissOnTouch
        invalidate()
    }

    fun setTarget(target: View, listener: GuideListener, dismissOnTouch: Boolean = false) =
        setTargetView(target, listener, dismissOnTouch)

    fun attach(target: View, listener: GuideListener, dismissOnTouch: Boolean = false) =
        setTargetView(target, listener, dismissOnTouch)

    fun show() {
        visibility = VISIBLE
        alpha = 0f
        animate().alpha(1f).setDuration(FADE_MS).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.finish()
            }
        }).start()
    }

    fun startGuide() = show()

    /** The target's bounds in this view's coordinates, or false while there is no laid-out target. */
    private fun findHole(): Boolean {
        val t = target ?: return false
        if (t.width == 0 || t.height == 0) return false
        t.getLocationOnScreen(location)
        getLocationOnScreen(ownLocation)
        val left = (location[0] - ownLocation[0]).toFloat()
        val top = (location[1] - ownLocation[1]).toFloat()
        hole.set(left, top, left + t.width, top + t.height)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskPath.reset()
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (findHole()) {
            maskPath.addRoundRect(hole, radiusPx, radiusPx, Path.Direction.CW)
        }
        canvas.drawPath(maskPath, maskPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (findHole() && hole.contains(event.x, event.y)) {
                listener?.onTargetClick()
            }
            if (dismissOnTouch) {
                listener?.onDismiss()
            }
        }
        return true
    }

    companion object {
        private const val FADE_MS = 300L
    }
}
