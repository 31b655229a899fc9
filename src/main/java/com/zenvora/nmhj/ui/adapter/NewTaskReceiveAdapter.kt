/*
 * Binds TaskConfigNewListBean rows: a task title with its keyword highlighted, the formatted
 * reward, a progress bar, and an action area whose icon and colour follow the task's status.
 * Status 2 also shows a point marker; status 1, status 2 and every other value each reset the same
 * three views, so recycled rows are fully rewritten.
 */
package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean

class NewTaskReceiveAdapter protected constructor() :
    BaseQuickAdapter<TaskConfigNewListBean, BaseViewHolder>(
        R.layout.item_fragment_new_task, null
    ) {
    protected override fun convert(holder: BaseViewHolder, item: TaskConfigNewListBean) {

        val sll_draw: ShapeLinearLayout = holder.getView(R.id.sll_draw)
        val iv_play: ImageView = holder.getView(R.id.iv_play)

        val tv_go_answer: TextView = holder.getView(R.id.tv_go_answer)
        // A null or empty keywordColor is swapped for a fixed fallback before highlighting.
        val keywordColor =
            if (!TextUtils.isEmpty(item.keywordColor)) item.keywordColor else ""
        // If highlighting throws with the item's colour, the title is highlighted again with the
        // fallback colour; a throw from that second call is not caught and leaves convert.
        val highlightedText = try {
            TextUtil.highlightText(
                item.taskTitle, item.keyword.toString(), keywordColor
            )
        } catch (t: Throwable) {
            TextUtil.highlightText(item.taskTitle, item.keyword.toString(), "")
        }
        holder.setText(R.id.tv_task_title, highlightedText)
        holder.setText(R.id.tv_task_money, TextUtil
            .formatSignificant("" + item.rewardAmount + ""))

        //当前任务进度
        val progress_current_number: ProgressBar = holder.getView(R.id.progress_current_number)
        // With max fixed at 100, item.progress is read as a percent: 40 fills four tenths of the
        // bar, and ProgressBar clamps values outside 0..100.
        progress_current_number.max = 100
        progress_current_number.progress = item.progress

        // The counter text is the same constant for every item and is not derived from progress.
        holder.setText(R.id.tv_current_number, "1/10")
        holder.setVisible(R.id.tv_point, item.status == 2)

        when (item.status) {
            1 -> {
                iv_play.setVisibility(View.GONE)
                tv_go_answer.setText("")
                val shapeDrawableBuilder22 = sll_draw.getShapeDrawableBuilder()
                shapeDrawableBuilder22.l(context.resources.getColor(R.color.color_ff6565))
                shapeDrawableBuilder22.e()
            }
            2 -> {
                iv_play.setVisibility(View.GONE)
                tv_go_answer.setText("")
                val shapeDrawableBuilder22 = sll_draw.getShapeDrawableBuilder()
                shapeDrawableBuilder22.l(context.resources.getColor(R.color.secondColorGrayC3))
                shapeDrawableBuilder22.e()
            }
            else -> {
                iv_play.setVisibility(View.VISIBLE)
                tv_go_answer.setText("")
                val shapeDrawableBuilder22 = sll_draw.getShapeDrawableBuilder()
                shapeDrawableBuilder22.l(context.resources.getColor(R.color.color_24c448))
                shapeDrawableBuilder22.e()
            }
        }
    }
}
