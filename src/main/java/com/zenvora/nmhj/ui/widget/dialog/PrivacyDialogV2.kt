package com.zenvora.nmhj.ui.widget.dialog

import android.app.Activity
import androidx.annotation.LayoutRes

/**
 * The second look of the first-launch privacy dialog (the non-X feature variant). It behaves as
 * PrivacyDialog; only the layout the caller passes (user_license_dialog_layout_two) differs.
 */
class PrivacyDialogV2(activity: Activity, @LayoutRes layoutRes: Int) : PrivacyDialog(activity, layoutRes)
