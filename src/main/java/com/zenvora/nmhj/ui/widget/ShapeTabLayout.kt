/*
 * A TableLayout that reads its ShapeTabLayout styled attributes when constructed and passes them,
 * with itself and a helper shared by every instance through the companion object, into a builder
 * exposed as shapeDrawableBuilder; it then recycles the attributes and calls e() on that builder.
 */
package com.zenvora.nmhj.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import com.hjq.shape.a.b
import com.hjq.shape.c.l
import com.zenvora.nmhj.R

class ShapeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    TableLayout(context, attrs) {
    private val shapeBuilder: b
    val shapeDrawableBuilder: b
        get() = this.shapeBuilder

    companion object {
        private val shapeHelper = l()
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeTabLayout)
        this.shapeBuilder = b(this, array, shapeHelper)
        array.recycle()
        this.shapeBuilder.e()
    }
}
