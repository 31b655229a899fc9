/*
 * Binds a row of progress red packets, each showing a reward amount and a closed or opened packet
 * image, with an optional PAG animation when a packet opens. Clicks go to the nullable callBack
 * with the holder's current adapter position. When isOpen and isShowAmin are both true, a
 * RedpacketAnimationListener attached to the PAG view switches the row to its opened look once
 * playback ends. Without the animation flag, the opened look is applied immediately.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortPlayProgressRedpacketBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGView

class ProgressRedpacktAdapter protected constructor() :
    BaseQuickAdapter<ShortPlayProgressRedpacketBean, BaseViewHolder>(0, null) {


    /**
     * The click handler dereferences this with !!, so it has to be set before rows are clicked.
     */
    var callBack: RedpacketClickListener? = null
    override fun convert(holder: BaseViewHolder, item: ShortPlayProgressRedpacketBean) {
        val tvRewardNumber = holder.getView<TextView>(R.id.tv_reward_number)
        val imgRedpacket = holder.getView<ImageView>(R.id.img_redpacket)
        val pagRedpacket = holder.getView<PAGView>(R.id.pag_redpacket)
        val rl_root = holder.getView<RelativeLayout>(R.id.rl_root)
        // The position is read when the click happens, not when the row was bound.
        setOnclickNoRepeat(rl_root) { callBack!!.onRedpacketClick(holder.getAdapterPosition(), item) }
        // The amount is formatted by TextUtil.formatTwoDecimalsFloor and then prefixed with a plus
        // sign.
        tvRewardNumber.text = "+" + TextUtil.formatTwoDecimalsFloor(item.rewardNumber.toDouble())
        if (item.isOpen) {
            // In the opened state the amount text stays INVISIBLE, keeping its space, even though
            // its color and background are updated below and in the animation listener.
            tvRewardNumber.visibility = View.INVISIBLE
            imgRedpacket.visibility = View.VISIBLE
            if (item.isShowAmin) {
                // The asset is loaded on every bind that has the animation flag set, and the
                // repeat count is set to a single run before playing.
                val pagFile = PAGFile.Load(context.assets, "pag_progress_redpakct_open.pag")
                pagRedpacket.composition = pagFile
                pagRedpacket.setRepeatCount(1)
                pagRedpacket.addListener(RedpacketAnimationListener(pagRedpacket,tvRewardNumber,imgRedpacket))
                pagRedpacket.play()
            } else {
                tvRewardNumber.setTextColor(Color.parseColor("#FB2222"))
                tvRewardNumber.setBackgroundResource(R.drawable.icon_progress_redpacket_open_trip)
                imgRedpacket.setImageResource(R.drawable.icon_progress_redpacket_open)
            }
        } else {
            // The closed state resets the amount to visible and swaps in the closed drawables,
            // replacing any opened look this view showed before.
            tvRewardNumber.visibility = View.VISIBLE
            imgRedpacket.visibility = View.VISIBLE
            tvRewardNumber.setTextColor(Color.parseColor("#F5F3E9"))
            tvRewardNumber.setBackgroundResource(R.drawable.icon_progress_redpacket_no_open_trip)
            imgRedpacket.setImageResource(R.drawable.icon_progress_redpacket_no_open)
        }
    }

    //监听红包点击事件
    interface RedpacketClickListener {
        fun onRedpacketClick(position: Int, item: ShortPlayProgressRedpacketBean)
    }

    /**
     * Holds the three views of one row so the opened look can be applied when the PAG animation
     * finishes; only the end callback does anything.
     */
    class RedpacketAnimationListener(
        private val pagRedpacket: PAGView,
        private val tvRewardNumber: TextView,
        private val imgRedpacket: ImageView,
    ) : PAGView.PAGViewListener {
        override fun onAnimationStart(pagView: PAGView) {
        }

        override fun onAnimationEnd(pagView: PAGView) {
            // Hides the animation view and gives the amount and image the same opened colors and
            // drawables as the non-animated branch of convert.
            pagRedpacket.visibility = View.GONE
            tvRewardNumber.setTextColor(Color.parseColor("#FB2222"))
            tvRewardNumber.setBackgroundResource(R.drawable.icon_progress_redpacket_open_trip)
            imgRedpacket.setImageResource(R.drawable.icon_progress_redpacket_open)
        }

        override fun onAnimationCancel(pagView: PAGView) {
        }

        override fun onAnimationRepeat(pagView: PAGView) {
        }

        override fun onAnimationUpdate(pagView: PAGView) {
        }
    }
}
