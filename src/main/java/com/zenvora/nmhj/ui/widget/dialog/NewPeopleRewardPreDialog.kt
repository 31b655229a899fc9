/*
 * Shows a full-screen reward prompt that the user cannot dismiss with back or an outside tap, and
 * that closes itself after a three-second countdown unless the open button is tapped first.
 * onCreate removes the title, sets the layout, configures the window and then binds the views,
 * which starts the pulse animations and the countdown. The tap path and the timer's finish both
 * lead to RewardPreCallBack.onFinished. The shared isClick flag stops the timer from dismissing
 * the dialog again, or repeating the callback, once the button has been tapped.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.ym.jrjczj.R
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class NewPeopleRewardPreDialog constructor(
    context: Context,
    callBack: RewardPreCallBack
):BaseDialog(context,R.style.BaseDialog) {
    private val mCallBack: RewardPreCallBack = callBack
    private var autoScrollNextJob: Job? = null
    /**
     * Cancels any running countdown before starting a new one, so only the newest job is kept.
     * Each tick writes the value that TimeUtil passes to onTick into tv_count_down; nothing is
     * shown while that view is still null.
     */
    private fun dialogCountDown(time: Int) {
        autoScrollNextJob?.apply {
            cancel()
            autoScrollNextJob=null
        }
        autoScrollNextJob = TimeUtil.instance.countDownCoroutines(
            time,
            onTick = {
                q.i("DebugTag", "class = HomeFragment,method = startAutoScrollNextVideo111=== $time")
                tv_count_down?.text = it.toString()

            },
            onFinish = {

                if (!isClick)
                {
                    dismiss()
                    mCallBack.onFinished()
                }

            }
        )
    }



    @SuppressLint("ResourceAsColor")
    private fun initAttr()
    {
        val window = this.window
        window!!.setSoftInputMode(32)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val wl =  window?.attributes
        wl?.width = WindowManager.LayoutParams.MATCH_PARENT
        wl?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = wl


        if (Build.VERSION.SDK_INT > 21) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
       }
    }

    var tv_count_down:TextView?=null
    private fun initViewAndData()
    {
        val btn_open_reward = findViewById<ImageView>(R.id.btn_open_reward)
        val ic_handle_guide = findViewById<ImageView>(R.id.ic_handle_guide)
        val dialog_close = findViewById<ImageView>(R.id.dialog_close)
       tv_count_down = findViewById<TextView>(R.id.tv_count_down)

        setOnclickNoRepeat(btn_open_reward) {
            // Set before the callback, so that the countdown's onFinish sees isClick and skips its
            // own dismiss and onFinished call.
            isClick=true
            mCallBack.onFinished()
            SoundEffectPlayer.play(4)
            dismiss()
        }

        //引导手点击动画
        ViewAnimator.pulse(ic_handle_guide)
        ViewAnimator.pulse(btn_open_reward)
        dialogCountDown(3)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_new_people_reward_pre)
        initAttr()
        initViewAndData()
    }



    interface RewardPreCallBack {
        fun onFinished()
    }

    private var  isClick:Boolean=false

}
