/*
 * Shows a full-screen, non-cancellable card-flip dialog over a 3-column grid of the FlopBean's
 * bonuses, and pays the largest type-3 rewardMoney to the RewardCallback. onCreate sets the layout
 * first, then initAttr sizes the window and initView binds the views, computes that amount and
 * starts a pulsing hand animation and a 30-second idle timer. The adapter's flip callback stops
 * both and reveals the result button, either as a plain button or as a RaffleCountDownTimer that
 * pays out by itself when it runs out. Both payout paths end in dismiss, which cancels the timers
 * and the animator.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.BonusesBean
import com.zenvora.nmhj.data.model.bean.FlopBean
import com.zenvora.nmhj.ui.adapter.FlopAdapter
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

@SuppressLint("ResourceAsColor")
class FlopDialog(context: Context, val flopBean: FlopBean,val callBack: RewardCallback) :
    BaseDialog(context, R.style.BaseDialog) {
    private var adapter: FlopAdapter? = null
    /**
     * Amount handed to onReward; stays 0 when no bonus has type 3.
     */
    private var amount = 0
    /**
     * Copy of flopBean.bonusesList given to the adapter; amount is computed from the bean's own
     * list.
     */
    private val list: ArrayList<BonusesBean> = arrayListOf()
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Neither back nor an outside touch cancels the dialog, so closing is left to explicit
        // dismiss calls such as the payout paths.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window.attributes

        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Pulses the hand from scale 1 to 1.15 and back over 500 ms, set on the whole AnimatorSet;
     * repeatCount sits on the children because the set itself does not repeat, so it runs until
     * handAnimator is cancelled in onFlip or dismiss.
     */
    private fun addHandGuideAnimation(view: ImageView) {
        view.isVisible=true
        val animatorSet = AnimatorSet()
        handAnimator = animatorSet
        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.15f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.15f, 1f)
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        animatorSet.duration = 500
        animatorSet.interpolator=DecelerateInterpolator()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        view.bringToFront()
        animatorSet.start()
    }

    private var handAnimator: AnimatorSet? = null
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimer2: CountDownTimer? = null
    /**
     * Counts t milliseconds down in 1-second steps on the result button, then pays amount and
     * dismisses with the same report event as a button tap.
     */
    class RaffleCountDownTimer(private val dialog: FlopDialog, private val view: TextView, t: Long) :
        CountDownTimer(t, 1000) {
        override fun onFinish() {
            dialog.callBack.onReward(dialog.amount)
            ReportUtils.reportEvent("new_wechat_gift_rewardt_click")
            dialog.dismiss()
        }

        override fun onTick(p0: Long) {
            if (!dialog.flopBean.raffleButtonText.isNullOrEmpty()){
                // Seconds shown are (p0 / 1000) % 60, e.g. 9,400 ms left shows 9 and 75,000 ms
                // shows 15.
                view.text = dialog.flopBean.raffleButtonText+" (${p0 / 1000 % 60})"
            }else{
                view.text = "立即到账"+" (${p0 / 1000 % 60})"
            }
        }
    }
    /**
     * Shows the remaining time via TimeUtil each second and, if still running after 30 s, flips a
     * card through the adapter without user input.
     */
    class IdleCountDownTimer(private val view: TextView?, private val dialog: FlopDialog) : CountDownTimer(30000, 1000) {
        override fun onFinish() {
            dialog.adapter?.flipCard(4,true)
        }

        override fun onTick(p0: Long) {
            view?.text = "倒计时 ${TimeUtil.formatMinutesSeconds(p0)}"
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val tvCountDown = findViewById<TextView>(R.id.tv_count_down)
        val tvBtn = findViewById<TextView>(R.id.tv_btn)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val ivHand = findViewById<ImageView>(R.id.iv_hand)
        list.addAll(flopBean.bonusesList)
        adapter = FlopAdapter(list)
        val gridLayoutManager = GridLayoutManager(context, 3)
        recyclerView?.layoutManager = gridLayoutManager
        val animationCardFall = AnimationUtils.loadAnimation(context, R.anim.anima_back)
        animationCardFall.duration=300

        recyclerView?.adapter = adapter
        // Maximum over type-3 bonuses only, e.g. (3, 50), (1, 200), (3, 120) gives 120.
        flopBean.bonusesList.forEach {
            if (it.type==3 && it.rewardMoney>amount){
                amount=it.rewardMoney
            }
        }
        // Runs once a card is flipped: stops the idle guidance (timer, hand, countdown text) and
        // shows the result button.
        adapter?.setCallback(object :FlopAdapter.FlipCallback{
            override fun onFlip() {
                ReportUtils.reportEvent("new_wechat_gift_dialog_click")
                SoundEffectPlayer.play(4)
                // The result-show report goes through DelayUtils.delay(1000L) instead of being
                // sent at once.
                DelayUtils.delay(1000L)
                    .subscribe {
                        ReportUtils.reportEvent("new_wechat_gift_dialog_result_show")
                    }
                countDownTimer?.cancel()
                handAnimator?.cancel()
                ivHand.visibility = View.GONE
                tvCountDown.visibility = View.GONE
                // 0 leaves a static button the user must tap; any other value starts an
                // auto-payout countdown of that many seconds, e.g. 5 gives 5,000 ms.
                if (flopBean.raffleJumpCountdown==0){
                    if(!flopBean.raffleButtonText.isNullOrEmpty()){
                        tvBtn.text = flopBean.raffleButtonText
                    }
                    tvBtn.visibility = View.VISIBLE
                }else{
                    tvBtn.visibility = View.VISIBLE
                    countDownTimer2 = RaffleCountDownTimer(this@FlopDialog, tvBtn, flopBean.raffleJumpCountdown * 1000L)
                    countDownTimer2?.start()
                }
            }
        })
        addHandGuideAnimation(ivHand)
        // A tap pays amount and closes; dismiss then cancels any raffle timer still running, so
        // the payout is not repeated by it.
        setOnclickNoRepeat(tvBtn) {
            ReportUtils.reportEvent("new_wechat_gift_rewardt_click")
            SoundEffectPlayer.play(4)
            callBack.onReward(amount)
            dismiss()
        }
        // Started last, after the adapter callback is set; onFlip reads countDownTimer when it
        // runs, so it cancels this instance.
        countDownTimer = IdleCountDownTimer(tvCountDown,this).also {
            it.start()
        }
    }

    override fun show() {
        super.show()
        ReportUtils.reportEvent("new_wechat_gift_dialog_show")
    }

    /**
     * Without these cancels the raffle timer would still call onReward after the dialog closed.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        countDownTimer2?.cancel()
        handAnimator?.cancel()
        super.dismiss()
    }

    /**
     * Consumes the first back press (repeatCount 0) after reporting it; held-key repeats fall to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("new_wechat_gift_dialog_back")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_flop)
        initAttr()
        initView()
    }

    interface RewardCallback {
        fun onReward(money:Int)
    }

    /** The callers' form of RewardCallback: the flipped amount arrives as onFlop's argument. */
    interface OnFlopListener : RewardCallback {
        fun onFlop(index: Int)
        override fun onReward(money: Int) = onFlop(money)
    }
}
