package com.zenvora.nmhj.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * Centre wait indicator shown over the activity while a reward ad loads (AdUtils.showLoading).
 * It shows the given layout on a transparent, undimmed window and cannot be cancelled by the user;
 * the caller dismisses it when the ad is ready or after its timeout. type is the caller's kind of
 * wait (0: reward ad), kept for the caller.
 */
class LoadingDialog(
    private val activity: Activity,
    @LayoutRes private val layoutRes: Int,
    val type: Int
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /** A finishing activity cannot host the window, so nothing is shown then. */
    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }

    override fun dismiss() {
        if (isShowing) super.dismiss()
    }
}
