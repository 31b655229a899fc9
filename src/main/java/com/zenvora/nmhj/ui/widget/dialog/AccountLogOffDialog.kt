/*
 * A full-screen, non-cancellable dialog asking the user to confirm account deletion, with the
 * warning phrase coloured red inside the prompt. onCreate inflates the layout, then sets window
 * attributes, then wires the buttons, then pads the content below the status bar. Confirming
 * lazily creates a RequestLoginViewModel and observes its logOff result: on true it clears
 * MmkvUtil and UserSession and opens TipLogOffActivity from the application context, otherwise it
 * shows a failure toast.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ToastUtils
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.ui.activity.TipLogOffActivity
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import java.util.regex.Pattern

/**
 * 注销账号确认弹窗
 */
class AccountLogOffDialog(context: Context) :
    BaseDialog(context, R.style.BaseDialog) {
    /**
     * Created on the first confirm tap and reused by later taps.
     */
    private var requestLoginViewModel: RequestLoginViewModel? = null

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // The window is only read from onCreate, after the dialog has been created.
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
        dialogWindow.setFlags(flag, flag)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
    }

    private fun initView() {
        val tv_cancel: ShapeTextView = findViewById(R.id.tv_cancel)
        val tv_forced_go: TextView = findViewById(R.id.tv_logoff)
        val tvContent: TextView = findViewById(R.id.tv_content)
        val contentText: String = "您正在申请注销账号，点击确认注销该账号将无法再次登录，请谨慎点击"
        val styleText: String = "该账号将无法再次登录"
        tvContent.text =
            matcherTitle(contentText, styleText, Color.parseColor("#ef3749"))
        tv_cancel.setOnClickListener {
            SoundEffectPlayer.play(4)
            dismiss()
        }
        tv_forced_go.setOnClickListener {
            // Returns without acting whenever TimeUtil.isCalledWithin(1000) reports true.
            if (TimeUtil.isCalledWithin(1000)) return@setOnClickListener
            SoundEffectPlayer.play(4)
            ToastUtils.v("正在注销请稍后...")
            if (requestLoginViewModel == null) {
                requestLoginViewModel = RequestLoginViewModel()
            }
            // A new observer is registered on each confirm tap that gets past the check above.
            requestLoginViewModel?.logOff()?.observeForever {
                if (it) {
                    try {
                        MmkvUtil.clearAll()
                        UserSession.clearSession()
                        val intent =
                            Intent(
                                YoYoApplication.instance().applicationContext,
                                TipLogOffActivity::class.java
                            )
                        // Required because the activity is started from the application context,
                        // which has no task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        YoYoApplication.instance().applicationContext.startActivity(intent)
                    } catch (e: Throwable) {
                    }
                } else {
                    ToastUtils.v("注销失败请稍后再试！")
                }
            }
        }
    }

    private fun smoothScreen() {
        // Runs only on API 22 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val contentView: View = findViewById(android.R.id.content)
            // Looks up the system status_bar_height dimen by name and pads the content top by it,
            // because the layout flags below let the window extend under the status bar.
            val statusBarHeightId: Int = context.resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            (contentView as ViewGroup).setPadding(
                0,
                context.resources.getDimensionPixelSize(statusBarHeightId),
                0,
                0
            )
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Treats clickText as a regular expression and colours every match in a copy of contentText.
     * An empty clickText, or a pattern that fails to compile, returns the text with no colour. In
     * this dialog the warning phrase occurs once in the prompt, so one span is added.
     */
    fun matcherTitle(
        contentText: CharSequence, clickText: String,
        @ColorInt textColor: Int
    ): SpannableString {
        val spannableString = SpannableString(contentText)
        if (!TextUtils.isEmpty(clickText)) {
            val pattern =
                clickText
            try {
                val m = Pattern.compile(pattern).matcher(spannableString)
                while (m.find()) {
                    val mstart = m.start()
                    val mend = m.end()
                    val spanTitle = ForegroundColorSpan(textColor)
                    // Exclusive at both ends, so text inserted at a span's edges does not take its
                    // colour.
                    spannableString.setSpan(spanTitle, mstart, mend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
            }
        }
        return spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, whose findViewById calls need the inflated layout.
        setContentView(R.layout.dialog_login_off)
        initAttr()
        initView()
        smoothScreen()
    }
}
