package com.zenvora.nmhj.ui.fragment.video

import android.view.View

/**
 * A single shared instance, so binding it as a listener allocates nothing.
 */
internal object TopCardEmptyClick : Function1<View, Unit> {
    // Click handler that intentionally does nothing
    override fun invoke(view: View) {
    }
}
