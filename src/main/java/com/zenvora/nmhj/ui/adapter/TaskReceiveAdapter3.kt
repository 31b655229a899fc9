/*
 * Binds task rows showing a highlighted title with progress counts, a reward text, a progress bar,
 * a status-dependent action button and a type icon, and drives a looping pulse animation on a hand
 * image. Animator sets live in one map shared by startHandAnimator, stopHandAnimator and
 * cancelAllAnimators. convert stops any set stored for the item's id before deciding whether to
 * start the pulse again, and setList ends and clears every set after the new data is installed.
 * Because getItemViewType returns the position, rows at different positions never share recycled
 * holders.
 */
package com.zenvora.nmhj.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class TaskReceiveAdapter3(mData: ArrayList<TaskConfigNewListBean>) :
    BaseQuickAdapter<TaskConfigNewListBean, BaseViewHolder>(R.layout.item_fragment_task_two, mData) {

    /**
     * Pulse animator sets keyed by an Int; entries are removed only all at once, by
     * cancelAllAnimators.
     */
    private var animators = HashMap<Int, AnimatorSet>()
    /**
     * Cancels and ends each stored set, then empties the map so the next startHandAnimator call
     * builds a new set.
     */
    private fun cancelAllAnimators() {
        animators?.let {
            for ((key, animatorSet) in it) {
                animatorSet.cancel()
                animatorSet.end()
            }
            animators.clear()
        }
    }

    /**
     * Shows the view and pulses it. A new set scales X and Y together from 1 to 1.15 and back over
     * 500 ms per cycle with deceleration, each axis repeating indefinitely, and is stored under
     * pos; otherwise the set already stored under pos is restarted. The view must be non-null,
     * because the !! throws after the visibility line.
     */
    private fun startHandAnimator(imageView: View?, pos: Int) {
        imageView?.visibility = View.VISIBLE
        if (animators[imageView!!.id] == null) {
            // 创建 AnimatorSet 实例
            val animatorSet = AnimatorSet()
            // 创建 ObjectAnimator 实例并设置缩放属性
            val scaleXAnimator =
                ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.15f, 1f) // X轴方向放大后还原
            val scaleYAnimator =
                ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.15f, 1f) // Y轴方向放大后还原

            scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
            scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
            animatorSet.setDuration(500) // 设置持续时间为0.5秒
            animatorSet.interpolator = DecelerateInterpolator()
            // 将动画添加到 AnimatorSet 中
            animatorSet.play(scaleXAnimator).with(scaleYAnimator)
            // Raises the hand above its siblings so the enlarged image is not drawn underneath
            // them.
            imageView.bringToFront()
            // 启动动画
            animatorSet.start()
            animators[pos] = animatorSet
        } else {
            val animatorSet = animators[pos] as AnimatorSet
            animatorSet.start()
        }
    }

    /**
     * Cancels and ends the set stored under the key, if there is one; the entry stays in the map
     * so a later startHandAnimator call can restart it.
     */
    private fun stopHandAnimator(adapterPos: Int) {
        if (animators.isEmpty()) {
            return
        }
        val animatorSet = animators[adapterPos]
        if (animatorSet is AnimatorSet) {
            animatorSet.cancel()
            animatorSet.end()
        }
    }

    /**
     * Stops every pulse once the new list is set, so no animation from the previous list keeps
     * running.
     */
    override fun setList(newData: Collection<TaskConfigNewListBean>?) {
        super.setList(newData)
        cancelAllAnimators()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: TaskConfigNewListBean) {
        LogUtils.i("TaskLog", "class = TaskReceiveAdapter,method = convert " + item)

        // A null or empty keywordColor falls back to the default highlight colour.
        val globalColor = if (!TextUtils.isEmpty(item.keywordColor)){
            item.keywordColor
        }else{
            "#ff2b3f"
        }
        // Highlights the keyword inside the title; if that throws for any reason, it retries with
        // the default colour. A null keyword leaves newTitle null, so the plain taskTitle is used
        // below.
        var newTitle  = try {
            if  (item!!.keyword!= null) {
                TextUtil
                    .highlightText(item.taskTitle, item!!.keyword.toString(), globalColor)
            } else {
                null
            }
        }catch (e:Throwable){
            if  (item!!.keyword!= null) {
                TextUtil
                    .highlightText(item.taskTitle, item!!.keyword.toString(), "#ff2b3f")
            } else {
                null
            }
        }
        if (item.subscript == 0) {
            holder.setVisible(R.id.tv_answer_money_badge, false)
        } else {
            holder.setVisible(R.id.tv_answer_money_badge, true)
        }
        // For example, title "Quiz", progress 2 and taskRequestNum 5 give "Quiz(2/5)".
        holder.setText(
            R.id.tv_task_answer_first,
            "${newTitle ?: item.taskTitle}(${item.progress}/${item.taskRequestNum})"
        )
        // Final badge visibility: only subscript 1 shows it, so subscript 2 hides it.
        // subscriptText replaces the badge text only when it is non-null; otherwise the previous
        // text stays.
        holder.setVisible(R.id.tv_answer_money_badge, item.subscript == 1)
        if (item.subscript == 1) {
            if (item.subscriptText != null) {
                holder.setText(R.id.tv_answer_money_badge, item.subscriptText)
            }
        }
        holder.setText(R.id.tv_task_answer_second, item.showAmount)
        // A null displayRewardText leaves whatever text the view already holds.
        if (item.displayRewardText!= null) {
            holder.setText(R.id.tv_task_answer_money, item.displayRewardText)
        }

        val currentTask = holder.getView<ProgressBar>(R.id.progress_current_number)
        // Setting max before progress keeps the value from being clamped to an older max, such as
        // progress 8 against a previous max of 5.
        currentTask.max = item.taskRequestNum
        currentTask.progress = item.progress
        holder.setText(
            R.id.tv_current_number,
            "${item.progress}/${item.taskRequestNum}"
        )

        val sllGoAnswer = holder.getView<ShapeLinearLayout>(R.id.sll_go_answer)
        val tvGoAnswer = holder.getView<TextView>(R.id.tv_go_answer)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val sclParent = holder.getView<ShapeConstraintLayout>(R.id.scl_parent)
        val tvAnswerMoneyBadge = holder.getView<ShapeTextView>(R.id.tv_answer_money_badge)
        val tvButCode = holder.getView<ShapeTextView>(R.id.shape_btn_red_badge)
        val ivHand = holder.getView<ImageView>(R.id.img_btn_hand)

        // 初始化
        ivHand.visibility = View.GONE
        // Resets the hand, play icon and button state before the status branch, because each
        // branch only sets some of these views. stopHandAnimator is keyed by item.id to match the
        // pos that startHandAnimator receives.
        ivPlay.visibility = View.GONE
        sllGoAnswer.getShapeDrawableBuilder()
            .b()
        tvAnswerMoneyBadge.getShapeDrawableBuilder()
            .b()
        sllGoAnswer.clearAnimation()
        stopHandAnimator(item.id)

        // Hides the divider under the last row only, for example at adapter position 4 when there
        // are 5 items.
        if (data.size - 1 == holder.adapterPosition) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }

        // Status 3 shows the completed button, and status 2 the claim button, with a video
        // background and play icon when adRequest is 1. Any other value shows the to-do button.
        // The hand pulses only in the last two cases, and only when showHandAnimator is set.
        when (item.status) {

            3 -> { //已经完成的
                tvGoAnswer.visibility = View.GONE
                sllGoAnswer.background = context.getDrawable(R.drawable.btn_task_complete)
                tvButCode.gone()
            }

            2 -> { //完成进行中
                item!!.apply {
                    if (this.adRequest == 1) { //需要看广告
                        tvGoAnswer.visibility = View.GONE
                        sllGoAnswer.background = context.getDrawable(R.drawable.btn_task_recive_video)
                    } else {
                        tvGoAnswer.visibility = View.VISIBLE
                        tvGoAnswer.text = "领取"
                        sllGoAnswer.background =
                            context.getDrawable(R.drawable.btn_task_recive_no_video)
                    }

                    ivPlay.visibleOrGone(this.adRequest == 1)
                    tvButCode.visible()

                    if (item.showHandAnimator) {
                        startHandAnimator(ivHand, item.id)
                    }
                }
            }

            else -> { //进行中的
                tvGoAnswer.visibility = View.GONE
                sllGoAnswer.background = context.getDrawable(R.drawable.btn_task_to_complete)
                tvButCode.gone()
                if (item.showHandAnimator) {
                    startHandAnimator(ivHand, item.id)
                }
            }
        }

        // taskType picks the left icon; types 4 and 6 share one icon, and any other value gets the
        // default icon.
        if (item?.taskType == 1) {
            holder.setImageResource(R.id.icon_task_left, R.drawable.icon_task_answer_activity)
        } else if (item?.taskType == 2) {
            holder.setImageResource(R.id.icon_task_left, R.drawable.icon_task_wx_activity)
        } else if (item?.taskType == 3) {
            holder.setImageResource(R.id.icon_task_left, R.drawable.icon_task_zfb_activity)
        } else if (item?.taskType == 4) {
            holder.setImageResource(R.id.icon_task_left, R.drawable.icon_task_yb_activity)
        } else if (item?.taskType == 6) {
            holder.setImageResource(R.id.icon_task_left, R.drawable.icon_task_yb_activity)
        } else {
            holder.setImageResource(R.id.icon_task_left, R.drawable.icon_task_list_defalut)
        }
    }
}
