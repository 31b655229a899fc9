package com.zenvora.nmhj.app.util

import android.content.Context
import org.libpag.PAGView

object PagLoader {
    /** Plays a PAG animation from the assets in the view, as ViewAnimator does. */
    @JvmStatic fun load(context: Context, view: PAGView, pagName: String) = ViewAnimator.playPag(context, view, pagName)
}
