/*
 * Shows a full-screen red-packet prompt that back and outside taps cannot close, and sends each
 * button press to RedPacketCallback, reportEvent and event-name calls that carry a JSONObject.
 * onCreate inflates the layout, sets up the window, binds views into the nullable fields, wires
 * the clicks and then fires onDialogShown. After that, show() fills the withdrawal progress from
 * the balance stored under userHaveCashNum, so those fields must already be bound. A looping hand
 * animation started during setup is kept in handAnimator and stopped by dismiss(). The avatar,
 * nickname and nearby-user amount are chosen at random each time the dialog is created.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.highlightBoldWithClick
import com.zenvora.nmhj.utils.highlightColor
import com.zenvora.nmhj.utils.highlightWithSizeAndClick
import com.zenvora.nmhj.utils.reportEvent
import kotlin.random.Random
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * mConfig supplies the close-button rules and the multiplier range. mCallBack hears the close,
 * open and withdraw choices before the dialog dismisses itself.
 */
class ShortVideoRedPacketDialog(
    context: Context,
    private val mConfig: ShortVideoConfig,
    private val mCallBack: RedPacketCallback
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * These views are bound in initViewAndData, so they stay null until onCreate runs, which
     * Dialog does on the first show().
     */
    private var user_img: ImageView? = null
    private var user_name: TextView? = null
    private var progress_current_number: ProgressBar? = null
    private var tv_progress_current_number: TextView? = null
    private var withdraw_number_desc: ShapeTextView? = null
    private var icon_short_video_red_packet_100: ImageView? = null
    private var rl_short_video_red_packet_max_100: RelativeLayout? = null
    private var icon_short_video_red_packet_max_100_content: ImageView? = null
    /**
     * This pulse on the hand guide repeats forever, so it is kept here for dismiss() to cancel.
     */
    private var handAnimator: AnimatorSet? = null

    /**
     * onDialogShown is called from onCreate, so it fires once per dialog instance, not on every
     * show().
     */
    interface RedPacketCallback {
        fun onCloseClicked()
        fun onOpenClicked()
        fun onWithdrawClicked()
        fun onDialogShown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_short_video_red_packet)
        initAttr()
        initViewAndData()
        mCallBack.onDialogShown()
    }

    /**
     * The home-press scene is set before super.show(). bindProgressData runs after it because the
     * first show triggers onCreate, which binds the views it writes to. Running it on every show
     * also refreshes the balance each time.
     */
    override fun show() {
        val params = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_show", params)
        // 设置当前场景为奖励弹窗
        YoYoApplication.getApp().homePress = HomePress.reward_dialog
        super.show()
        bindProgressData()
    }

    override fun dismiss() {
        super.dismiss()
        // A null animator, from a dismiss before onCreate, is skipped.
        handAnimator?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 拦截返回键，只做上报
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event of a press is consumed and reported. Repeat events from a
            // held key go on to the default handling, which does not close the dialog either
            // because setCancelable(false) is set.
            if (event.repeatCount == 0) {
                reportEvent("new_tab_short_video_redbag_dialog_click_back")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val dialogWindow = window
        // window is non-null here because onCreate has already called setContentView.
        dialogWindow!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialogWindow.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Neither back nor outside taps can dismiss the dialog, so only the button handlers close
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = dialogWindow.attributes
        // A match-parent size together with the fullscreen flag lets the layout cover the whole
        // screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp


        // These extra layout flags are added only on API 22 and above. They let the window lay out
        // over the whole screen without being clipped to it.
        if (Build.VERSION.SDK_INT > 21) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * 获取按配置倍率随机放大后的最大红包金额
     */
    private fun getMaxRedAnswerBag(): Double {
        // The result starts from the stored base amount. For example, base 10.0 with a multiplier
        // array of 1.2 and 1.5 gives a whole percent from 120 to 150. If 135 is picked, the result
        // is 10.0 × 1.35 = 13.5.
        var maxRedAnswerBag: Double =
            MmkvUtil.instance.getDouble("next_max_red_numer")
        var finalMultiplier = 1.0
        // 根据配置计算
        try {
            // 拿到倍率
            val multiplier =
                Gson().fromJson(
                    mConfig.shortVideoConfig.watchAdRedPacketMultiple,
                    Array<String>::class.java
                )
            // Both bounds are scaled by 100 and truncated, so the random pick is a whole percent.
            // Any of these falls to the catch and returns the unscaled base: a parse failure,
            // fewer than two entries, or a start above the end (the empty range makes random()
            // throw).
            val startMultiplier: Int = (multiplier[0].toDouble() * 100).toInt()
            val endMultiplier: Int = (multiplier[1].toDouble() * 100).toInt()

            // 生成一个随机的扩大了 100 倍的倍率值
            finalMultiplier = (startMultiplier..endMultiplier).random().toDouble() / 100
            maxRedAnswerBag = maxRedAnswerBag * finalMultiplier
        } catch (e: Exception) {
            return maxRedAnswerBag;
        }

        return maxRedAnswerBag;
    }

    /**
     * 初始化控件
     */
    private fun initViewAndData() {
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val btn_open_reward = findViewById<ImageView>(R.id.btn_open_reward)
        val amout_text = findViewById<TextView>(R.id.redpacket_number)
        val iv_hand = findViewById<ImageView>(R.id.iv_hand)
        // 提现差额说明
        this.withdraw_number_desc = findViewById(R.id.withdraw_number_desc)
        // 进度条
        this.progress_current_number = findViewById(R.id.progress_current_number)
        this.tv_progress_current_number = findViewById(R.id.tv_progress_current_number)
        this.icon_short_video_red_packet_100 = findViewById(R.id.icon_short_video_red_packet_100)
        this.icon_short_video_red_packet_max_100_content =
            findViewById(R.id.icon_short_video_red_packet_max_100_content)
        this.rl_short_video_red_packet_max_100 =
            findViewById(R.id.rl_short_video_red_packet_max_100)
        val sl_bottom_content = findViewById<ShapeRelativeLayout>(R.id.sl_bottom_content)


        this.user_img = findViewById(R.id.user_img)
        this.user_name = findViewById(R.id.user_name)

        // 随机头像和昵称
        val randomIndex: Int = Random.nextInt(1, 50)
        // randomIndex above runs from 1 to 49, since the upper bound is exclusive, and selects the
        // avatar image. The name is drawn separately from this string array.
        val names: Array<String> =
            context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val imageUrl: String = "http://cdn.example/img/barrage/images$randomIndex.webp"
        // Loads the avatar into user_img at 100×100 with a circle crop. The default head image
        // shows while loading and on failure.
        context?.let {
            Glide.with(context!!)
                .load(imageUrl) //链接
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存原图和变换后的图
                .dontAnimate() //去掉显示动画
                .override(100, 100) //指定图片的尺寸
                .error(R.drawable.wx_default_head_view) //失败显示
                .placeholder(R.drawable.wx_default_head_view) //占位符
                .transform(CircleCropTransform()) //圆形裁剪
                .into(this!!.user_img!!)
        }

        // The index is drawn from 0 up to size − 11, so the last ten names are never used. The
        // array needs more than ten entries, or nextInt throws.
        this.user_name?.setText(names.get(Random.nextInt(0, names.size - 10)))

        // 根据配置控制关闭按钮的显示
        if (mConfig.shortVideoConfig.redPacketPopoverCloseButton == 1) {
            // The close button shows only when the config flag is 1. A positive countdown in
            // seconds hides it first; for example, 3 gives a 3000 ms delay before it appears.
            if (mConfig.shortVideoConfig.closeButtonCountdownTime > 0) {
                iv_close.visibility = View.GONE
                DelayUtils.delay(mConfig.shortVideoConfig.closeButtonCountdownTime * 1000L)
                    .subscribe {
                        iv_close.visibility = View.VISIBLE
                    }
            } else {
                iv_close.visibility = View.VISIBLE
            }
        } else {
            iv_close.visibility = View.GONE
        }


        getMaxRedAnswerBag()

        // 随机附近用户提现金额
        val userCount = (30 + Random.nextInt(70))
        // userCount above runs from 30 to 99. highlightWithSizeAndClick then picks out that number
        // inside the message with a gold color and a 2.0f size factor.
        val simulatedBonus = "附近用户已提现${userCount}元\n送你幸运红包"

        amout_text.text = highlightWithSizeAndClick(
            simulatedBonus,
            userCount.toString(),
            Color.parseColor("#FFE382"),
            2.0f,
            null
        )

        // 按钮动画
        ViewAnimator.pulse(btn_open_reward)

        // Starts the endless hand pulse and stores it in handAnimator so dismiss() can stop it.
        addHandGuideAnimation(iv_hand)

        // 绑定取消
        setOnclickNoRepeat(iv_close) {
            // Reports the press, notifies the caller, plays sound 4 and then dismisses. The
            // callback therefore runs while the dialog is still showing.
            val params = JSONObject()
            params.put("click_type", "关闭")
            cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_click", params)

            reportEvent("new_tab_short_video_redbag_dialog_click_cancel")
            mCallBack.onCloseClicked()
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // 绑定打开
        setOnclickNoRepeat(btn_open_reward) {
            val params = JSONObject()
            params.put("click_type", "开启")
            cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_click", params)
            mCallBack.onOpenClicked()
            reportEvent("new_tab_short_video_redbag_dialog_click_max")
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // 绑定提现
        setOnclickNoRepeat(sl_bottom_content) {
            // The balance is re-read at click time. At 100 or more the caller is notified and the
            // dialog closes. Below 100 the press is only reported and the dialog stays open.
            val user_have_cash: Double =
                MmkvUtil.instance.getDouble("userHaveCashNum")
            if (user_have_cash >= 100) {
                val params = JSONObject()
                params.put("click_type", "满100时提现按钮")
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_click", params)
                mCallBack.onWithdrawClicked()
                dismiss()
            } else {
                // 说明是未满 100 去提现
                val params = JSONObject()
                params.put("click_type", "未满100时提现按钮")
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_click", params)
            }
        }

        // 绑定提现
        setOnclickNoRepeat(icon_short_video_red_packet_100) {
            // Unlike the other buttons, this one skips mCallBack. It signals withdrawal through
            // the shared event view model after dismissing.
            SoundEffectPlayer.play(4)
            dismiss()
            getEventViewModel().jumpWithdrawEvent().value = true
        }

    }

    /**
     * This span only restyles its text in red and bold. onClick does nothing, so tapping the
     * shortfall amount has no effect.
     */
    private class WithdrawSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF2044") // 整体设置为金额颜色
            ds.isFakeBoldText = true // 全部加粗
        }

        override fun onClick(widget: View) {
            // 空实现
        }
    }

    /**
     * Uses the same styling as WithdrawSpan but is applied to the trailing amount. It also does
     * nothing on click.
     */
    private class AmountSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF2044") // 整体设置为金额颜色
            ds.isFakeBoldText = true // 全部加粗
        }

        override fun onClick(widget: View) {
            // 空实现
        }
    }


    /**
     * 控制进度条数据
     */
    private fun bindProgressData() {
        // 拿取用户有多少钱
        val user_have_cash: Double = MmkvUtil.instance.getDouble("userHaveCashNum")
        // A balance of 100 or more is shown as a full bar with the withdraw icon. In this branch
        // rl_short_video_red_packet_max_100 keeps whatever visibility it already had.
        if (user_have_cash >= 100) {
            this.tv_progress_current_number?.text = "100/100"
            // 设置文字
            this.withdraw_number_desc?.text = highlightBoldWithClick(
                "当前已满100元,点击前往提现",
                "100元",
                Color.parseColor("#FF2044"),
                null
            )
            this.progress_current_number?.progress = 100
            // 切换为可提现图标
            this.icon_short_video_red_packet_100?.setImageResource(R.drawable.icon_short_video_red_packet_100_withdrawl)
            this.icon_short_video_red_packet_100?.let { ViewAnimator.pulse(it) }
        } else {
            // 拿到用户的余额
            val balance = user_have_cash.toString()
            // For example, a balance of 37.5 shows 37.5/100, with /100 recolored gray.
            val balanceText = "$balance/100"
            // 格式化金额+100
            this.tv_progress_current_number?.text = highlightColor(
                balanceText,
                "/100",
                Color.parseColor("#333333")
            )
            // toInt truncates, so 37.5 gives progress 37. The shortfall below, 100 − 37.5 = 62.5,
            // is formatted by TextUtil and styled by WithdrawSpan. Fixed escaped text pieces
            // follow, with AmountSpan on the last one.
            this.progress_current_number?.progress = user_have_cash.toInt()
            // 计算差额
            this.withdraw_number_desc?.text = SpanUtils()
                .append("\u8FD8\u5DEE")
                .append(TextUtil.instance.formatTwoDecimalsFloor(100 - user_have_cash).toString())
                .setClickSpan(WithdrawSpan())
                .append("\u5373\u53EF\u63D0\u73B0")
                .append("100\u5143")
                .setClickSpan(AmountSpan())
                .create()
            // 设置显示
            this.rl_short_video_red_packet_max_100?.visibility = View.GONE
            // Resets the icon to the plain image. A later show with a lower balance therefore
            // undoes the withdraw icon.
            this.icon_short_video_red_packet_100?.visibility = View.VISIBLE
            this.icon_short_video_red_packet_100?.setImageResource(R.drawable.icon_short_video_red_packet_100)
        }
    }

    /**
     * 真人效果，手指点击效果。
     */
    private fun addHandGuideAnimation(view: ImageView) {
        // 展示元素
        view.visibility = View.VISIBLE

        // The set is stored before it starts so that dismiss() can cancel it.
        val animatorSet = AnimatorSet();
        handAnimator = animatorSet

        // 创建X轴的放大缩小动画
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.15f, 1f)
        // Each axis scales 1 → 1.15 → 1. repeatCount is set on the child animators because
        // AnimatorSet has no repeat count of its own. The set's 500 ms duration is applied to each
        // child.
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.15f, 1f)

        // 设置动画的重复次数为无限
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        // 设置动画持续时间为500毫秒
        animatorSet.duration = 500

        // 设置动画的插值器为减速插值器
        animatorSet.interpolator = DecelerateInterpolator()

        // 同时执行X轴和Y轴的动画
        animatorSet.play(scaleX).with(scaleY)
        // Raises the hand above its sibling views so the pulse draws over them.
        view.bringToFront()
        // 启动动画
        animatorSet.start()
    }
}
