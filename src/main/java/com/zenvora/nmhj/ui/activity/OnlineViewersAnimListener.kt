/*
 * When the online-viewers PAG animation ends, shows iconRecommedVideoOnlinePeople in place of
 * pagViewOnline and shows a short toast. Start, repeat, update and cancel do nothing, so a cancel
 * by itself leaves both views unchanged.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import org.libpag.PAGView

class OnlineViewersAnimListener(private val activity: ShortVideoDetailActivity) : PAGView.PAGViewListener {
    override fun onAnimationStart(pagView: PAGView?) {
    }

    override fun onAnimationRepeat(pagView: PAGView?) {
    }

    override fun onAnimationUpdate(pagView: PAGView?) {
    }

    override fun onAnimationCancel(pagView: PAGView?) {
    }

    override fun onAnimationEnd(pagView: PAGView?) {
        activity.mViewBind.iconRecommedVideoOnlinePeople.visibility = View.VISIBLE
        activity.mViewBind.pagViewOnline.visibility = View.INVISIBLE
        ToastUtils.v("展示当前在线观看人数")
    }
}
