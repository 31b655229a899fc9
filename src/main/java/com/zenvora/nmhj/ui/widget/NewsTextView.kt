package com.zenvora.nmhj.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean

/**
 * One line of the hot-search flipper in the search bar: shows the hot search's name on a single,
 * vertically centred line that fills the flipper.
 */
class NewsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The entry this line shows; null for a view inflated from a layout. */
    var hotSearch: SearchPageConfigBean.HotSearchBean? = null
        private set

    /**
     * Builds the line for one hot search. The context is the fragment's, which is only null
     * after it was detached, so a null one is not expected here.
     */
    constructor(context: Context?, hotSearch: SearchPageConfigBean.HotSearchBean) : this(context!!) {
        this.hotSearch = hotSearch
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#999999"))
        text = hotSearch.hotSearchName ?: ""
    }
}
