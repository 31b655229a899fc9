/*
 * Shows a transparent, full-screen dialog that highlights a view from the calling screen. A
 * GuideView spotlights that view, and a hint text is placed just below it. onCreate sets the
 * layout, then the window attributes, then the views, so the views can be looked up before they
 * are positioned. The guide's own listener marks the guide as seen and dismisses the dialog.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.elvetor.ad.utils.DensityUtil
import com.ym.jrjczj.R
import com.zenvora.nmhj.ui.widget.GuideView

@SuppressLint("ResourceAsColor")
class MineHighLightGuideDialog(context: Context, tagView: View) :
    BaseDialog(context, R.style.BaseDialogTransparent) {

    private val mTagView: View = tagView

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // No dim and a transparent background, so only GuideView's drawing covers the screen; the
        // layout-fullscreen flags and short-edge cutout mode let that drawing share screen
        // coordinates with the target view.
        val window = window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setDimAmount(0.0F)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window?.attributes = params
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val guideView = findViewById<GuideView>(R.id.guideView)
        val ivHint = findViewById<TextView>(R.id.iv_hint)

        // Posting waits until the target view has been laid out, so its size and screen position
        // are valid when they are read.
        mTagView.post {
            val rect = Rect()

            mTagView.getDrawingRect(rect) //获取view矩形

            val location = IntArray(2)

            mTagView.getLocationOnScreen(location) //获取view在屏幕中的位置(其实就是view左上角的xy)

            // getDrawingRect gives a size relative to the view, and this step moves it to screen
            // coordinates. With no scroll, a 200x80 view at (40, 300) becomes (40, 300, 240, 380).
            rect.left = location[0]
            rect.top = location[1]
            rect.right = rect.right + rect.left
            rect.bottom = rect.bottom + rect.top

            val lp = ivHint.layoutParams as RelativeLayout.LayoutParams
            // The hint's top margin is the target's bottom edge plus 20dp, so it sits just below
            // the highlight. The cast needs the hint to sit in a RelativeLayout.
            lp.setMargins(DensityUtil.dp2px(context, 37f), rect.bottom+DensityUtil.dp2px(context, 20f),0,0)
            ivHint.layoutParams = lp
        }


        // The hint TextView stays hidden until GuideView calls finish on this listener.
        guideView.setTargetView(mTagView, GuideListener(ivHint, this), true)
        guideView.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_show_mine)
        initAttr()
        initView()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
