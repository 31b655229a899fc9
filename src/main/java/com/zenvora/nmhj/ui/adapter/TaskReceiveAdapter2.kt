/*
 * Binds each TaskConfigNewListBean to a task row and picks the action button's state from status:
 * 2 is claimable, 3 completed, and anything else still to do. Each convert resets the row and
 * stops the AnimatorSet stored for the item's id, then styles the button and amount badge from
 * colour resources. In the to-do and claimable states, the FeatureFlags skin checks can replace
 * those colours. Those two states also start a looping pulse of the hand image when
 * showHandAnimator is set, kept in animatorSets under the item id. setList swaps the data and then
 * cancels and clears every stored set.
 */
package com.zenvora.nmhj.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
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
import com.zenvora.nmhj.utils.FeatureFlags
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class TaskReceiveAdapter2 protected constructor() :
    BaseQuickAdapter<TaskConfigNewListBean, BaseViewHolder>(R.layout.item_fragment_task) {
    /**
     * Hand-pulse sets keyed by task id; startScaleAnimation starts them, cancelAnimatorSet stops
     * one per id, and clearAnimatorSets stops them all at once.
     */
    private val animatorSets: HashMap<Int, AnimatorSet> = hashMapOf()

    /**
     * Cancel then end leaves each hand image at its last keyframe, scale 1.0, before the map is
     * emptied so later binds build new sets.
     */
    private fun clearAnimatorSets() {
        animatorSets.forEach { (_, animatorSet) ->
            animatorSet.cancel()
            animatorSet.end()
        }
        animatorSets.clear()
    }


    /**
     * One view type per position, so RecyclerView reuses a holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Shows the view, then, only when no set is stored under the view's id, builds a set that
     * pulses it from scale 1.0 to 1.15 and back on both axes. It brings the view to the front of
     * its parent so it draws over its siblings, starts the set and saves it under the task id.
     */
    private fun startScaleAnimation(view: View?, id: Int) {
        view?.visibility = View.VISIBLE
        if (animatorSets[view!!.id] == null) {
            val animatorSet = AnimatorSet()
            val scaleAnimatorX =
                ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.15f, 1.0f)
            val scaleAnimatorY =
                ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.15f, 1.0f)
            // AnimatorSet has no repeat count of its own, so looping is set on each child
            // animator.
            scaleAnimatorX.repeatCount = ValueAnimator.INFINITE
            scaleAnimatorY.repeatCount = ValueAnimator.INFINITE

            // The set passes its duration and interpolator to both children, so each full 1.0 to
            // 1.15 to 1.0 pulse takes 500 ms.
            animatorSet.duration = 500
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.play(scaleAnimatorX).with(scaleAnimatorY)
            view.bringToFront()
            animatorSet.start()

            animatorSets[id] = animatorSet

        } else {
            val set = animatorSets[id] as AnimatorSet
            set.start()
        }
    }

    /**
     * Stops the set for one task id, if there is one, without removing it from the map; end after
     * cancel puts the scale back to 1.0.
     */
    private fun cancelAnimatorSet(id: Int) {
        if (animatorSets.isNotEmpty()) {
            val animatorSet = animatorSets[id]
            if (animatorSet != null && animatorSet is AnimatorSet) {
                animatorSet.cancel()
                animatorSet.end()
            }
        }
    }

    /**
     * Stored sets are cleared only after the new data is in place, so none from the old list keeps
     * running.
     */
    override fun setList(collection: Collection<TaskConfigNewListBean>?) {
        super.setList(collection)
        clearAnimatorSets()
    }

    override fun convert(holder: BaseViewHolder, item: TaskConfigNewListBean) {
        with(holder) {
            item.let {
                LogUtils.i("Lumio", "class = TaskReceiveAdapter,method = convert $item")
                // 首先处理高亮打字
                val keywordColor =
                    if (TextUtils.isEmpty(it.keywordColor)) "#ff2b3f" else it.keywordColor
                // Highlights the keyword in the title with keywordColor, or #ff2b3f when that is
                // empty; if that call throws, it is retried with #ff2b3f and any exception from
                // the retry propagates.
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
                // The badge shows only when subscript is 1, and its text is replaced only when
                // subscriptText is non-null; a null subscriptText keeps whatever text the badge
                // already had.
                val showFlag = it.subscript == 1
                setVisible(R.id.tv_answer_money_badge, showFlag)
                if (it.subscript == 1) {
                    it.subscriptText?.let {
                        setText(R.id.tv_answer_money_badge, it)
                    }
                }
                // 奖励金额
                setText(
                    R.id.tv_task_answer_money,
                    "+" + TextUtil.instance.formatSignificant(it.showAmount.toString()) + "元"
                )

                //任务进度
                val receiveAnswerNum = it.taskRequestNum
                val rightAnswerNum = it.progress
                val progressCurrentNumber = getView<ProgressBar>(R.id.progress_current_number)
                // max is set before progress because ProgressBar clamps progress to its current
                // max, so progress 6 with a taskRequestNum of 5 fills the bar while the text still
                // reads 6/5.
                progressCurrentNumber.max = receiveAnswerNum
                progressCurrentNumber.progress = rightAnswerNum
                setText(R.id.tv_current_number, "$rightAnswerNum/$receiveAnswerNum")

                // 按钮状态
                val sllGoAnswer = getView<ShapeLinearLayout>(R.id.sll_go_answer)
                val tvGoAnswer = getView<TextView>(R.id.tv_go_answer)
                val ivPlay = getView<ImageView>(R.id.iv_play)
                val container = getView<ShapeConstraintLayout>(R.id.scl_parent)
                val tvAnswerMoneyBadge = getView<ShapeTextView>(R.id.tv_answer_money_badge)
                val shapeBtnRedBadge = getView<ShapeTextView>(R.id.shape_btn_red_badge)
                val imgBtnHand = getView<ImageView>(R.id.img_btn_hand)

                // Resets what an earlier bind may have left: it hides the hand and play icons,
                // calls b on both shape builders, clears view animations and stops this task's
                // set. The red badge is not touched here, because each state function sets its
                // visibility itself.
                fun init() {
                    imgBtnHand.visibility = View.GONE
                    ivPlay.visibility = View.GONE
                    sllGoAnswer.shapeDrawableBuilder.b()
                    tvAnswerMoneyBadge.shapeDrawableBuilder.b()
                    sllGoAnswer.clearAnimation()
                    cancelAnimatorSet(it.id)
                }

                init()

                // 去完成
                fun updateGoAnswer() {
                    // To-do state: sets the label, passes the default colour resources to the
                    // button and badge builders and hides the red badge, then applies any skin
                    // overrides and the hand pulse.
                    tvGoAnswer.text = "去完成"
                    sllGoAnswer.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_38ef7d),
                            context.resources.getColor(R.color.color_11998e)
                        )
                    }.e()
                    tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_8101ff),
                            context.resources.getColor(R.color.color_df00ff),
                        )
                    }.e()
                    shapeBtnRedBadge.gone()

                    //更新新背景颜色
                    if (FeatureFlags.isLimeSkin() || FeatureFlags.isLemonSkin() || FeatureFlags.isCitrusSkin()) {
                        // The lime, lemon and citrus skins replace the badge and button colours
                        // just set and call k(270) on the badge only. The violet check that
                        // follows is separate, so if it is also true its colours are applied last
                        // and win.
                        tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                            m(
                                context.resources.getColor(R.color.color_D0FF19),
                                context.resources.getColor(R.color.color_FFD300),
                            )
                            k(270)
                        }.e()
                        sllGoAnswer.shapeDrawableBuilder.apply {
                            m(
                                Color.parseColor("#60F740"),
                                Color.parseColor("#24C745"),
                            )
                        }.e()
                    }

                    if(FeatureFlags.isVioletSkin()){
                        tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                            m(
                                Color.parseColor("#FFBE2E"),
                                Color.parseColor("#FFBE2E"),
                            )
                            k(270)
                        }.e()
                        sllGoAnswer.shapeDrawableBuilder.apply {
                            m(
                                Color.parseColor("#BA82FD"),
                                Color.parseColor("#AB6EF6"),
                            )
                            k(270)
                        }.e()
                    }

                    // The hand pulse starts only when the item asks for it; otherwise init has
                    // already hidden the hand.
                    if (it.showHandAnimator) {
                        startScaleAnimation(imgBtnHand, it.id)
                    }


                }

                //已完成
                fun updateReceiveStyle() {
                    // Completed state: the color_c9c9c9 and color_909090 resources go to both
                    // builders and the red badge is hidden; unlike the other two states, no skin
                    // override or hand pulse applies here.
                    tvGoAnswer.text = "已完成"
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
                    shapeBtnRedBadge.gone()
                }

                // 领取
                fun updateCanReceive() {
                    // Claimable state: the play icon shows only when adRequest is 1, the red badge
                    // is shown, and both builders get k(270) as well as their colours.
                    tvGoAnswer.text = "领取"
                    ivPlay.visibleOrGone(it.adRequest == 1)
                    sllGoAnswer.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_f9d423),
                            context.resources.getColor(R.color.color_ff4e50)
                        )
                        k(270)
                    }.e()
                    tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                        m(
                            context.resources.getColor(R.color.color_8101ff),
                            context.resources.getColor(R.color.color_df00ff),
                        )
                        k(270)
                    }.e()
                    shapeBtnRedBadge.visible()

                    //更新新背景颜色
                    if (FeatureFlags.isLimeSkin() || FeatureFlags.isLemonSkin() || FeatureFlags.isCitrusSkin()) {
                        // The skins split the same way as in the to-do state, but here the lime,
                        // lemon and citrus skins give the button its own colours and call k(270)
                        // on both builders.
                        tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                            m(
                                context.resources.getColor(R.color.color_D0FF19),
                                context.resources.getColor(R.color.color_FFD300)
                            )
                            k(270)
                        }.e()
                        sllGoAnswer.shapeDrawableBuilder.apply {
                            m(
                                Color.parseColor("#FE9402"),
                                Color.parseColor("#FF4D14"),
                            )
                            k(270)
                        }.e()
                    }

                    if(FeatureFlags.isVioletSkin()){
                        tvAnswerMoneyBadge.shapeDrawableBuilder.apply {
                            m(
                                Color.parseColor("#FFBE2E"),
                                Color.parseColor("#FFBE2E"),
                            )
                            k(270)
                        }.e()
                        sllGoAnswer.shapeDrawableBuilder.apply {
                            m(
                                Color.parseColor("#BA82FD"),
                                Color.parseColor("#AB6EF6"),
                            )
                            k(270)
                        }.e()
                    }

                    if (it.showHandAnimator) {
                        startScaleAnimation(imgBtnHand, it.id)
                    }
                }

                // status 2 maps to claimable and 3 to completed; 0, 1 or any other value falls to
                // the to-do button.
                when (it.status) {
                    2 -> {
                        // 可领取
                        updateCanReceive()
                    }

                    3 -> {
                        updateReceiveStyle()
                    }

                    else -> {
                        updateGoAnswer()
                    }
                }

            }
        }
    }

}
