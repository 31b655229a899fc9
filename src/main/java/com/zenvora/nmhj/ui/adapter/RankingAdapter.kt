/*
 * Binds leaderboard rows from RankItemInfo: name, rank, answer count, correct count and correct
 * rate, plus a bordered avatar. The first three adapter positions get a medal image, a decoration
 * image and an oval background behind the avatar. Every later row shows its rank as text instead.
 * Medals follow list order, not the item's rank value, so the medal a row gets depends only on its
 * place in the list.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.data.model.bean.RankItemInfo
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R

class RankingAdapter protected constructor() :
    BaseQuickAdapter<RankItemInfo, BaseViewHolder>(0, null) {


    override fun convert(
        holder: BaseViewHolder,
        item: RankItemInfo
    ) {
        val headImg = holder.getView<ImageView>(R.id.head_img)
        val bgHeadImg = holder.getView<ImageView>(R.id.bg_head_img)
        val rankNumberImage = holder.getView<ImageView>(R.id.rank_numer_image)
        val rankDs = holder.getView<ImageView>(R.id.rank_ds)

        // An empty nickname falls back to a fixed placeholder label.
        if (item.nickName.isNotEmpty()) {
            holder.setText(R.id.user_name, item.nickName)
        } else {
            holder.setText(R.id.user_name, "暂无名字")
        }
        holder.setText(R.id.ranking_number, "No." + item.rank)
        holder.setText(R.id.answer_number, item.answerNum.toString())
        holder.setText(R.id.correct_number, item.answerRightNum.toString())
        holder.setText(R.id.correct_scale, item.rightRate.toString() + "%")
        // The text rank starts hidden and is shown again only in the branch for positions 3 and
        // up.
        holder.setVisible(R.id.ranking_number, false)

        //根据开关决定是否显示排名装饰图
        if (FeatureFlags.isRankDecorationHidden()) {
            rankDs.visibility = View.GONE
        } else {
            rankDs.visibility = View.VISIBLE
        }

        rankNumberImage.visibility = View.VISIBLE
        // Position 0 gets the first-place images, 1 the second, 2 the third; an item with rank 7
        // placed first in the list still gets the first-place images.
        if (holder.getAdapterPosition() == 0) {
            rankNumberImage.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_one, null))
            rankDs.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_hj, null))
            bgHeadImg.setImageDrawable(context.resources.getDrawable(R.drawable.shape_oval_ffe000f, null))
        } else if (holder.getAdapterPosition() == 1) {
            rankNumberImage.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_two, null))
            rankDs.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_by, null))
            bgHeadImg.setImageDrawable(context.resources.getDrawable(R.drawable.shape_oval_abb5c1, null))
        } else if (holder.getAdapterPosition() == 2) {
            rankNumberImage.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_three, null))
            rankDs.setImageDrawable(context.resources.getDrawable(R.drawable.icon_rank_qt, null))
            bgHeadImg.setImageDrawable(context.resources.getDrawable(R.drawable.shape_oval_cda787, null))
        } else {
            // Clearing the background and hiding the medal undo any top-three styling the view
            // still carries; INVISIBLE keeps the medal slot's space while GONE drops the
            // decoration.
            bgHeadImg.setImageDrawable(null)
            holder.setVisible(R.id.ranking_number, true)
            rankNumberImage.visibility = View.INVISIBLE
            rankDs.visibility = View.GONE
        }

        // The avatar is loaded for every row, whatever its position.
        ImageLoader.loadBorderedImage(context, item.headImageUrl, headImg, 60, 60, 20)

    }
}
