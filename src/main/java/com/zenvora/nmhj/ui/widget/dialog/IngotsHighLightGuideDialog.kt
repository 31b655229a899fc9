/*
 * Covers the screen with a transparent dialog in which GuideView highlights tagView, then points a
 * pulsing hand image at it. initView waits for tagView's layout to place the hand below the target
 * and starts the guide with a GuideFinishListener, which shows and animates the hand on finish and
 * closes the dialog on onDismiss. Tapping tv_click calls onBack, plays a sound and dismisses.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.elvetor.ad.utils.DensityUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.ui.widget.GuideView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

@SuppressLint("ResourceAsColor")
class IngotsHighLightGuideDialog(context: Context,val tagView: View,val onBack:OnBackClickListener) :
    BaseDialog(context, R.style.BaseDialogTransparent) {

    private fun initAttr() {
        val window = window
        // The dialog window itself adds no background and no dim.
        window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            setDimAmount(0f)
        }
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        lp?.let {
            if (Build.VERSION.SDK_INT >= 28) {//Android P以后可设置屏幕使用区域
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        window?.attributes = lp
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Together with the cutout mode, these flags let the content start at the screen's top
        // edge, which the screen-coordinate margins in initView rely on.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val guideView = findViewById<GuideView>(R.id.guideView)
        val tvClick = findViewById<TextView>(R.id.tv_click)
        val ivHand = findViewById<ImageView>(R.id.iv_hand)
        // Posted so tagView has been laid out and has a real size and screen position.
        tagView.post {
            val rect = Rect()
            // The drawing rect supplies the size, then left/top become the screen position and
            // right/bottom shift by it; e.g. an unscrolled 300×120 view at (40, 600) yields (40,
            // 600, 340, 720).
            tagView.getDrawingRect(rect)
            val location = IntArray(2)
            tagView.getLocationOnScreen(location)
            rect.left = location[0]
            rect.top = location[1]
            rect.right += rect.left
            rect.bottom += rect.top
            val layoutPara: RelativeLayout.LayoutParams = ivHand.layoutParams as RelativeLayout.LayoutParams
            // The hand sits a fixed 146 dp from the left, whatever the target's x, and 8 dp below
            // its bottom, e.g. 720 px plus dp2px(8).
            layoutPara.setMargins(DensityUtil.dp2px(context, 146f), rect.bottom + DensityUtil.dp2px(context, 8f), 0, 0)
            ivHand.layoutParams = layoutPara
        }
        guideView.setRadius(7)
        guideView.setTarget(tagView,GuideFinishListener(ivHand,this),true)
        guideView.startGuide()
        setOnclickNoRepeat(tvClick) {
            onBack.onBack()
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }
    private var handAnimator: AnimatorSet? = null
    /**
     * Called from GuideFinishListener.finish; the stored set repeats indefinitely until dismiss
     * cancels it.
     */
    fun addHandGuideAnimation(view: ImageView) {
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
    interface OnBackClickListener{
        fun onBack()
    }
    class GuideFinishListener(val ivHand:ImageView,val dialog: IngotsHighLightGuideDialog) :GuideView.GuideListener{
        override fun onDismiss() {
            dialog.dismiss()
        }

        override fun finish() {
            ivHand.visibility= View.VISIBLE
            dialog.addHandGuideAnimation(ivHand)
        }
    }
    /**
     * The animator is cancelled only after super.dismiss has run.
     */
    override fun dismiss() {
        super.dismiss()
        handAnimator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_get_ingots)
        initAttr()
        initView()
    }

}
