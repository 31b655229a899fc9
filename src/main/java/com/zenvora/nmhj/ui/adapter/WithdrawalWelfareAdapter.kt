/*
 * Lists ad-watching withdrawal reward tasks. Each WxTaskInfoBean drives a progress bar capped at
 * videoCondition, a progress/total counter, a formatted reward amount and a task line with the
 * count highlighted. It also sets the button text and colour pair from status. getItemViewType
 * returns the position, so every row has its own view type.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.WxTaskInfoBean

/**
 * <pre>
 *     desc   : 看剧提现福利列表 适配器
 * </pre>
 */
class WithdrawalWelfareAdapter protected constructor() :
    BaseQuickAdapter<WxTaskInfoBean, BaseViewHolder>(0, null) {

    /**
     * This override only calls super, so the behaviour is the same as BaseQuickAdapter.setList.
     */
    override fun setList(collection: Collection<WxTaskInfoBean>?) {
        super.setList(collection)
    }

    override fun convert(holder: BaseViewHolder, item: WxTaskInfoBean) {

        // 查找视图
        val progressBar = holder.getView<ProgressBar>(R.id.progress_current_number)
        // max is assigned before progress because ProgressBar clamps progress to the current max.
        // For example, videoCondition 10 with progress 3 shows a bar at 30% and the counter 3/10.
        val stvConfirm = holder.getView<ShapeTextView>(R.id.stv_confirm)

        // 设置进度条的最大值
        progressBar.max = item.videoCondition // 进度条最大值可以根据实际情况进行设置
        // 设置当前进度
        progressBar.progress = item.progress

        // 设置当前进度和总数
        holder.setText(R.id.tv_current_number, item.progress.toString() + "/" + item.videoCondition.toString())

        // 设置金额
        holder.setText(R.id.tv_amount,"${TextUtil.instance.formatSignificant(item.reward.toString())}元")

        // 设置广告进度文本
        holder.setText(R.id.tv_content,  TextUtil.instance.highlightText("累计看${item.videoCondition}个激励视频广告",
            item.videoCondition.toString(), "#FFFA5E2D"))

        // 根据广告观看状态 设置点击按钮样式
        when(item.status.toString()) {
            "1" -> {
                // Status 1 means the task is still open: the button reads 去完成 and uses the green
                // colour pair.
                stvConfirm.text = "去完成"
                val shapeBuilder = stvConfirm.shapeDrawableBuilder
                shapeBuilder.m(
                    Color.parseColor("#FF38EF7D"),
                    Color.parseColor("#FF11998E")
                )
                shapeBuilder.e()
            }
            "2" -> {
                // Status 2 means the reward can be claimed: the button reads 去领取 and uses the
                // yellow-to-red colour pair.
                stvConfirm.text = "去领取"
                val shapeBuilder = stvConfirm.shapeDrawableBuilder
                shapeBuilder.m(
                    Color.parseColor("#FFF9D423"),
                    Color.parseColor("#FFFF4E50")
                )
                shapeBuilder.e()
            }
            else -> {
                // Any other status value is treated as already claimed: the button reads 已领取 and
                // uses the grey colour pair.
                stvConfirm.text = "已领取"
                val shapeBuilder = stvConfirm.shapeDrawableBuilder
                shapeBuilder.m(
                    Color.parseColor("#FFC9C9C9"),
                    Color.parseColor("#FF909090")
                )
                shapeBuilder.e()
            }
        }
    }

    /**
     * Returning the position gives each row a unique view type, so RecyclerView never reuses a
     * holder from one position at a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
