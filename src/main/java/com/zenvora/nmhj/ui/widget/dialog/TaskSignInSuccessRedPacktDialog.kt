/*
 * Shows a full-screen reward dialog after a sign-in succeeds, with a button to take a doubled
 * reward and a close control. onCreate sets the layout first, then initAttr sizes the window, then
 * initData looks up the views, so the views exist before they are searched for. Both controls
 * dismiss the dialog and report through TaskSignInSuccessListener. The nested Listener maps that
 * interface onto the onDouble and onReceive names that callers implement.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.util.ViewAnimator
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

@SuppressLint("ResourceAsColor")
class TaskSignInSuccessRedPacktDialog(context: Context, rewardNumber: Double, taskSignInSuccessRedPacktDialogListener: TaskSignInSuccessListener) : BaseDialog(context,R.style.BaseDialog) {

    /**
     * Both fields are read only when initData runs inside onCreate, so assigning them after the
     * dialog is first shown changes nothing on screen.
     */
    var taskSignInSuccessRedPacktDialogListener: TaskSignInSuccessListener = taskSignInSuccessRedPacktDialogListener
    var rewardNumber: Double = rewardNumber

    private fun initAttr() {
        val window = window
        // The `!!` throws a NullPointerException if the dialog has no window at this point.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The back key and outside taps cannot close the dialog, so it can only be left through
        // the two controls, and each way out reaches the listener.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    private fun initData(){
        val tvRewardNumber = findViewById<TextView>(R.id.tv_reward_number)
        val btnReceiveDouble = findViewById<ShapeLinearLayout>(R.id.btn_recive_double)
        val dialogClose = findViewById<TextView>(R.id.dialog_close)
        // toInt() truncates toward zero, so 12.9 shows "+ 12", and -3.7 shows "+ -3".
        tvRewardNumber.text = "+ ${rewardNumber.toInt()}"
        setOnclickNoRepeat(btnReceiveDouble) {
            // The dialog is dismissed before onReceiveDouble runs, while the close handler below
            // calls onClose first and then dismisses.
            dismiss()
            taskSignInSuccessRedPacktDialogListener.onReceiveDouble()
        }
        setOnclickNoRepeat(dialogClose) {
            taskSignInSuccessRedPacktDialogListener.onClose()
            dismiss()
        }

        //双倍领取呼吸动画
        ViewAnimator.breathe(btnReceiveDouble)

    }

    interface TaskSignInSuccessListener {
       fun onReceiveDouble()

       fun onClose()
    }

    /** The callers' form: onDouble for the double button, onReceive for taking the plain reward. */
    interface Listener : TaskSignInSuccessListener {
        fun onReceive()
        fun onDouble()
        /**
         * Because of these defaults, an implementer writes only onDouble and onReceive, and the
         * dialog never calls those two directly.
         */
        override fun onReceiveDouble() = onDouble()
        override fun onClose() = onReceive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task_sign_in_success_redpackt)
        initAttr()
        initData()
    }
}
