/*
 * Adapts a stored no-argument action into a MaterialDialog callback that runs it and disregards
 * the dialog.
 */
package com.zenvora.nmhj.app.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowMessageNegativeCallback6(val negativeAction: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        negativeAction()
    }
}
