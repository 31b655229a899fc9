/*
 * Binds ExtractCards to withdraw-amount tiles: each tile shows the formatted money in a
 * ShapeButton and an optional corner badge in a ShapeTextView. convert styles the badge first and
 * the amount second. In both places it picks one styling branch from the item's received and
 * selected flags and from a chain of FeatureFlags checks, tested in a fixed priority order. Every
 * branch rewrites the shape builder values and the text colour, because the base adapter recycles
 * holders and any property left untouched would keep the look of the item bound before.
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

/**
 * The list given to the constructor is the one the base adapter displays; each row is inflated
 * from item_fragment_mine_withdraw.
 */
class MineIngotsWithdrawAdapter(mData: ArrayList<ExtractCards>) :
    BaseQuickAdapter<ExtractCards, BaseViewHolder>(
        R.layout.item_fragment_mine_withdraw, mData
    ) {
    /**
     * This property is separate from the constructor's list handed to BaseQuickAdapter, and
     * convert reads only the item it is passed, so filling it does not change what the rows show.
     */
    var mData: ArrayList<ExtractCards> = ArrayList()
    /**
     * Runs for each bound position; it reads item.money, subscript, received and selected and
     * never changes the item, so rebinding the same item gives the same look.
     */
    override fun convert(holder: BaseViewHolder, item: ExtractCards) {
        val tvNumber: ShapeButton = holder.getView<ShapeButton>(R.id.tv_number)!!
        // The money value is turned into a string and passed to TextUtil.formatSignificant, and
        // the concatenation makes the result a plain String for setText.
        tvNumber.setText(TextUtil.formatSignificant(item.money.toString()) + "")
        val tvBadge: ShapeTextView = holder.getView<ShapeTextView>(R.id.tv_badge)!!
        val subscript: String? = item.subscript
        // A null or zero-length subscript hides the badge with GONE so it takes no space; only a
        // subscript of length 1 or more is styled and shown.
        if (subscript != null && subscript.length > 0) {
            // For the badge, received wins over every flag: a received item always gets this one
            // style with white text, whatever FeatureFlags return.
            if (item.received) {
                val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.parseColor(""))
                shapeDrawableBuilder.e()
                tvBadge.setTextColor(Color.WHITE)
            } else {
                // Unreceived badges go through two flag levels, isFeatureL or isFeatureZ first and
                // then isOptionE inside it; when neither L nor Z is on, the last else applies, so
                // isOptionE alone has no effect here.
                if (FeatureFlags.isFeatureL() || FeatureFlags.isFeatureZ()) {
                    if (FeatureFlags.isOptionE()) {
                        val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.parseColor(""))
                        shapeDrawableBuilder.e()
                        tvBadge.setTextColor(Color.parseColor(""))
                    } else {
                        val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.parseColor(""))
                        shapeDrawableBuilder.e()
                        tvBadge.setTextColor(Color.parseColor(""))
                    }
                } else {
                    val shapeDrawableBuilder = tvBadge.getShapeDrawableBuilder()
                    shapeDrawableBuilder.l(Color.parseColor(""))
                    shapeDrawableBuilder.e()
                    tvBadge.setTextColor(Color.parseColor(""))
                }
            }
            tvBadge.setText(item.subscript)
            tvBadge.setVisibility(View.VISIBLE)
        } else {
            tvBadge.setVisibility(View.GONE)
        }
        // Amount styling has three exclusive states in priority order: received, then selected,
        // then neither; an item with received = true and selected = true takes this first branch.
        if (item.received) {
            if (FeatureFlags.isFeatureY()) {
                // Each amount branch asks tvNumber for its shape builder twice, calling l then e
                // on the first and p then e on the second, so both values and the text colour are
                // rewritten on every bind.
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.parseColor(""))
                shapeDrawableBuilder.e()
                val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder1.p(Color.parseColor(""))
                shapeDrawableBuilder1.e()
                tvNumber.setTextColor(Color.parseColor(""))
            } else {
                // Without isFeatureY, the received text colour comes from the color_987f7a
                // resource through the adapter's context.
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.parseColor(""))
                shapeDrawableBuilder.e()
                val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder1.p(Color.parseColor(""))
                shapeDrawableBuilder1.e()
                tvNumber.setTextColor(
                    context.resources.getColor(
                        R.color.color_987f7a
                    )
                )
            }
        } else if (item.selected) {
            // Selected items check flags in this order: isFeatureY, isFeatureE, isFeatureL or
            // isFeatureZ, isOptionD, isOptionE; the first true one decides, so with both Y and E
            // on only the Y branch runs.
            if (FeatureFlags.isFeatureY()) {
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.parseColor(""))
                shapeDrawableBuilder.e()
                val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder1.p(Color.parseColor(""))
                shapeDrawableBuilder1.e()
                tvNumber.setTextColor(Color.WHITE)
            } else if (FeatureFlags.isFeatureE()) {
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.parseColor(""))
                shapeDrawableBuilder.e()
                val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder1.p(Color.parseColor(""))
                shapeDrawableBuilder1.e()
                tvNumber.setTextColor(Color.parseColor(""))
            } else {
                if (FeatureFlags.isFeatureL() || FeatureFlags.isFeatureZ()) {
                    val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                    shapeDrawableBuilder.l(Color.parseColor(""))
                    shapeDrawableBuilder.e()
                    val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                    shapeDrawableBuilder1.p(Color.parseColor(""))
                    shapeDrawableBuilder1.e()
                    tvNumber.setTextColor(Color.parseColor(""))
                } else {
                    if (FeatureFlags.isOptionD()) {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.parseColor(""))
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(Color.parseColor(""))
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.parseColor(""))
                    } else if (FeatureFlags.isOptionE()) {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.parseColor(""))
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(Color.parseColor(""))
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.parseColor(""))
                    } else {
                        // When no flag matches, the selected tile uses white for l and the
                        // color_ff1f29 resource for both p and the text colour.
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.WHITE)
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(context.resources.getColor(R.color.color_ff1f29))
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(
                            context.resources.getColor(
                                R.color.color_ff1f29
                            )
                        )
                    }
                }
            }
        } else {
            // Items that are neither received nor selected use the same order without isFeatureY:
            // isFeatureE, then isFeatureL or isFeatureZ, then isOptionD, then isOptionE, then the
            // default branch.
            if (FeatureFlags.isFeatureE()) {
                val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder.l(Color.WHITE)
                shapeDrawableBuilder.e()
                val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                shapeDrawableBuilder1.p(Color.parseColor(""))
                shapeDrawableBuilder1.e()
                tvNumber.setTextColor(Color.parseColor(""))
            } else {
                if (FeatureFlags.isFeatureL() || FeatureFlags.isFeatureZ()) {
                    val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                    shapeDrawableBuilder.l(Color.WHITE)
                    shapeDrawableBuilder.e()
                    val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                    shapeDrawableBuilder1.p(Color.parseColor(""))
                    shapeDrawableBuilder1.e()
                    tvNumber.setTextColor(Color.parseColor(""))
                } else {
                    if (FeatureFlags.isOptionD()) {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.WHITE)
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(Color.parseColor(""))
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.parseColor(""))
                    } else if (FeatureFlags.isOptionE()) {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.parseColor(""))
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        // Only this isOptionE branch passes a literal hex colour to p;
                        // Color.parseColor reads a six-digit #RRGGBB string as fully opaque.
                        shapeDrawableBuilder1.p(Color.parseColor("#EADDFF"))
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.parseColor(""))
                    } else {
                        val shapeDrawableBuilder = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder.l(Color.WHITE)
                        shapeDrawableBuilder.e()
                        val shapeDrawableBuilder1 = tvNumber.getShapeDrawableBuilder()
                        shapeDrawableBuilder1.p(Color.parseColor(""))
                        shapeDrawableBuilder1.e()
                        tvNumber.setTextColor(Color.parseColor(""))
                    }
                }
            }
        }
    }
}
