package com.peltenia.video.app.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The list footer that shows the load-more state: a spinner while loading, and a message when
 * all is loaded, when the list is empty, or (tappable) when more can be loaded or loading failed.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
    private val message = TextView(context)
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        minimumHeight = (density * 48).toInt()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val size = (density * 20).toInt()
        addView(progressBar, LayoutParams(size, size).apply { rightMargin = (density * 8).toInt() })
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        message.setTextColor(Color.parseColor("#999999"))
        addView(message)
        visibility = GONE
        setOnClickListener(this)
    }

    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setLoadViewColor(color: ColorStateList?) {
        progressBar.indeterminateTintList = color
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        message.visibility = VISIBLE
        message.text = "正在努力加载，请稍后"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (!hasMore) {
            visibility = VISIBLE
            progressBar.visibility = GONE
            message.visibility = VISIBLE
            message.text = if (dataEmpty) "暂时没有数据" else "没有更多数据啦"
        } else {
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
        visibility = VISIBLE
        progressBar.visibility = GONE
        message.visibility = VISIBLE
        message.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        message.visibility = VISIBLE
        message.text = errorMessage
    }

    override fun onClick(v: View?) {
        if (progressBar.visibility != VISIBLE) loadMoreListener?.onLoadMore()
    }
}
