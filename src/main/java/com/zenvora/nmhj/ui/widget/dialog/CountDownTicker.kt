/*
 * Counts down in one-second ticks and writes the remaining hours, minutes and seconds into the
 * dialog's three countdown views; nothing happens on finish.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.os.CountDownTimer

class CountDownTicker(millisInFuture: Long, private val dialog: OpenVipPreferentialDialog): CountDownTimer(millisInFuture, 1000) {
	override fun onTick(millisUntilFinished: Long) {
		// 计算时分秒
		val seconds = millisUntilFinished / 1000 % 60 // 秒
		val minutes = millisUntilFinished / (1000 * 60) % 60 // 分钟
		val hours = millisUntilFinished / (1000 * 60 * 60) % 24 // 小时

		// 更新UI
		dialog.count_down_hour?.setText(hours.toString())
		dialog.count_down_minute?.setText(minutes.toString())
		dialog.count_down_second?.setText(seconds.toString())
	}

	override fun onFinish() {
	}
}
