/*
 * Shared (View) -> Unit click callback that ignores every click.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View

object EmptyClickHandler: (View) -> Unit {
    override fun invoke(view: View) {
        // do nothing
    }
}
