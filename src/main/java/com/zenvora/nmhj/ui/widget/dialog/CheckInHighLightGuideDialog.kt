/*
 * Shows a full-screen, transparent overlay that spotlights a view from another screen and places a
 * styled hint just below it. onCreate sets the layout first. initAttr then makes the window cover
 * the whole display, including cutouts and system bar areas, so the target's screen coordinates
 * line up with the overlay. initView then hands the target to GuideView and positions the hint.
 * The hint stays hidden until GuideView reports finish, and GuideView's onDismiss closes the
 * dialog.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.elvetor.ad.utils.DensityUtil
import com.zenvora.nmhj.ui.widget.GuideView
import com.ym.jrjczj.R

@SuppressLint("ResourceAsColor")
class CheckInHighLightGuideDialog(context: Context, private val tagView: View) :
    BaseDialog(context, R.style.BaseDialogTransparent) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        // Zero dim and a transparent background leave the screen behind undimmed, so any cover
        // comes only from the layout's GuideView.
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setDimAmount(0f)
        val wlp = window?.attributes
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Short-edge cutout mode exists only from API 28; without it the window could stop short
        // of the cutout and shift every screen coordinate used for the hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            wlp?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window?.attributes = wlp
        // 由窗口绘制系统栏背景
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val guideView = findViewById<GuideView>(R.id.guideView)
        val hintView = findViewById<TextView>(R.id.iv_hint)

        //设置不同的文本样式
        val spanUtils = SpanUtils()
        spanUtils.a("每日均可")
        spanUtils.a("无门槛")
        spanUtils.j(ForegroundColorSpan(Color.parseColor("#FFFFF03A")))
        spanUtils.a("提现\n明日再来哟")
        hintView.text = spanUtils.d()
        // Posting waits until the target has been laid out, so its size and screen position are
        // known rather than zero.
        tagView.post {
            val rect = Rect()
            tagView.getDrawingRect(rect)// 相对于自身的位置
            //获取View在屏幕中的位置
            val location = IntArray(2)
            //获取在整个屏幕内的绝对坐标
            tagView.getLocationOnScreen(location)
            //换算为屏幕坐标
            val left = location[0]
            val top = location[1]
            // The drawing rect starts at the view's scroll offset; replacing left/top and shifting
            // right/bottom gives screen bounds, e.g. an unscrolled 200x80 view at (100, 400)
            // becomes (100, 400, 300, 480).
            rect.left = left
            rect.top = top
            rect.right += left
            rect.bottom += top

            //改变布局约束
            val textViewLayoutParams = hintView.layoutParams as RelativeLayout.LayoutParams
            // Only the top edge is used: the hint sits 31dp below the target's top, e.g. top 400
            // at density 3 gives a 493px margin, and always 84dp from the left whatever the
            // target's x.
            textViewLayoutParams.setMargins(
                DensityUtil.dp2px(context, 84f),
                rect.top +DensityUtil.dp2px(context, 31f),0,0
            )
            hintView.layoutParams = textViewLayoutParams

        }
        guideView.setRadius(7)
        guideView.setTargetView(tagView, object : GuideView.GuideListener {
            override fun onDismiss() {
                dismiss()
            }
            // GuideView's finish reveals the hint that stayed hidden until now.
            override fun finish() {
                hintView.visibility = View.VISIBLE
            }
        }, true)
        guideView.show()

    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before initView, whose findViewById calls would otherwise find
        // nothing.
        setContentView(R.layout.dialog_first_check_in)
        initAttr()
        initView()
    }
}
