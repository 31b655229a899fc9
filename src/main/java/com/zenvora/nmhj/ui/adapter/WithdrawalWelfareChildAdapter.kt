/*
 * Binds one step of a withdrawal-welfare task ladder per ItemBean in BaseQuickAdapter's convert.
 * Each row shows its progress, its reward and a task description chosen by taskType. Its connector
 * lines, marker, button and progress drawable are then colored from the adapter-wide unlocked flag
 * and the item's received state. For the line below a row, the color also depends on whether the
 * next item was received. The highlight and hand flags style the container last.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeView
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.ItemBean
import com.ym.jrjczj.R

class WithdrawalWelfareChildAdapter(mData: ArrayList<ItemBean>) :
    BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_withdrawal_welfare_child, mData) {
    /**
     * Shared by every row; while false, all rows render as "待开启" with gray buttons.
     */
    private var unlocked: Boolean = false
    /**
     * Only rows bound after this call show the new state; the method itself does not request a
     * rebind.
     */
    fun setUnlocked(open: Boolean) {
        this.unlocked = open
    }

    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        val viewLineTop = holder.getView<View>(R.id.view_line_top)
        val viewTop = holder.getView<ShapeView>(R.id.view_top)
        val sclContainer = holder.getView<ShapeConstraintLayout>(R.id.scl_container)
        val viewLineBottom = holder.getView<View>(R.id.view_line_bottom)
        val progressCurrentNumber = holder.getView<ProgressBar>(R.id.progress_current_number)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvCurrentNumber = holder.getView<TextView>(R.id.tv_current_number)
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val llConfirm = holder.getView<ShapeLinearLayout>(R.id.ll_confirm)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val tvConfirm = holder.getView<TextView>(R.id.tv_confirm)
        val ivHand = holder.getView<ImageView>(R.id.iv_hand)

        // For taskProgress 3 and totalTaskNum 5, the bar is three-fifths full and the label reads
        // "3/5".
        progressCurrentNumber.max = item.totalTaskNum
        progressCurrentNumber.progress = item.taskProgress
        tvCurrentNumber.text = "${item.taskProgress}/${item.totalTaskNum}"
        // The reward is passed to TextUtil.formatSignificant as a string and shown as "+…元".
        tvAmount.text = "+${TextUtil.formatSignificant(item.rewardMoney.toString())}元"
        // A taskType other than 1, 2 or 3 leaves tvContent with whatever text it already had.
        when (item.taskType) {
            1 -> {
                tvContent.text = "微信登录成功"
            }
            2 -> {
                // AbsoluteSizeSpan(14, true) reads 14 as dp, not pixels.
                val span = SpanUtils()
                    .a("猜对").a("${item.totalTaskNum}道")
                    .setSpans(ForegroundColorSpan(Color.parseColor("#FFFF2B3F")), AbsoluteSizeSpan(14, true)) // 设置颜色和大小
                    .a("歌曲题目").d()
                tvContent.text = span
            }

            3 -> {
                val span = SpanUtils()
                    .a("观看").a("${item.totalTaskNum}个")
                    .setSpans(ForegroundColorSpan(Color.parseColor("#FFFF2B3F")), AbsoluteSizeSpan(14, true)) // 设置颜色和大小
                    .a("激励视频").d()
                tvContent.text = span
            }

        }
        // The row index is looked up from the item, not the holder. Index 0 hides only the top
        // line and the last index hides only the bottom one. A single-item list matches the 0
        // branch, so its bottom line keeps the layout's visibility.
        when (this.getItemPosition(item)) {
            0 -> {
                viewLineTop.visibility = View.INVISIBLE
            }
            itemCount - 1 -> {
                viewLineBottom.visibility = View.INVISIBLE
            }
            else -> {
                viewLineTop.visibility = View.VISIBLE
                viewLineBottom.visibility = View.VISIBLE
            }
        }
        // The play icon and the default progress drawable are reset on every bind because the
        // branches below only switch the icon on or swap the drawable.
        ivPlay.visibility = View.GONE
        progressCurrentNumber.progressDrawable =
            context.resources.getDrawable(R.drawable.progress_fragment_welfare_item)
        if (unlocked) {
            if (item.received) {
                // The line below a received row turns green only when the next item was also
                // received. The last row has no next item, so this branch sets no color for its
                // bottom line.
                if (getItemPosition(item) < itemCount - 1) {
                    if (getItem(getItemPosition(item) + 1).received) {
                        viewLineBottom.setBackgroundColor(Color.parseColor("#FF4CAD68"))
                    } else {
                        viewLineBottom.setBackgroundColor(Color.parseColor("#FFF0F3FC"))
                    }
                }
                viewTop.shapeDrawableBuilder.p(Color.parseColor("#FF4CAD68"))
                    .e()
                viewLineTop.setBackgroundColor(Color.parseColor("#FF4CAD68"))
                llConfirm.shapeDrawableBuilder
                    .m(
                        Color.parseColor("#FFC5C5C5"),
                        Color.parseColor("#FFC5C5C5")
                    )
                    .e()
                progressCurrentNumber.progressDrawable =
                    context.resources.getDrawable(R.drawable.progress_fragment_welfare_suc_item)
                tvConfirm.text = "已领取"
            } else {
                // Progress equal to or above the total counts as finished, so 5/5 and 6/5 both
                // offer "领取".
                if (item.taskProgress >= item.totalTaskNum) {
                    llConfirm.shapeDrawableBuilder
                        .m(
                            Color.parseColor("#FFF9D423"),
                            Color.parseColor("#FFFF4E50")
                        )
                        .e()
                    tvConfirm.text = "领取"
                } else {
                    llConfirm.shapeDrawableBuilder
                        .m(
                            Color.parseColor("#FF38EF7D"),
                            Color.parseColor("#FF11998E")
                        )
                        .e()
                    tvConfirm.text = "去完成"
                    if (item.taskType == 3) {  //激励视频
                    ivPlay.visibility = View.VISIBLE
                }

            }
                // Unclaimed rows reset the marker and both lines to #FFF0F3FC, so no green
                // connector touches an unclaimed step.
                viewTop.shapeDrawableBuilder.p(Color.parseColor("#FFF0F3FC"))
                    .e()
                viewLineTop.setBackgroundColor(Color.parseColor("#FFF0F3FC"))

                viewLineBottom.setBackgroundColor(Color.parseColor("#FFF0F3FC"))


            }

        } else {
            // While locked, every row looks the same whatever its received state or progress.
            llConfirm.shapeDrawableBuilder
                .m(
                    Color.parseColor("#FFC5C5C5"),
                    Color.parseColor("#FFC5C5C5")
                ).e()
            tvConfirm.text = "待开启"
            viewTop.shapeDrawableBuilder.p(Color.parseColor("#FFF0F3FC"))
                .e()
            viewLineTop.setBackgroundColor(Color.parseColor("#FFF0F3FC"))
            viewLineBottom.setBackgroundColor(Color.parseColor("#FFF0F3FC"))
        }

        // Both branches set the container colors, so rebinding a row after its flag changes
        // replaces the previous colors.
        if (item.isHighLight) {
            sclContainer.shapeDrawableBuilder
                .l(Color.parseColor("#FFFFFEEA"))
                .p(Color.parseColor("#FF2AD182"))
                .e()
        } else {
        sclContainer.shapeDrawableBuilder
            .l(Color.parseColor("#FFFFFFFF"))
            .p(Color.parseColor("#FFECECEC"))
            .e()
    }

    // Hiding the hand also calls ViewAnimator.cancelAnimation, pairing with the pulse started when
    // isShowHand is true.
    if (item.isShowHand) {
        ivHand.visibility = View.VISIBLE
        ViewAnimator.pulse(ivHand)
    } else {
        ivHand.visibility = View.GONE
        ViewAnimator.cancelAnimation(ivHand)
    }

}

// Inflates the given layout without attaching it to a parent
override fun u(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
    // With a null root, the item layout's own layout_width and layout_height are not turned into
    // layout params here.
    val itemview = LayoutInflater.from(context).inflate(layoutResId, null)
    return BaseViewHolder(itemview)
}

// Every position gets its own view type, so holders are never shared between rows
override fun getItemViewType(position: Int): Int {
    return position
}

}
