/*
 * Shows a full-screen guide overlay that plays a PAG animation and waits for an upward swipe.
 * onCreate inflates the layout, sizes the window in initAttr, starts the animation and touch
 * handling in initView, then pads the content below the status bar in smoothScreen. The downX,
 * downY, moveX and moveY fields carry one gesture's start point and latest point across touch
 * events. On release, a mostly vertical upward drag calls onSwipeUp and dismisses the dialog.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.ym.jrjczj.R
import org.libpag.PAGFile
import org.libpag.PAGView

@SuppressLint("ResourceAsColor")
class SwipeUpGuideDialog(context: Context,
                         callback: SwipeUpGuideCallback) :
    BaseDialog(context, R.style.BaseDialog) {
    var downX = 0f
    var downY = 0f
    var moveX = 0f
    var moveY = 0f
    private val onBack: SwipeUpGuideCallback? = callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_swip_up_guide_view)
        initAttr()
        initView()
        smoothScreen()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr(){
        val window = window!!
        window.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            //去掉信息栏
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The animation file is loaded from the app's assets by name and played in the pag_player
        // view.
        val file = PAGFile.Load(context.assets, "jiantou.pag")
        val pagView = findViewById<PAGView>(R.id.pag_player)
        pagView.setComposition(file)
        pagView.setRepeatCount(-1)
        pagView.play()

        val llYindaoFour = findViewById<LinearLayout>(R.id.ll_step_three)
        // Returning true consumes every event, so the view keeps receiving MOVE and UP after DOWN.
        llYindaoFour.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    moveX = event.x
                    moveY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    moveX = event.x
                    moveY = event.y
                }
                // moveX and moveY keep the last ACTION_MOVE position. A gesture with no move event
                // keeps the ACTION_DOWN position, so its offsets are zero.
                MotionEvent.ACTION_UP -> {
                    val offsetX = moveX - downX
                    val offsetY = moveY - downY
                    // The vertical drag must exceed the horizontal one and point up (negative y).
                    // E.g. down at (100,500) with the last move at (120,300) gives offsetX 20 and
                    // offsetY -200, so the swipe fires. A drag to (300,450) is mostly horizontal
                    // and is ignored.
                    if (Math.abs(offsetX) < Math.abs(offsetY) && offsetY < 0) {
                        onBack?.onSwipeUp()
                        dismiss()
                    }
                }
            }
            true
        }
    }

    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_NO_LIMITS lets the window extend under the status bar, so the content view is
            // padded at the top by the system status_bar_height dimension. This is done only on
            // API 22 and up.
            val decor = findViewById<ViewGroup>(android.R.id.content)
            val resourceId: Int = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight: Int = context.resources.getDimensionPixelSize(resourceId)
            decor.setPadding(0, statusBarHeight, 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    // dialog关闭的回调
    interface SwipeUpGuideCallback {
        /**
         * Called only from the touch handler, just before the dialog dismisses itself.
         */
        fun onSwipeUp()
    }

    /**
     * Both overrides only delegate to the base class.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
