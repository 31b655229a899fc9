/*
 * Shows a full-screen dialog that cannot be cancelled and displays an integer reward count with a
 * close button and a receive button. onCreate requests no title before setting the content, then
 * initAttr configures the window and initViewAndData binds the views. Each button calls its own
 * RewardDialogCallback method and then dismisses.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * rewardNumber is read only once, in initViewAndData, so changing it after the dialog is created
 * does not update the text shown.
 */
class WithdrawlCompleteRewardDialog(
  context: Context, var rewardNumber: Int,
  callback: RewardDialogCallback
) : BaseDialog(context, R.style.BaseDialog) {
  private val mCallBack: RewardDialogCallback = callback

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(R.layout.dialog_withdrawl_complete_reward)
    initAttr()
    initViewAndData()
  }

  @SuppressLint("ResourceAsColor")
  private fun initAttr() {
    // Besides going full screen and not cancellable, above API 21 the window may also lay out into
    // the whole screen.
    val window: Window = window!!
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    val attrs: WindowManager.LayoutParams = window.getAttributes()
    attrs.width = WindowManager.LayoutParams.MATCH_PARENT
    attrs.height = WindowManager.LayoutParams.MATCH_PARENT
    window.setAttributes(attrs)
    if (Build.VERSION.SDK_INT > 21) {
      window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
      window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

  }

  private fun initViewAndData() {
    val dialogClose: ImageView = findViewById<ImageView>(R.id.dialog_close)
    val tvRewardNumber: ShapeTextView = findViewById<ShapeTextView>(R.id.tv_reward_number)
    val btnRecive: ImageView = findViewById<ImageView>(R.id.btn_recive)


    //显示奖励数量
    tvRewardNumber.text = rewardNumber.toString()

    setOnclickNoRepeat(dialogClose) {
      mCallBack.onCloseClicked()
      dismiss()
    }
    // The callback runs before dismiss, so onReceiveClicked sees the dialog still showing.
    setOnclickNoRepeat(btnRecive) {
      mCallBack.onReceiveClicked()
      dismiss()
    }
  }

  /**
   * Each button calls exactly one of these methods.
   */
  interface RewardDialogCallback {
    fun onCloseClicked()
    fun onReceiveClicked()
  }

}
