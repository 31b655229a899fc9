/*
 * Binds leaderboard rows like the ranking adapter, but position 0 shows a single rank image and
 * every other position shows the rank as plain text. No feature flag is checked for the decoration
 * image.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.data.model.bean.RankItemInfo
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R

class RankingTwoAdapter protected constructor() :
    BaseQuickAdapter<RankItemInfo, BaseViewHolder>(0, null) {


    override fun convert(
        holder: BaseViewHolder,
        item: RankItemInfo
    ) {
        val headImg = holder.getView<ImageView>(R.id.head_img)
        val bgHeadImg = holder.getView<ImageView>(R.id.bg_head_img)
        val rankNumberImage = holder.getView<ImageView>(R.id.rank_numer_image)
        val rankDs = holder.getView<ImageView>(R.id.rank_ds)

        if (item.nickName.isNotEmpty()) {
            holder.setText(R.id.user_name, item.nickName)
        } else {
            holder.setText(R.id.user_name, "暂无名字")
        }
        // Here the rank is shown as its bare number, without a prefix.
        holder.setText(R.id.ranking_number, item.rank.toString() + "")
        holder.setText(R.id.answer_number, item.answerNum.toString())
        holder.setText(R.id.correct_number, item.answerRightNum.toString())
        holder.setText(R.id.correct_scale, item.rightRate.toString() + "%")
        holder.setVisible(R.id.ranking_number, false)
        rankNumberImage.visibility = View.VISIBLE
        // The position 0 branch does not touch the avatar background or decoration image, so they
        // keep their current state; other positions clear the background and hide both images.
        if (holder.getAdapterPosition() == 0) {
            rankNumberImage.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_four, null))
        } else {
            bgHeadImg.setImageDrawable(null)
            holder.setVisible(R.id.ranking_number, true)
            rankNumberImage.visibility = View.INVISIBLE
            rankDs.visibility = View.GONE
        }

        ImageLoader.loadBorderedImage(context, item.headImageUrl, headImg, 60, 60, 20)

    }
}
