package com.zenvora.nmhj.ui.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.ym.jrjczj.R

/**
 * The first-launch privacy dialog: a title, the welcome text with its clickable agreement links,
 * and decline / agree buttons, in the layout given by the caller. The texts and click handlers
 * are set first, initView() builds the view from them, and showDialog() shows it. It cannot be
 * cancelled; only the buttons (through the caller's handlers) close it.
 */
open class PrivacyDialog(activity: Activity, @LayoutRes private val layoutRes: Int) :
    BaseDialog(activity, R.style.BaseDialog) {

    @StringRes
    private var titleRes = 0
    @StringRes
    private var cancelRes = 0
    @StringRes
    private var confirmRes = 0
    private var content: CharSequence? = null
    private var onCancelClick: ((View) -> Unit)? = null
    private var onConfirmClick: ((View) -> Unit)? = null
    private var contentView: View? = null

    fun setTitleText(@StringRes resId: Int) {
        titleRes = resId
    }

    fun setCancelText(@StringRes resId: Int) {
        cancelRes = resId
    }

    fun setConfirmText(@StringRes resId: Int) {
        confirmRes = resId
    }

    fun setContent(text: CharSequence?) {
        content = text
    }

    fun setOnCancelClick(block: (View) -> Unit) {
        onCancelClick = block
    }

    fun setOnConfirmClick(block: (View) -> Unit) {
        onConfirmClick = block
    }

    fun setOnDismiss(block: () -> Unit) {
        setOnDismissListener { block() }
    }

    /** Inflates the layout and fills it with the texts set so far; handlers are read at click time. */
    fun initView() {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        if (titleRes != 0) tvTitle.setText(titleRes)
        if (cancelRes != 0) tvCancel.setText(cancelRes)
        if (confirmRes != 0) tvConfirm.setText(confirmRes)
        tvContent.text = content
        // The welcome text carries ClickableSpans for the agreements; they need this to get taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.TRANSPARENT
        tvCancel.setOnClickListener { onCancelClick?.invoke(it) }
        tvConfirm.setOnClickListener { onConfirmClick?.invoke(it) }
        contentView = view
    }

    fun showDialog() {
        show()
    }

    fun dismissDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (contentView == null) initView()
        setContentView(contentView!!)
    }
}
