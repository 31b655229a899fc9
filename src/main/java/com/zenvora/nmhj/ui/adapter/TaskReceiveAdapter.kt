/*
 * Binds each TaskConfig to one task row with a highlighted title, an optional amount badge, the
 * reward amount, a progress bar of userRightAnswerDay out of receiveAnswerNum, and an action
 * button in one of three states. Every convert first resets the row and stops any animator stored
 * for the item's id, then picks the state. Only the claimable state starts a looping rotation,
 * which is kept in the animators map under the item id. setList swaps the data and then cancels
 * and clears every stored animator.
 */
package com.zenvora.nmhj.ui.adapter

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
import com.zenvora.nmhj.data.model.bean.TaskConfig
import com.ym.jrjczj.R

class TaskReceiveAdapter protected constructor() :
    BaseQuickAdapter<TaskConfig, BaseViewHolder>(R.layout.item_fragment_task_old) {
    /**
     * Returning the position gives every row its own view type, so RecyclerView hands a recycled
     * holder back only to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private val animators: HashMap<Int, ObjectAnimator> = hashMapOf()

    /**
     * Calls cancel and then end on each animator, which leaves the view at the last keyframe of 0
     * degrees, then empties the map so later binds build new animators.
     */
    fun clearAnimators() {
        animators?.let { maps ->
            for ((key, value) in maps) {
                value.cancel()
                value.end()
            }
            animators.clear()
        }
    }

    override fun setList(collection: Collection<TaskConfig>?) {
        super.setList(collection)
        clearAnimators()
    }

    override fun convert(holder: BaseViewHolder, item: TaskConfig) {
        with(holder) {
            item.let {
                LogUtils.i("Lumio", "class = TaskReceiveAdapter,method = convert $item")
                // 首先处理高亮打字
                val keywordColor =
                    if (TextUtils.isEmpty(it.keywordColor)) "#ff2b3f" else it.keywordColor
                // Highlights the keyword in the title with keywordColor, or #ff2b3f when that is
                // empty; if the call throws, it is repeated with #ff2b3f, and an exception from
                // the retry is not caught.
                kotlin.runCatching {
                    TextUtil.instance.highlightText(
                        it.taskTitle,
                        it.keyword.toString(),
                        keywordColor
                    )
                }.getOrElse {
                    TextUtil.instance.highlightText(
                        item.taskTitle,
                        item.keyword.toString(),
                        "#ff2b3f"
                    )
                }.apply {
                    this@with.setText(
                        R.id.tv_task_answer_first,
                        this
                    )
                }

                // The badge is shown only when subscript is exactly 1; 0, 2 or any other value
                // hides it.
                val showFlag = it.subscript == 1
                this@with.setVisible(R.id.tv_answer_money_badge, showFlag)

                // 奖励金额
                this@with.setText(
                    R.id.tv_task_answer_money,
                    TextUtil.instance.formatSignificant(it.showMaximumAmount.toString()) + "元"
                )

                //任务进度
                val receiveAnswerNum = it.receiveAnswerNum
                val rightAnswerNum = it.userRightAnswerDay
                val progressCurrentNumber= getView<ProgressBar>(R.id.progress_current_number)
                // max is set before progress because ProgressBar clamps progress to its current
                // max; with receiveAnswerNum 5 and 7 right answers the bar is full while the text
                // reads 7/5.
                progressCurrentNumber.max = receiveAnswerNum
                progressCurrentNumber.progress = rightAnswerNum
                this@with.setText(R.id.tv_current_number, "$rightAnswerNum/$receiveAnswerNum")

                // 按钮状态
                val sllGoAnswer = getView<ShapeLinearLayout>(R.id.sll_go_answer)
                val tvGoAnswer = getView<TextView>(R.id.tv_go_answer)
                val ivPlay = getView<ImageView>(R.id.iv_play)
                val container = getView<ShapeConstraintLayout>(R.id.scl_parent)
                val tvAnswerMoneyBadge = getView<ShapeTextView>(R.id.tv_answer_money_badge)

                // Undoes what an earlier bind of this holder may have left: it hides the play
                // icon, calls b on both shape builders, clears view animations and stops the
                // animator stored for this task id, so each state below starts from the same base.
                fun init() {
                    ivPlay.visibility = View.GONE
                    sllGoAnswer.shapeDrawableBuilder.b()
                    tvAnswerMoneyBadge.shapeDrawableBuilder.b()
                    sllGoAnswer.clearAnimation()
                    cancelAnimator(it.id)
                }
                init()

                // 已领取
                fun updateReceiveStyle() {
                    // Claimed state: only the label changes, and the color_c9c9c9 and color_909090
                    // resources go to the button and badge builders; the play icon stays hidden
                    // and nothing animates.
                    tvGoAnswer.text = "已领取"
                    sllGoAnswer.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_c9c9c9),
                            context.resources.getColor(R.color.color_909090)
                        )
                    }.e()

                    tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_c9c9c9),
                            context.resources.getColor(R.color.color_909090)
                        )
                    }.e()

                }

                // 未达标
                fun updateGoAnswer() {
                    tvGoAnswer.text = "去答题"
                    sllGoAnswer.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_38ef7d),
                            context.resources.getColor(R.color.color_11998e)
                        )
                    }.e()
                }

                // Claimable state: shows the play icon, passes the color_f9d423 and color_ff4e50
                // resources to the button builder and starts the rocking animation on the button.
                fun updateCanReceive() {
                    tvGoAnswer.text = "领取"
                    ivPlay.visibility = View.VISIBLE
                    sllGoAnswer.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_f9d423),
                            context.resources.getColor(R.color.color_ff4e50)
                        )
                    }.e()
                    startRotateAnimation(sllGoAnswer, it.id)
                }

                when {
                    // hasReceived wins over progress. Otherwise the row is claimable once
                    // userRightAnswerDay reaches receiveAnswerNum: 3 of 3 shows the claim button,
                    // 2 of 3 the go-answer button, and a receiveAnswerNum of 0 is claimable at
                    // once.
                    it.hasReceived -> {
                        updateReceiveStyle()
                    }
                    else -> {
                        if (it.userRightAnswerDay >= it.receiveAnswerNum) {
                            updateCanReceive()
                        } else {
                            updateGoAnswer()
                        }
                        // 更新背景色
                        container
                            .shapeDrawableBuilder.apply {
                                l(context.resources.getColor(R.color.color_f3eceb))
                            }.e()

                        // 更新角标背景色
                        tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                            m(
                                context.resources.getColor(R.color.color_8101ff),
                                context.resources.getColor(R.color.color_df00ff),
                            )
                        }.e()
                    }
                }


            }
        }
    }

    /**
     * Rocks the view through 0, 16, 0, -16 and 0 degrees (4f * 4 is 16) in one-second cycles with
     * a decelerating interpolator, repeating without end. A new animator is built and started only
     * when the map has no entry under the view's id.
     */
    fun startRotateAnimation(view: View, id: Int) {
        val oa: ObjectAnimator?
        if ((animators?.get(view.id)) == null) {
            oa = ObjectAnimator.ofFloat(
                view,
                View.ROTATION,
                0f,
                4f * 4,
                0f,
                -4f * 4,
                0f
            )
            oa.repeatCount = -1 //INFINITE
            oa.duration = 1000
            oa.interpolator = DecelerateInterpolator()
            oa.start()
            animators[id] = oa
        } else {
            oa = animators[id] as ObjectAnimator
            oa?.start()
        }
    }

    /**
     * Stops the animator for one task id, if there is one, without removing it from the map;
     * cancel followed by end returns the rotation to its final 0 degrees.
     */
    fun cancelAnimator(id: Int) {
        if (animators.isNotEmpty()) {
            val changeAnimator = animators[id]
            if (changeAnimator != null && changeAnimator is ObjectAnimator) {
                changeAnimator.cancel()
                changeAnimator.end()
            }
        }
    }


}
