/*
 * Binds each short-drama row of a ranking list. The row's adapter position becomes its displayed
 * rank and picks a badge background. The title is copied when present, and the view count is shown
 * either raw or scaled to units of ten thousand with a "w" suffix.
 */
package com.zenvora.nmhj.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.ym.jrjczj.R
import java.util.ArrayList

class ApprovalShortVideoRankAdapter(mData: ArrayList<ShortDramaInfoVOListBean>) :
    BaseQuickAdapter<ShortDramaInfoVOListBean, BaseViewHolder>(
        R.layout.fragment_approval_short_rank_item,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: ShortDramaInfoVOListBean) {
        val rankNumber = holder.getView<TextView>(R.id.rank_number)
        val shortVideoName = holder.getView<TextView>(R.id.short_video_name)
        val videoSeeNumber = holder.getView<TextView>(R.id.video_see_numer)
        // The rank is one-based, so position 0 shows "1".
        rankNumber.text = (holder.position + 1).toString()
        // 排名
        if (holder.position == 0) {
            rankNumber.setBackgroundResource(R.drawable.icon_approval_rank_one)
        } else if (holder.position == 1) {
            rankNumber.setBackgroundResource(R.drawable.icon_approval_rank_two)
        } else if (holder.position == 2) {
            rankNumber.setBackgroundResource(R.drawable.icon_approval_rank_three)
        } else {
            // Every position from 3 onward shares the fourth badge.
            rankNumber.setBackgroundResource(R.drawable.icon_approval_rank_four)
        }
        // 标题
        item.shortDramaTitle?.let {
            shortVideoName.text = it

        }
        // 热度
        if (item.showViewNum > 10000) {
            val title = TextUtil.instance.formatTwoDecimalsFloor(item.showViewNum / 10000.0)
            videoSeeNumber.text = "${title}w"
        } else {
            videoSeeNumber.text = "${item.showViewNum}"
        }
    }
}
