package com.zenvora.nmhj.ui.fragment.task

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.zenvora.nmhj.ui.adapter.TaskCheckInAdapter
import com.zenvora.nmhj.ui.widget.dialog.TaskSignInSuccessCashDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import org.json.JSONObject

class NewTaskNmhjCheckInFragment :
    NewTaskNmhjClickAdapterFragment() {

    class CheckInItemClickListener(
        private val bean: AlipaySignBean,
        private val fragment: NewTaskNmhjCheckInFragment
    ) : TaskCheckInAdapter.OnCheckInClickListener {
        override fun onCheckInClick(position: Int) {
            // A day already received ends the click here, so repeated taps never start a second
            // check-in or dialog.
            if (bean.isReceived) return
            if (bean.rewardType == 1) {
                val taskCashSignListener =
                    SignInCashDialogListener(fragment, bean)

                // receivedDays is used as a zero-based index into dailyDetails, so it must be
                // below dailyDetails.size. For example, receivedDays = 2 shows dailyDetails[2].
                TaskSignInSuccessCashDialog(
                    fragment.requireContext(),
                    bean.dailyDetails[bean.receivedDays].showMoney,
                    bean.dailyDetails[bean.receivedDays].showCopywriting,
                    taskCashSignListener
                ).show()
                JSONObject().apply {
                    put("round_type", "1")
                    // day_type is one-based: receivedDays = 2 is reported as "3".
                    put("day_type", (bean.receivedDays + 1).toString())
                    put("reward_type", "直接转账")
                    put("reward_amount", bean.dailyDetails[bean.receivedDays].showMoney)
                }.also {
                    a.a.g("task_signin_show", it)
                }
            } else {
                fragment.triggerCheckIn(bean.id, fragment.pendingTaskKey, false, 0, 1)
            }
        }

        class SignInCashDialogListener(
            private val fragment: NewTaskNmhjCheckInFragment,
            private val bean: AlipaySignBean
        ) : TaskSignInSuccessCashDialog.SignInListener {
            /**
             * Declining the dialog only logs the click. No check-in call is made on this path.
             */
            override fun onSignInRetry() {
                JSONObject().apply {
                    put("click_type", "不了谢谢")
                    put("round_type", "1")
                    put("day_type", (bean.receivedDays + 1).toString())
                    put("reward_type", "直接转账")
                    put("reward_amount", bean.dailyDetails[bean.receivedDays].showMoney)
                }.also {
                    a.a.g("task_signin_click", it)
                }
            }

            override fun onWithdraw() {
                // currentTaskId must be set before the ad loads, because the placement 192 branch
                // of AdShowCallback.onClose reads it once the ad finishes.
                fragment.currentTaskId = bean.id
                // -9999 becomes the callback's requestCode. The placement 192 branch never
                // compares requestCode, so this value only needs to differ from adRequestCode.
                fragment.loadTaskAdByPlace(192, -9999, 0)
                JSONObject().apply {
                    put("click_type", "翻倍按钮")
                    put("round_type", "1")
                    put("day_type", (bean.receivedDays + 1).toString())
                    put("reward_type", "直接转账")
                    put("reward_amount", bean.dailyDetails[bean.receivedDays].showMoney)
                }.also {
                    a.a.g("task_signin_click", it)
                }
            }
        }


    }


    private val cashEntryClickListener: (View) -> Unit = {
        LogUtils.i("TaskLog","class = NewTaskFragment,method = createObserver 签到领现金入口")
        getEventViewModel().switchTab().value = Tab.HOME
        getEventViewModel().dailyCashEntryClick().value = true
        JSONObject().apply {
            put("click_type", "每日现金")
        }.also {
            a.a.g("tab_task_click", it)
        }
    }

    private val withdrawTabClickListener: (View) -> Unit = {
        JSONObject().apply {
            put("page_source", "任务tab页")
        }.also {
            a.a.g("withdrawal_page_show", it)
        }
        MmkvUtil.instance.putString(
            "WITHDRAWL_DIALOG_SHOW_TYPE", "任务tab页"
        )
        getEventViewModel().withdrawDialogShow().value = true
        JSONObject().apply {
            put("click_type", "提现")
        }.also {
            a.a.g("tab_task_click", it)
        }

        SoundEffectPlayer.play(4)

    }





    class StatusComparator : Comparator<TaskConfigNewListBean> {
        override fun compare(o1: TaskConfigNewListBean, o2: TaskConfigNewListBean): Int {
            // The arguments are swapped, so the sort is descending by status and higher status
            // values come first.
            return compareValues(o2.status, o1.status)
        }
    }

    private fun loadTaskAdByPlace(place: Int, taskId: Int, position: Int) {
        AdUtils.getTaskAd(
            requireContext(),
            place,
            AdRewaredConfig().apply {
                // currentOnlyTag carries the same taskId that AdShowCallback receives as
                // requestCode.
                currentOnlyTag = taskId
            },
            AdShowCallback(taskId, this@NewTaskNmhjCheckInFragment, position)
        )
    }

    private val withdrawTabClickListenerAlt: (View) -> Unit = {
        JSONObject().apply {
            put("page_source", "任务tab页")
        }.also {
            a.a.g("withdrawal_page_show", it)
        }
        MmkvUtil.instance.putString(
            "WITHDRAWL_DIALOG_SHOW_TYPE", "任务tab页"
        )
        getEventViewModel().withdrawDialogShow().value = true
        JSONObject().apply {
            put("click_type", "提现")
        }.also {
            a.a.g("tab_task_click", it)
        }

        SoundEffectPlayer.play(4)
    }

    class DelayedHideAnimationListener(
        private val view: View,
        private val fragment: NewTaskNmhjCheckInFragment
    ) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // The view is held for 1800 ms after the enter animation before the exit animation
            // starts.
            view.postDelayed({
                fragment.playRewardTipsOut(view)
            }, 1800L)
        }

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    class AnimationHideListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    class RemoveViewOnEndListener(
        private val flag: Int,
        private val layout: RelativeLayout?,
        private val view: ImageView
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Only flag 0 removes the view. Any other flag leaves it in the layout after the
            // animation.
            if (flag == 0) {
                layout?.removeView(view)
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class AdShowCallback(
        private val requestCode: Int,
        private val fragment: NewTaskNmhjCheckInFragment,
        private val position: Int
    ) : AdUtils.ShowCallback {
        override fun onShow() {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adShow")
            val text = "观看广告后\n奖励到账"
            val str = TextUtil.instance.highlightTextWithSize(text, "奖励到账", "#f9d622", 24)
            CenterToastUtils.showToast(null, str,7)
        }

        override fun onFail(errMsg: String) {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adShowFailed $errMsg")
        }

        override fun onClose(ecpmBean: EcpmBean, isComplete: Boolean) {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adClose $isComplete")

            // If the ad left the app in the background, the app is brought to the front before any
            // reward is handled.
            if(!AppHelper.isAppInForeground(YoYoApplication.instance.applicationContext)){
                AppHelper.bringAppToFront(YoYoApplication.instance.applicationContext)
            }
            // Nothing is rewarded unless the ad was watched to completion. Closing the ad early
            // only triggers the bring-to-front step.
            if (isComplete) {
                if (ecpmBean.adPlacement == 7 || ecpmBean.adPlacement == 76) {
                    LogUtils.i("TaskLog","class = NewTaskFragment,method = today reward1112")
                    // A requestCode equal to adRequestCode means a plain video reward, which also
                    // increments the stored daily count. Any other requestCode is treated as a
                    // task id to complete.
                    if (requestCode == fragment.adRequestCode) {
                        fragment.homeViewModelFrom.reportAdReward(ecpmBean, position)
                        MmkvUtil.instance.putInt(
                            "today_watch_videos_reward_number",
                            MmkvUtil.instance.getInt("today_watch_videos_reward_number", 0) + 1
                        )
                        ReportUtils.reportEvent(AnalyticsEvents.taskAdFinish)
                    } else {
                        fragment.taskViewModelFrom.completeTask(requestCode)
                        fragment.targetTaskId = requestCode
                    }
                } else if (ecpmBean.adPlacement == 22
                    || ecpmBean.adPlacement == 131
                    || ecpmBean.adPlacement == 132
                    || ecpmBean.adPlacement == 191
                ) {
                    fragment.homeViewModelFrom.reportAdReward(ecpmBean, position)
                } else if (ecpmBean.adPlacement == 192) {
                    // For placement 192, rewardType 1 goes through alipaySign. Any other type, or
                    // a null signInfo, falls back to a normal check-in with the same
                    // currentTaskId.
                    val currentInfo = fragment.signInfo
                    if (currentInfo != null && currentInfo.rewardType == 1) {
                        fragment.homeViewModelFrom.alipaySign(fragment.currentTaskId)
                    } else {
                        fragment.triggerCheckIn(fragment.currentTaskId, fragment.pendingTaskKey, false, 0, 1)
                    }
                } else if (ecpmBean.adPlacement == 19 || ecpmBean.adPlacement == 190) {
                    fragment.homeViewModelFrom.reportDailyAdReward(ecpmBean)
                }
                else if (ecpmBean.adPlacement == 130) {
                    // lastAdPlace 1, 2 and 3 reset the morning, noon and night keys respectively.
                    // Any other value resets none of them, but it is still stored as the current
                    // time.
                    if(fragment.lastAdPlace == 1){
                        MmkvUtil.instance.putInt("TODAY_CURRENT_RECIVE_MORNING", 0)
                    }else if(fragment.lastAdPlace == 2){
                        MmkvUtil.instance.putInt("TODAY_CURRENT_RECIVE_NOON", 0)
                    }else if(fragment.lastAdPlace == 3){
                        MmkvUtil.instance.putInt("TODAY_CURRENT_RECIVE_night", 0)
                    }
                    MmkvUtil.instance.putInt("Today_current_Recive_Time",fragment.lastAdPlace)
                    fragment.homeViewModelFrom.reportAdReward(ecpmBean, position)
                }
            }
        }

        override fun onClick() {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adClick")
        }

        override fun onReward(ecpmBean: EcpmBean) {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adRewardVerify")
        }
    }

    /**
     * 0 is the default, so a taskId of 0 passed to loadTaskAdByPlace is matched as a plain video
     * reward in onClose.
     */
    private var adRequestCode: Int = 0

    class WithdrawSucNoopListenerAlt : WithdrawSucDialog.WithdrawSucCallback {
        override fun onPaymentDone() = Unit
    }

    class WithdrawSucNoopListener : WithdrawSucDialog.WithdrawSucCallback {
        override fun onPaymentDone() = Unit
    }

}
