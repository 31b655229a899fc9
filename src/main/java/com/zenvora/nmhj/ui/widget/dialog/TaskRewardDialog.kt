/*
 * Shows a full-screen result after a task, in one of two modes chosen by lucky. In the lucky mode
 * it shows keyword copy, the maximum amount and a video button. Otherwise it hides those views and
 * shows the next-draw probability. The main button passes the task config to ShowAdListener and
 * closes; the give-up controls close without a callback. onCreate runs initAttr, initViewAndData
 * and smoothScreen in that order.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.TaskConfig
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TaskRewardDialog(context: Context,
                       var taskConfig: TaskConfig? = null,
                       private val onShowAdImpl: ShowAdListener,
                       private val lucky: Boolean,  // 是否抽中红包
                       private val mProbability: Double // 下次抽红概率
):BaseDialog(context, R.style.BaseDialog) {

    /**
     * This copy is taken once at construction, so reassigning taskConfig afterwards does not
     * change what the dialog shows or sends.
     */
    private val mConfig: TaskConfig? = taskConfig

    //看广告回调接口
    interface ShowAdListener {
        fun onShowAd(taskConfig: TaskConfig?)
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        // 设置输入法显示模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 是否能够全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The dialog cannot be cancelled by back or an outside tap, so only the main button or the
        // give-up controls close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 获取窗口属性
        val params = window.attributes
        // 设置 dialog 对象宽高占满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽
        // The window fills the screen in both directions, unlike the bottom sheet style used for
        // the pay type picker.
        params.height = WindowManager.LayoutParams.MATCH_PARENT // 高
        // 应用到当前的窗口对象
        window.attributes = params
    }

    private fun initViewAndData() {
        val imgTitle = findViewById<ImageView>(R.id.img_title)
        val tvCopy = findViewById<TextView>(R.id.tv_task_reward_copy)
        val ivRedPacked = findViewById<ImageView>(R.id.img_red_packed_view)
        val redMaxBadge = findViewById<TextView>(R.id.tv_red_packed_badge)
        val tvNumber = findViewById<TextView>(R.id.tv_number)
        val llBtn = findViewById<ShapeLinearLayout>(R.id.llt_btn)
        val imgBtn = findViewById<ImageView>(R.id.img_btn)
        val imgVideo = findViewById<ImageView>(R.id.img_ad_video)
        val tvGiveUp = findViewById<TextView>(R.id.tv_give_up)
        val ivGiveUp = findViewById<ImageView>(R.id.dialog_task_reward_close)
        val tvTryAgainTitle = findViewById<TextView>(R.id.tv_try_again_title)
        val tvTryAgain = findViewById<TextView>(R.id.tv_try_again_copy)

        if (lucky){
            imgTitle.setImageResource(R.drawable.img_task_award)
            var copy = "每日答对${mConfig?.keyword}首，奖励红包"
            // The default red is used when the configured color is null or empty.
            val keywordColor = if (!TextUtils.isEmpty(mConfig?.keywordColor)) {
                mConfig?.keywordColor
            } else {
                "#ff2b3f"
            }
            // If highlighting with the configured color throws anything, the same text is
            // highlighted again with the default red.
            try {
                tvCopy.text = TextUtil.instance.highlightText(copy, mConfig?.keyword?.toString(), keywordColor)
            } catch (e: Throwable) {
                tvCopy.text = TextUtil.instance.highlightText(copy, mConfig?.keyword?.toString(), "#ff2b3f")
            }
            // The amount is taken from the config as it is and followed by the yuan sign.
            tvNumber.text = "+${mConfig?.showMaximumAmount}元"
            imgVideo.visibility = View.VISIBLE
            tvGiveUp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            imgBtn.setImageResource(R.drawable.img_happy_to_accept)
        } else {
            // 没抽到红包
            imgTitle.setImageResource(R.drawable.img_try_again)
            tvTryAgainTitle.visibility = View.VISIBLE
            // The probability is a Double, so 30.0 prints as "提现概率30.0%" and 12.5 prints as
            // "提现概率12.5%".
            val copy = "提现概率${mProbability}%"
            // Only the probability phrase is colored, inside the full sentence "下一次抽中提现概率…%".
            tvTryAgain.text = TextUtil.instance.highlightText("下一次抽中${copy}", copy, "#ff2b3f")
            tvTryAgain.visibility = View.VISIBLE
            imgBtn.setImageResource(R.drawable.img_continue_to_answer)
            // These views belong to the lucky mode and are hidden so that only the try-again copy
            // and the button remain.
            tvCopy.visibility = View.GONE
            tvNumber.visibility = View.GONE
            ivRedPacked.visibility = View.GONE
            redMaxBadge.visibility = View.GONE
            imgVideo.visibility = View.GONE
            tvGiveUp.visibility = View.GONE
        }
        // The listener is called with mConfig, which may be null, before the dialog is dismissed.
        setOnclick(llBtn) {
            if (mConfig != null) {
                onShowAdImpl.onShowAd(mConfig)
            } else {
                onShowAdImpl.onShowAd(null)
            }
            SoundEffectPlayer.playSound(4)
            dismiss()
        }
        // 放弃點擊事件
        setOnclick(tvGiveUp, ivGiveUp){
            SoundEffectPlayer.playSound(4)
            dismiss()
        }
    }

    private fun smoothScreen() {
        // 读取status_bar_height的值作为内容顶部留白
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The content is padded at the top by the system status bar height, because the flags
            // below let the layout extend under the status bar.
            val content = (findViewById<View>(android.R.id.content) as ViewGroup)
            var statusBarHeight = 0
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = context.resources.getDimensionPixelSize(identifier)
            content.setPadding(0, statusBarHeight, 0, 0)
            //布局将显示到整个屏幕。
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // The check above means this runs only on API levels above 21.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task_reward)
        initAttr()
        initViewAndData()
        // This runs after initAttr, so these flags are added on top of the full-screen window
        // settings.
        smoothScreen()

    }
}
