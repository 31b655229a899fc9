package com.zenvora.nmhj.ui.fragment.video

import android.view.View

/**
 * One shared instance; clicking any view it is attached to does nothing.
 */
internal object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        // No action on click.
    }
}
