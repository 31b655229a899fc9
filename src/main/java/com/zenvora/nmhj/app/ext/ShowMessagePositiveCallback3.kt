/*
 * Turns a no-argument action into a MaterialDialog callback that runs it, ignoring the dialog
 * argument.
 */
package com.zenvora.nmhj.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessagePositiveCallback3(val positiveAction: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        positiveAction()
    }
}
