/*
 * Wraps a no-argument action as a MaterialDialog callback, which runs it and ignores the dialog.
 */
package com.zenvora.nmhj.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessageNegativeCallback3(val negativeAction: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        negativeAction()
    }
}
