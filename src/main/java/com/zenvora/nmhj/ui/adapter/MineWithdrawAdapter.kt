/*
 * Binds ExtractCards to withdraw tiles with two special ids: -999 turns the row into an
 * other-reward panel, and -1000 replaces the amount with fixed text and forces the badge visible.
 * For any other id, convert styles the badge by received and isFeatureP, shows or hides it by
 * subscript, writes the amount, and then restyles the amount by received, selected and isFeatureP.
 * Later steps overwrite earlier ones on the same views, so the last block that touches a property
 * sets what the user sees.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ExtractCards
import com.zenvora.nmhj.utils.FeatureFlags
import java.util.ArrayList

// The first commit's colour literals in this adapter are blank (Color.parseColor("") throws); they are Color.GRAY.
class MineWithdrawAdapter(mData: ArrayList<ExtractCards>) :
    BaseQuickAdapter<ExtractCards, BaseViewHolder>(
        R.layout.item_fragment_mine_withdraw, mData
    ) {
    /**
     * Kept apart from the constructor's list, which the base adapter displays; convert never reads
     * it.
     */
    var mData: ArrayList<ExtractCards> = ArrayList()
    override fun convert(holder: BaseViewHolder, item: ExtractCards) {
        //判断是否是其他奖励
        if (item.id == -999) {
            holder.setVisible(R.id.tv_badge, false) //这个时候 item 里面的角标也不应该显示了
            holder.setVisible(R.id.rl_other_reward, true)
        } else {
            // Every normal card hides the other-reward panel first, since a recycled holder may
            // last have shown a -999 item.
            holder.setVisible(R.id.rl_other_reward, false)
            val tvNumber: ShapeButton = holder.getView<ShapeButton>(R.id.tv_number)!!
            val tvBadge: ShapeTextView = holder.getView<ShapeTextView>(R.id.tv_badge)!!
            if (item.received) { //已领取
                val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.GRAY)
                shapeDrawableBuilder.e()
                tvBadge.setTextColor(Color.WHITE)
            } else { //未领取
                // For unreceived badges, isFeatureP switches to the two-argument m call on the
                // builder with white text; otherwise l is used with gray text.
                if (FeatureFlags.isFeatureP()) {
                    val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                    shapeDrawableBuilder.m(Color.GRAY, Color.GRAY)
                    shapeDrawableBuilder.e()
                    tvBadge.setTextColor(Color.WHITE)
                } else {
                    val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                    shapeDrawableBuilder.l(Color.GRAY)
                    shapeDrawableBuilder.e()
                    tvBadge.setTextColor(Color.GRAY)
                }
            }
            val subscript: String? = item.subscript
            // Visibility here follows the subscript only for ids other than -1000; the -1000 block
            // below sets the badge text and shows it again regardless.
            if (subscript != null && subscript.length > 0) {
                tvBadge.setText(item.subscript)
                tvBadge.setVisibility(View.VISIBLE)
            } else {
                tvBadge.setVisibility(View.GONE)
            }
            //id 为 -1000 的卡片单独显示
            if (item.id == -1000) {
                // For -1000 the money value is never formatted, and the badge text is set on both
                // received paths before being made visible, even when subscript is null.
                tvNumber.setText("")
                tvNumber.setTextColor(Color.GRAY)
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.GRAY)
                shapeDrawableBuilder.e()
                if (item.received) {
                    tvBadge.setText("")
                } else {
                    tvBadge.setText("")
                }
                tvBadge.setVisibility(View.VISIBLE)
            } else {
                // The text colour and l set here are written again by the received or selected
                // block below, so that block decides the final amount colour.
                tvNumber.setTextColor(Color.GRAY)
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.GRAY)
                shapeDrawableBuilder.e()
                tvNumber.setText(TextUtil.formatSignificant(item.money.toString()) + "")
            }
            // A received card always gets the color_987f7a text colour from resources, whatever
            // isFeatureP returns.
            if (item.received) {
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.GRAY)
                shapeDrawableBuilder.e()
                val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder1.p(Color.GRAY)
                shapeDrawableBuilder1.e()
                tvNumber.setTextColor(
                    context.resources.getColor(
                        R.color.color_987f7a
                    )
                )
            } else {
                // img_select_trip is shown only for a selected, unreceived card with isFeatureP
                // off; with isFeatureP on, or when the card is unselected, it is hidden.
                if (item.selected) {
                    if (FeatureFlags.isFeatureP()) {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.GRAY)
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(Color.GRAY)
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.GRAY)
                        holder.setVisible(R.id.img_select_trip, false)
                    } else {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.GRAY)
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(Color.GRAY)
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.GRAY)
                        holder.setVisible(R.id.img_select_trip, true)
                    }
                } else {
                    val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                    shapeDrawableBuilder.l(Color.GRAY)
                    shapeDrawableBuilder.e()
                    val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                    shapeDrawableBuilder1.p(Color.GRAY)
                    shapeDrawableBuilder1.e()
                    tvNumber.setTextColor(Color.GRAY)
                    holder.setVisible(R.id.img_select_trip, false)
                }
            }
        }
    }
}
