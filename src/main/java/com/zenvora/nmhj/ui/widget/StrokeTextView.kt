package com.zenvora.nmhj.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn with an outline: a second text view with the same text, size and layout is painted
 * as a stroke in the outline colour first, and this view's own text is drawn over it.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val borderText: AppCompatTextView = AppCompatTextView(context, attrs, defStyleAttr)

    init {
        val paint = borderText.paint
        paint.strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        borderText.setTextColor(Color.WHITE)
        borderText.gravity = gravity
        borderText.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Sets the outline colour from a colour string such as "#A75B15". */
    fun setBackGroundColor(color: String) {
        borderText.setTextColor(Color.parseColor(color))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The outline copies the text and size on every measure, so it follows text changes.
        val current = text
        if (borderText.text != current) borderText.text = current
        borderText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize)
        borderText.typeface = typeface
        borderText.gravity = gravity
        borderText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        borderText.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Text set without a new layout pass (fixed-size view) is copied here.
        if (borderText.text != text) {
            borderText.text = text
            borderText.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            borderText.layout(left, top, right, bottom)
        }
        borderText.draw(canvas)
        super.onDraw(canvas)
    }

    companion object {
        private const val STROKE_WIDTH_DP = 2f
    }
}
