/*
 * Hides iconShowMenu while the top red-packet PAG animation plays. Start hides the icon; end shows
 * it again and hides pagviewTopRedpacket. Cancel has no handler of its own.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import org.libpag.PAGView

class PagVisibilityListener(private val activity: ShortVideoDetailActivity) : PAGView.PAGViewListener {
    override fun onAnimationStart(pagView: PAGView?) {
        activity.mViewBind.iconShowMenu.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(pagView: PAGView?) {
        activity.mViewBind.iconShowMenu.visibility = View.VISIBLE
        activity.mViewBind.pagviewTopRedpacket.visibility = View.INVISIBLE

    }

    override fun onAnimationCancel(pagView: PAGView?) {
    }

    override fun onAnimationRepeat(pagView: PAGView?) {
    }

    override fun onAnimationUpdate(pagView: PAGView?) {
    }
}
