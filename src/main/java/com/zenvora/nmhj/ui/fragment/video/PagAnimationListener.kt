/*
 * Hides imgCenterLeftAnswerWithdraw while a PAG animation plays and shows it again when it ends,
 * also making pagviewTopRedpacket invisible. INVISIBLE keeps both views' layout space, so
 * surrounding views do not shift. Cancel, repeat and update do nothing.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import org.libpag.PAGView

class PagAnimationListener(
    private val fragment: RecommendVideoFragment,
) : PAGView.PAGViewListener {

    override fun onAnimationStart(pagView: PAGView?) {
        fragment.mViewBind.imgCenterLeftAnswerWithdraw.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(pagView: PAGView?) {
        fragment.mViewBind.imgCenterLeftAnswerWithdraw.visibility = View.VISIBLE
        fragment.mViewBind.pagviewTopRedpacket.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(pagView: PAGView?) {
    }

    override fun onAnimationRepeat(pagView: PAGView?) {
    }

    override fun onAnimationUpdate(pagView: PAGView?) {
    }
}
