/*
 * Shows and hides one progress dialog with a message from either an activity or a fragment,
 * keeping it in a single file-level field. A show call builds a dialog bound to the calling
 * activity's window and reuses the stored one only when it belongs to that same activity. Either
 * dismiss call closes whatever dialog is stored and clears the field, whichever screen made it.
 */
package com.zenvora.nmhj.app.ext

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zenvora.nmhj.app.util.ThemeColorUtil
import com.ym.jrjczj.R

/**
 * One dialog is shared by every activity and fragment in the process; a show from a screen in
 * another activity replaces the stored dialog with one built for that activity.
 */
private var loadingDialog: MaterialDialog? = null

fun Activity.dismissActivityDialog() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissFragmentDialog() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun AppCompatActivity.showActivityDialog(message: String) {
    // A finishing activity gets no dialog, and the stored one is left as it is.
    if (isFinishing) return
    // This is an identity check against the dialog's window, so a dialog made for another activity
    // is closed and dropped. With no stored dialog the comparison is also true and the dismiss
    // does nothing.
    if (loadingDialog?.windowContext !== this) {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
    if (loadingDialog == null) {
        // Back press may cancel the dialog, but taps outside the box may not.
        loadingDialog = MaterialDialog(this)
            .cancelable(true)
            .cancelOnTouchOutside(false)
            .cornerRadius(12f)
        loadingDialog?.customView(R.layout.layout_custom_progress_dialog_view)
        loadingDialog?.lifecycleOwner(this)

        // The message and tint are set only while building, so a second call from the same
        // activity shows the existing dialog with its earlier text.
        loadingDialog?.getCustomView()?.let { view ->
            view.findViewById<TextView>(R.id.loading_tips).text = message
            val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
            progressBar.indeterminateTintList = ThemeColorUtil.instance.getSingleColorStateList(this)
        }
    }
    loadingDialog?.show()
}

fun Fragment.showFragmentDialog(message: String) {
    // A fragment that is not attached to an activity shows nothing.
    val activity = this.activity ?: return
    if (activity.isFinishing) return
    if (loadingDialog?.windowContext !== activity) {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
    if (loadingDialog == null) {
        loadingDialog = MaterialDialog(activity)
            .cancelable(true)
            .cancelOnTouchOutside(false)
            .cornerRadius(12f)
        loadingDialog?.customView(R.layout.layout_custom_progress_dialog_view)
        // The window belongs to the activity, but the lifecycle owner is the fragment itself.
        loadingDialog?.lifecycleOwner(this)

        loadingDialog?.getCustomView()?.let { view ->
            view.findViewById<TextView>(R.id.loading_tips).text = message
            val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
            progressBar.indeterminateTintList = ThemeColorUtil.instance.getSingleColorStateList(activity)
        }
    }
    loadingDialog?.show()
}
