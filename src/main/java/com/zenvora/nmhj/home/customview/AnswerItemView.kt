package com.zenvora.nmhj.home.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvora.nmhj.home.play.entity.AnswerModule

/**
 * One answer button of the video quiz. It shows the option's text on a rounded card and, while the
 * option is unanswered, a small red-bag badge in its corner. After an answer (answerModule.isSubmit
 * 1 right, 2 wrong) updateAnswerView() turns the card green or red, hides the badge and, for a
 * right answer, adds one to the shared streak sRightNumber (once per option).
 */
class AnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Right answers since the last reset; shared by every answer view. */
        @JvmField
        var sRightNumber: Int = 0
    }

    var answerModule: AnswerModule = AnswerModule()
        private set

    /** True while the red-bag badge is on screen. */
    val isShowRedBag: Boolean
        get() = redBagView.visibility == VISIBLE

    /** True once this option has been answered (isSubmit 1 or 2). */
    val isItemSelect: Boolean
        get() = answerModule.isSubmit != 0

    /** True while the newbie hand guide should point here: the correct option, not yet answered. */
    val isShowHandGuide: Boolean
        get() = !isItemSelect && answerModule.wrong_status == 0

    private val density = resources.displayMetrics.density
    private val cardBackground = GradientDrawable().apply { cornerRadius = 24 * density }
    private var counted = false

    private val answerText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        typeface = Typeface.DEFAULT_BOLD
        val pad = (12 * density).toInt()
        setPadding(pad, pad, pad, pad)
        background = cardBackground
    }

    private val redBagView = TextView(context).apply {
        text = "红包"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setTextColor(Color.parseColor("#FFF03A"))
        val padH = (6 * density).toInt()
        val padV = (2 * density).toInt()
        setPadding(padH, padV, padH, padV)
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.parseColor("#FF3B30"))
        }
    }

    init {
        addView(answerText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(redBagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        updateAnswerView()
    }

    /** Shows a new option, unanswered. */
    fun updateAnswerView(module: AnswerModule) {
        answerModule = module
        counted = false
        updateAnswerView()
    }

    /** Called when the withdraw countdown beside the quiz ends; redraws the card as it stands. */
    fun onCountdownFinish() = updateAnswerView()

    /** Redraws the card for the current answerModule state. */
    fun updateAnswerView() {
        answerText.text = answerModule.answer_name
        when (answerModule.isSubmit) {
            1 -> {
                cardBackground.setColor(Color.parseColor("#2BC36B"))
                answerText.setTextColor(Color.WHITE)
                redBagView.visibility = GONE
                if (!counted) {
                    counted = true
                    sRightNumber++
                }
            }
            2 -> {
                cardBackground.setColor(Color.parseColor("#FF4D4F"))
                answerText.setTextColor(Color.WHITE)
                redBagView.visibility = GONE
            }
            else -> {
                cardBackground.setColor(Color.WHITE)
                answerText.setTextColor(Color.parseColor("#333333"))
                redBagView.visibility = VISIBLE
            }
        }
        answerText.background = cardBackground
        answerText.invalidate()
    }
}
