/*
 * A full-screen dialog that cannot be cancelled shows a reward amount, the stored WeChat nickname
 * and three option rows filled from a WxTaskNewBean, then hands the user's choice to a
 * WelfareCallback. onCreate sets up the window, binds views and text, and pads the content for the
 * status bar. show() logs an event and records this dialog in the application's homePress. Each of
 * the three buttons sends 1, 2 or 3 to the callback. Close sends the bean's defaultConfigNum, or
 * nothing if the bean is null. A pulsing hand animation starts during binding and is cancelled in
 * dismiss().
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import com.ym.jrjczj.R
import java.util.HashMap

class SelectWelfareDialog(
    context: Context,
    private val mAmount: Int,
    private val mWxTaskNewBean: WxTaskNewBean?,
    onClickBack: WelfareCallback,
    ) : BaseDialog(context, R.style.BaseDialog) {

	private val onBack: WelfareCallback = onClickBack

	private val reports: MutableMap<String, String> = HashMap()
	/**
	 * Holds the running hand animation so dismiss() can cancel it; its child animators repeat
	 * without end.
	 */
	private var handAnimator: AnimatorSet? = null

    /**
     * Receives the chosen option number: 1 to 3 from the option buttons, or the bean's
     * defaultConfigNum from close.
     */
    interface WelfareCallback {
		fun onWelfareSelected(type: Int)
    }

    /** The callers' form of WelfareCallback. */
    interface OnSelectListener : WelfareCallback {
        fun onSelect(type: Int)
        /**
         * Callers implement onSelect; the callback method forwards the same type unchanged.
         */
        override fun onWelfareSelected(type: Int) = onSelect(type)
    }

    override fun dismiss() {
        super.dismiss()
        // Without this cancel, the endlessly repeating scale animators would keep running after
        // the dialog is gone.
        handAnimator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_welfare_type)
        initAttr()
        initViewAndData()
		// Runs after setContentView because it pads android.R.id.content.
		smoothScreen()
    }

    private fun addHandGuideAnimation(view: ImageView) {

        //先显示出来
        view.visibility = View.VISIBLE
        //先用动画加放大播放
        var zoomAnim = AnimatorSet()
        handAnimator = zoomAnim
        var progressX =
            ObjectAnimator.ofFloat(view, View.SCALE_X, *floatArrayOf(1.0f, 1.15f, 1.0f))
        var progressY =
            ObjectAnimator.ofFloat(view, View.SCALE_Y, *floatArrayOf(1.0f, 1.15f, 1.0f))
        // A repeatCount of -1 loops the 1.0 to 1.15 to 1.0 pulse until cancel(). The set's 500 ms
        // duration applies to each child, so one pulse lasts 500 ms.
        progressX.repeatCount = -1
        progressY.repeatCount = -1

        zoomAnim.duration = 500
        zoomAnim.interpolator = DecelerateInterpolator()
        zoomAnim.play(progressX).with(progressY)
        //把手弄到最上层然后播放动画
        view.bringToFront()
        zoomAnim.start()
    }

	@SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Together with onKeyDown, the settings below leave the buttons as the only way to close
        // the dialog.
        window!!.let {
			it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.decorView.setPadding(0,0,0,0)
			it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.TRANSPARENT
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val param: WindowManager.LayoutParams = it.attributes
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.MATCH_PARENT
			// The short-edges cutout mode exists only from API 28 (P).
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				param.layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
			}
			it.attributes = param
        }
    }

    private fun initViewAndData() {
        var mBtnClose = findViewById<ImageView>(R.id.iv_close)
        var mBtnType1 = findViewById<TextView>(R.id.tv_type_top)
        var mBtnType2 = findViewById<TextView>(R.id.tv_type_middle)
        var mBtnType3 = findViewById<TextView>(R.id.tv_type_bottom)

        var mAmountText = findViewById<TextView>(R.id.tv_amount)
        var mUserName = findViewById<TextView>(R.id.tv_account)

        var mText1Title = findViewById<TextView>(R.id.tv_top)
		var mText1Desc = findViewById<TextView>(R.id.tv_top_sub)
		var mText2Title = findViewById<TextView>(R.id.tv_middle)
		var mText2Desc = findViewById<TextView>(R.id.tv_middle_sub)
		var mText3Title = findViewById<TextView>(R.id.tv_bottom)
		var mText3Desc = findViewById<TextView>(R.id.tv_bottom_sub)


		//设置金额
        var spanUtil = SpanUtils()
		var str = TextUtil.formatSignificant(mAmount.toString())
        spanUtil.a(str)
            .j(AbsoluteSizeSpan(40, true))  //设置字体大小
            .a("元")  //添加单位"元"
		mAmountText.setText(spanUtil.d())

        setOnclickNoRepeat(mBtnClose) {
			ReportUtils.reportEvent("new_wechat_gift_choice_click_cancel")
			SoundEffectPlayer.play(4)
			// With a null bean, close gives no callback and just dismisses.
			mWxTaskNewBean?.let {
				onBack.onWelfareSelected(it.defaultConfigNum)
			}
            dismiss()
        }

		//设置文字标题
		mText1Title.text = TextUtil.highlightKeywords(mWxTaskNewBean?.mainText1, "#FE6060", mWxTaskNewBean?.mainTextPoint1.toString())
		mText1Desc.text = mWxTaskNewBean?.subText1
		mBtnType1.text = mWxTaskNewBean?.buttonText1
		mText2Title.text = TextUtil.highlightKeywords(mWxTaskNewBean?.mainText2, "#FE6060", mWxTaskNewBean?.mainTextPoint2.toString())
		mText2Desc.text = mWxTaskNewBean?.subText2
		mBtnType2.text = mWxTaskNewBean?.buttonText2
		mText3Title.text = TextUtil.highlightKeywords(mWxTaskNewBean?.mainText3, "#FE6060", mWxTaskNewBean?.mainTextPoint3.toString())
		mText3Desc.text = mWxTaskNewBean?.subText3
		mBtnType3.text = mWxTaskNewBean?.buttonText3

		// Returns null when nothing is stored under this key, and the name is then left empty.
		val data = MmkvUtil.getObject("wx_login_info", UserInfoVo22::class.java)

		mUserName.text = data?.nickName

		setOnclickNoRepeat(mBtnType1,mBtnType2,mBtnType3) {
			// The top button keeps the default of 1. Middle and bottom set 2 and 3.
			var type = 1

			reports.clear()
			when (it.id) {
				R.id.tv_type_top -> {
					ReportUtils.reportEvent("new_wechat_gift_choice_3day_click")
				}
				R.id.tv_type_middle -> {
					type = 2
					ReportUtils.reportEvent("new_wechat_gift_choice_5day_click")
				}
				R.id.tv_type_bottom -> {
					type = 3
					ReportUtils.reportEvent("new_wechat_gift_choice_7day_click")
				}
			}

            // The callback fires before dismiss(), which also stops the hand animation.
            onBack.onWelfareSelected(type)
			SoundEffectPlayer.play(4)
			dismiss()
        }

        var mHandPointImg = findViewById<ImageView>(R.id.iv_hand)
        addHandGuideAnimation(mHandPointImg)
    }

    private fun smoothScreen() {
        // This runs on API 22 and above. The content is pushed down by the system
        // status_bar_height so it does not sit under the status bar once the layout flags below
        // let the window extend past the screen decorations.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val decorView = findViewById<ViewGroup>(android.R.id.content)
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            decorView.setPadding(0,context.resources.getDimensionPixelSize(resourceId),0,0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Only the first back-key press is handled here: it is swallowed and logged. Repeats and
		// other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
			ReportUtils.reportEvent("new_wechat_gift_choice_click_back")
			return true
		} else {
			return super.onKeyDown(keyCode, event)
		}
	}

	override fun show() {
		super.show()
		ReportUtils.reportEvent("new_wechat_gift_choice_show")
		// Records which dialog is showing in the application-wide homePress field.
		YoYoApplication.getInstance().homePress = HomePress.wechat_gift_choice_dialog
	}
}
