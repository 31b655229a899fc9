/*
 * Drives the red-packet opening animation. Half a second after the animation starts, it hides the
 * background image and both looping PAG views, reports a coupon-shown event and reveals the price
 * layout. When the animation ends, it hides the same three views again.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import org.libpag.PAGView

class CouponAnimListener(private val bgOpenVipPreferential: ImageView,
                         private val btnOpenPag: PAGView,
                         private val openTripPag: PAGView,
                         private val rltPriceContent: RelativeLayout): PAGView.PAGViewListener {
	/**
	 * The units value from the delay is passed in but nothing here reads it.
	 */
	private fun hideAndShowCoupon(imageView: ImageView, pagView: PAGView, pagView1: PAGView, layout: RelativeLayout, units: Long) {
		imageView.visibility = View.GONE
		pagView.visibility = View.GONE
		pagView1.visibility = View.GONE
		ReportUtils.reportEvent("play_member_redbag_coupon_show")
		layout.visibility = View.VISIBLE
	}

	override fun onAnimationEnd(p0: PAGView) {
		bgOpenVipPreferential.visibility = View.GONE
		btnOpenPag.visibility = View.GONE
		openTripPag.visibility = View.GONE

	}

	/**
	 * The swap into the price content is keyed to the animation start plus 500 ms, not to the end
	 * callback.
	 */
	override fun onAnimationStart(p0: PAGView) {
		DelayUtils.delay( 500).subscribe { units ->
			hideAndShowCoupon(bgOpenVipPreferential, btnOpenPag, openTripPag, rltPriceContent, units)
		}
	}

	override fun onAnimationCancel(p0: PAGView) {
	}

	override fun onAnimationRepeat(p0: PAGView) {

	}

	override fun onAnimationUpdate(p0: PAGView) {
	}
}
