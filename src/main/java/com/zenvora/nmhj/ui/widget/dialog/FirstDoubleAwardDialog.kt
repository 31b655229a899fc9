/*
 * Shows a full-screen, non-cancelable tip dialog in one of two forms chosen by mIsRelive: one
 * about reviving after a wrong answer, the other about the double-reward button. onCreate sets the
 * layout, then initAttr makes the window full-screen, then initView sets the text, header color
 * and title image and wires the clicks, and finally smoothScreen lets the content extend under the
 * status bar. Tapping the header passes mIsRelive to the callback before closing, while the button
 * only closes. Every dismiss clears the matching first-time flag in MMKV, whichever control closed
 * the dialog.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.util.MmkvUtil
import com.ym.jrjczj.R

@SuppressLint("ResourceAsColor")
class FirstDoubleAwardDialog(context: Context, private val mIsRelive: Boolean, onClickBack: DoubleAwardBackCallback) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * Holds whichever hint text initView picked; the span offsets are computed from this string.
     */
    private var textContent: String = ""

    /**
     * Receives mIsRelive when the header is tapped.
     */
    private val onBack = onClickBack

    interface DoubleAwardBackCallback {
        fun onBackClick(relive: Boolean)
    }

    /**
     * Requests fullscreen, matches the parent in both dimensions, and blocks back-key and
     * outside-touch cancelling.
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            this.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            //设置dialog外面可否点击(是否能关闭)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            val params = attributes
            //dialog占屏幕宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val tvHint = findViewById<TextView>(R.id.tv_hint)
        val sllDoubleAwardHead = findViewById<ShapeLinearLayout>(R.id.shape_llt_double_award_head)
        val imgDoubleAwardTitle = findViewById<ImageView>(R.id.img_double_award_title)
        val tvBtnWanted = findViewById<TextView>(R.id.tv_btn)
        // Each span runs from a keyword's index up to, but not including, the index of a later
        // marker. In this text 复活 is at 8 and 可以连 at 12, so characters 8 to 11 are colored. The
        // next span runs from 连对不 at 14 to ，还 at 18, and the last from 元宝 at 24 to 哦 at 28. If a
        // text edit puts a marker before its keyword, or removes either one, setSpan throws.
        if (mIsRelive) {
            textContent = "答错题目没关系，复活不仅可以连对不断，还可以获得元宝奖励哦~"
            val spannable = SpannableString(textContent)
            val fixKeyWord1 = "复活"
            val fixKeyWord1Index = textContent.indexOf(fixKeyWord1)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF03A")),
                fixKeyWord1Index, textContent.indexOf("可以连"), 0)

            val fixKeyWord2 = "连对不"
            val fixKeyWord2Index = textContent.indexOf(fixKeyWord2)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF03A")),
                fixKeyWord2Index, textContent.indexOf("，还"), 0)

            val fixKeyWord4 = "元宝"
            val fixKeyWord4Index = textContent.indexOf(fixKeyWord4)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF03A")),
                fixKeyWord4Index, textContent.indexOf("哦"), 0)
            tvHint.text = spannable

            val bgDrawable = sllDoubleAwardHead.shapeDrawableBuilder
            val colorStart = context.resources.getColor(R.color.color_069533)
            bgDrawable.l(colorStart)
            bgDrawable.e()
            imgDoubleAwardTitle.setImageResource(R.drawable.img_relive_award_title)
        } else {
            // The same span rule applies here. 翻倍领奖 starts at 6 and 外 is at 16, so characters 6 to
            // 15 are colored, reaching through 红包翻倍. The second span runs from 元宝 at 23 to 哦 at
            // 27.
            textContent = "答对题后点击翻倍领奖，除红包翻倍外，还可以获得元宝奖励哦~"
            val spannable = SpannableString(textContent)
            val fixKeyWord3 = "翻倍领奖"
            val fixKeyWord3Index = textContent.indexOf(fixKeyWord3)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF03A")),
                fixKeyWord3Index, textContent.indexOf("外"), 0)

            val fixKeyWord4 = "元宝"
            val fixKeyWord4Index = textContent.indexOf(fixKeyWord4)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFF03A")),
                fixKeyWord4Index, textContent.indexOf("哦"), 0)
            tvHint.text = spannable

            val bgDrawable = sllDoubleAwardHead.shapeDrawableBuilder
            val colorStart = context.resources.getColor(R.color.color_fd234d)
            bgDrawable.l(colorStart)
            bgDrawable.e()
            imgDoubleAwardTitle.setImageResource(R.drawable.img_double_award_title)
        }
        // Only the header tap reports back. It passes mIsRelive before dismiss writes the flag.
        sllDoubleAwardHead.setOnClickListener {
            onBack?.onBackClick(mIsRelive)
            dismiss()
        }
        tvBtnWanted.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after the content is set. On API levels above Lollipop it pads the top of the content
     * view by the system status_bar_height dimension. The layout-in-screen and no-limits flags let
     * the window extend under the status bar, while the padding keeps the content below it.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //内容区下移状态栏高度
            val decorView = findViewById<View>(android.R.id.content) as ViewGroup
            val statusBarHeight = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            decorView.setPadding(0, context.resources.getDimensionPixelSize(statusBarHeight), 0, 0)
            //5.0以上全屏
            val window = window
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Clears isFirstRelive or isFirstDouble to match the form shown, before the window closes,
     * whichever control triggered the dismiss.
     */
    override fun dismiss() {
        if (mIsRelive) {
            MmkvUtil.instance.putBoolean("isFirstRelive", false)
        } else {
            MmkvUtil.instance.putBoolean("isFirstDouble", false)
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_double_award_view)
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
