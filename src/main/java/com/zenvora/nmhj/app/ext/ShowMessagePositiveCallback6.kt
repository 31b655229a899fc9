/*
 * MaterialDialog callback that calls the stored no-argument action and does not use the dialog.
 */
package com.zenvora.nmhj.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessagePositiveCallback6(val positiveAction: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        positiveAction()
    }
}
