/*
 * Shows a full-screen dialog that the back key and outside taps cannot close. It reports the
 * user's ingot balance, the exchange rate and the withdrawable amount, and checks a withdrawal
 * before passing it to the caller. onCreate sets the layout, then initAttr sizes the window,
 * initView binds the bean's values and wires the click handlers, and smoothScreen adds layout
 * flags. On the first visit, tracked by a stored flag, a guide overlay is added over the root
 * layout to highlight one view. Close and withdraw events reach the caller through OnBackListener.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.ui.widget.GuideView
import com.ym.jrjczj.R
import lib.toast.core.ToastUtils2
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * Takes the bean holding the balance, the withdrawable amount and the extraction limits, plus the
 * answer count shown in the header and the listener that receives the results.
 */
@SuppressLint("ResourceAsColor")
class IngotsWithdrawDialog(
    context: Context,
    ingotsWithdrawData: IngotsWithdrawBean,
    private val rightAnswer: Int,
    private val ingotsNum: Int,
    onClickBack: OnBackListener,
) : BaseDialog(context, R.style.BaseDialog) {
    private val onBack: OnBackListener = onClickBack
    private val mData: IngotsWithdrawBean = ingotsWithdrawData

    /**
     * onClose fires from the record link, and onWithdraw fires only after the amount passes both
     * limits and the answer-count check.
     */
    interface OnBackListener {
        fun onClose()
        fun onWithdraw(amount: Double, payType: Int, type: Boolean)
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // window!! relies on the dialog having a window, which holds once onCreate has set the
        // content.
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            // Because back and outside taps are disabled, the dialog ends through the close icon's
            // dismiss or through the caller.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            setAttributes(layoutParams)
        }
    }

    private fun initView() {
        val mTvWithdrawRecord = findViewById<TextView>(R.id.tv_withdraw_record)
        val mImgPayTypeWx = findViewById<ImageView>(R.id.img_center_wx)
        val mTvBtnPayType = findViewById<ShapeImageView>(R.id.tv_btn_right_label)
        val tvCenterCopy = findViewById<TextView>(R.id.tv_center_copy)
        val tvFirstToast = findViewById<TextView>(R.id.tv_hint)


        // The stored payType picks the icons and the label. The value 1, which is also the default
        // when nothing is stored, selects the first set, and any other value selects the second.
        if (MmkvUtil.getInt("payType", 1) == 1) {
            mImgPayTypeWx.setImageResource(R.drawable.icon_pay_type_alipay)
            mTvBtnPayType.setImageResource(R.drawable.icon_pay_type_alipay)
            tvCenterCopy.text = "当前可兑换到支付宝"
        } else {
            mImgPayTypeWx.setImageResource(R.drawable.icon_pay_type_wechat)
            mTvBtnPayType.setImageResource(R.drawable.icon_pay_type_wechat)
            tvCenterCopy.text = "当前可兑换到微信"

        }

        val mRootView = findViewById<ConstraintLayout>(R.id.root_view)
        val mView = findViewById<ShapeTextView>(R.id.view_highlight)
        // Assigning flags replaces the paint flags with the underline flag alone, so the record
        // text is drawn underlined.
        mTvWithdrawRecord.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // The guide needs the highlight and root views found just above, and it defers its own
        // work with post.
        showHighLightGuide(mView, mRootView)


        // The record link only notifies the caller and does not dismiss the dialog itself.
        setOnclick(mTvWithdrawRecord) {
            onBack.onClose()
            SoundEffectPlayer.play(4)
        }

        val mDialogTaskClose = findViewById<ImageView>(R.id.dialog_task_reward_close)
        mDialogTaskClose.setOnClickListener {
            SoundEffectPlayer.play(4)
            dismiss()
        }

        val numView = findViewById<TextView>(R.id.tv_ingots_number)
        numView.text = mData.userHaveYuanBaoNum.toString()

        val headCopy = findViewById<TextView>(R.id.tv_head_copy)
        val yuanBaoExchangeRate = mData.yuanBaoTemplate.yuanBaoExchangeRate
        LogUtils.i("DialogTrace", "class = IngotsWithdrawDialog,method = initView $yuanBaoExchangeRate")
        // For example, 3 correct answers and a rate of 100 give a header with 3 and "100=1元".
        headCopy.text =
            "当前答对${rightAnswer}题，元宝汇率： ${yuanBaoExchangeRate}=1元"

        val weChatMoney2 = findViewById<TextView>(R.id.tv_wx_money)
        weChatMoney2.text =
            TextUtil.formatSignificant(mData.canExtractYuanBaoNum.toString())
        // The first-withdrawal hint stays visible while the stored total answer count is below 5.
        if (MmkvUtil.getInt("userTotalAnswer") < 5) {
            tvFirstToast.visibility = View.VISIBLE
        }
        val mBtnWithdraw = findViewById<ShapeLinearLayout>(R.id.llt_btn)
        mBtnWithdraw.setOnClickListener {
            // TimeUtil.isCalledWithin(1500) debounces the button, so rapid repeat taps return
            // early.
            if (TimeUtil.isCalledWithin(1500)) return@setOnClickListener
            val map = HashMap<String, String>()
            SoundEffectPlayer.play(4)

            // The amount must lie between extractMinAmount and extractMaxAmount, inclusive at both
            // ends. For example, with a minimum of 0.3 and a maximum of 50, both 0.3 and 50 pass,
            // 0.29 shows the shortfall toast and 50.1 shows the daily-limit toast.
            if (!(mData.canExtractYuanBaoNum >= mData.yuanBaoTemplate.extractMinAmount && mData.canExtractYuanBaoNum <= mData.yuanBaoTemplate.extractMaxAmount)) {
                if (mData.canExtractYuanBaoNum < mData.yuanBaoTemplate.extractMinAmount) {
                    // The custom layout and top gravity are set on ToastUtils2 before each show,
                    // so this message uses them.
                    ToastUtils2.setLayoutId(R.layout.custom_toast_system_maintain_view)
                    ToastUtils2.setGravity(Gravity.TOP)
                    ToastUtils2.show("不足" + mData.yuanBaoTemplate.extractMinAmount + "元，继续努力哦！")
                    map["status"] =
                        "不足" + mData.yuanBaoTemplate.extractMinAmount + "元，继续努力哦！"


                }
                if (mData.canExtractYuanBaoNum > mData.yuanBaoTemplate.extractMaxAmount) {
                    ToastUtils2.setLayoutId(R.layout.custom_toast_system_maintain_view)
                    ToastUtils2.setGravity(Gravity.TOP)
                    ToastUtils2.show("今日提现已达上限，明日再来！")
                    map["status"] =
                        "今日提现已达上限，明日再来！"

                }
            } else {
                // Even a valid amount is held back until the stored answer count reaches 5.
                if (MmkvUtil.getInt("userTotalAnswer") < 5) {
                    ToastUtils2.show("首次提现需完成5道答题哦~")
                } else {
                    // The third argument is true only when the stored adVideoCount is 0, which is
                    // also the default when the key is absent.
                    onBack.onWithdraw(
                        mData.canExtractYuanBaoNum,
                        1,
                        MmkvUtil.getInt("adVideoCount", 0) == 0
                    )
                    map["status"] =
                        "提现单正在审核中，稍后再来～"
                }
            }
        }
    }

    private fun showHighLightGuide(
        view: ShapeTextView,
        mRootView: ConstraintLayout,
    ) {
        // The guide runs while isFirstIngotsWithdraw is unset or true. The flag is cleared only
        // when the hint is tapped, so closing the dialog first brings the guide back next time.
        if (MmkvUtil.getBoolean("isFirstIngotsWithdraw", true)) {
            // post waits until the target view has been laid out, so its size and screen position
            // are real.
            view.post {
                val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_first_ingots_guide, null)
                val guideView = inflate.findViewById<GuideView>(R.id.guideView)
                val tvHint = inflate.findViewById<TextView>(R.id.tv_hint)

                // The view's local drawing rect is turned into screen coordinates. For example, a
                // 200x80 view at screen position (40, 300) gives the rect (40, 300, 240, 380).
                val rect = Rect()
                view.getDrawingRect(rect)
                val pt = IntArray(2)
                view.getLocationOnScreen(pt)
                val x = pt[0]
                val y = pt[1]
                rect.left = x
                rect.top = y
                rect.right += x
                rect.bottom += y

                val lp = tvHint.layoutParams as RelativeLayout.LayoutParams
                // The hint's top margin equals the target's screen bottom, which places the hint
                // just below the highlighted view when the overlay starts at the screen origin.
                lp.setMargins(0, rect.bottom, 0, 0)
                tvHint.layoutParams = lp
                // A zero balance gets a plain message. Otherwise the ingot count is coloured and
                // the withdrawable amount goes on a new line.
                if (mData.userHaveYuanBaoNum == 0) {
                    tvHint.text = "元宝数可以直接提现"
                } else {
                    tvHint.text = SpanUtils().apply {
                        append("你当前有")
                        append(mData.userHaveYuanBaoNum.toString() + "元宝").setSpans(ForegroundColorSpan(Color.parseColor("#FFFFF03A")))
                        append("，")
                        append("\n可提现" + TextUtil
                            .formatSignificant(mData.canExtractYuanBaoNum.toString()) + "元")
                    }.create()
                }
                mRootView.addView(inflate)
                // A tap on the highlighted target is forwarded to the hint's click handler, so
                // both close the guide the same way, and finish reveals the hint.
                guideView.attach(view, object : GuideView.GuideListener {
                    override fun onTargetClick() {
                        tvHint.performClick()
                    }

                    override fun finish() {
                        tvHint.visibility = View.VISIBLE
                    }
                })
                // Removing the overlay and storing false ends the guide for this and later
                // dialogs.
                tvHint.setOnClickListener {
                    mRootView.removeView(inflate)
                    MmkvUtil.putBoolean("isFirstIngotsWithdraw", false)
                    SoundEffectPlayer.play(4)
                }
                guideView.show()
            }
        }
    }


    private fun smoothScreen() {
        // Only above API 21 does the window get the in-screen and no-limits layout flags, which
        // let it extend past the usual screen bounds.
        if (Build.VERSION.SDK_INT > 21) {
            val decorView = findViewById<View>(android.R.id.content)
            val decor = decorView as ViewGroup
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * setContentView must come before initView, because every view lookup there needs the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ingots_withdraw_view)
        //初始化属性
        initAttr()
        //初始化视图
        initView()
        //沉浸式状态栏
        smoothScreen()
    }

}
