/*
 * Shows a full-screen VIP offer dialog that cannot be cancelled, with a looping red-packet button.
 * A tap on that button, or an automatic tap after ten seconds, stores per-card discount deadlines
 * in MMKV, starts a countdown for the shortest active discount, lists the discounted price configs
 * and plays the opening animation. onCreate sets the layout, then initAttr sizes the window, then
 * initViewAndData binds the views and listeners; initDataList runs only from the open-button
 * click. The countdown views are public so CountDownTicker can write into them, and both action
 * buttons cancel the running timer before dismissing.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.OpenVipPreferentiaEndTimeBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.ui.adapter.OpenVideoPreferentialAdapter
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.toJson
import org.libpag.PAGFile
import org.libpag.PAGView
import java.time.LocalDateTime
import java.time.ZoneId

class OpenVipPreferentialDialog(
    context: Context,
    payConfigList: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>,
    callBack: Callback2
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * Receives onDetail from the "see offer" button and onNext from the close button.
     */
    private val mCallBack = callBack

    /**
     * Holds the started ticker so the two dismissing handlers can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Public so CountDownTicker can set the text; these stay null until initViewAndData binds
     * them.
     */
    var count_down_hour: ShapeTextView? = null
    var count_down_minute: ShapeTextView? = null
    var count_down_second: ShapeTextView? = null
    private var priceRecyclerView: RecyclerView? = null

    /**
     * The full config list as passed in; only entries with activateDiscounts == 1 reach the
     * adapter.
     */
    private var mpayConfigList: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean> = payConfigList


    /**
     * Filled by initDataList with one entry per config, then serialised to MMKV.
     */
    private var endTimeList: ArrayList<OpenVipPreferentiaEndTimeBean> = ArrayList()

    /**
     * Set by the open-button click so the ten-second auto-open does not fire a second time.
     */
    private var isClick = false


    interface Callback2 {
        fun onDetail()
        fun onNext()
    }

    /** The callers' form: onConfirm opens the offer (detail button), onCancel is the next/close button. */
    interface OnDialogClickListener : Callback2 {
        fun onCancel()
        fun onConfirm()
        override fun onDetail() = onConfirm()
        override fun onNext() = onCancel()
    }


    /**
     * Starts the ticker right away with a 1000 ms interval.
     */
    private fun countDownTimer(millisInFuture: Long) {
        countDownTimer = CountDownTicker(millisInFuture, this@OpenVipPreferentialDialog).also { it.start() }
    }


    /**
     * 弹窗属性
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Called from onCreate after setContentView, so the window is present here.
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back and outside touches are ignored, so only the two action buttons dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false) // 禁止点击空白区域
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // The layout flags let the full-screen window extend under the system bars, but only above
        // API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

    }


    /**
     * Example: activateDiscountsTime values 24, 0 and 48 give a minimum of 24, so the countdown
     * runs for 86,400,000 ms; if no value is positive, no timer starts.
     */
    private fun initDataList() {
        // 计算最小的小时值并启动倒计时（仅在列表非空时）
        if (mpayConfigList != null) {
            // 提取所有大于0的小时值
            val positiveHours = mpayConfigList.filter { it.activateDiscountsTime  > 0 }

            // 找出最小的小时值
            val minOp = positiveHours.minByOrNull { it.activateDiscountsTime }

            // 启动倒计时
            minOp?.let { countDownTimer((it.activateDiscountsTime * 60 * 60 * 1000).toLong()) }
        }

        // The java.time calls need API 26. Below that, endTimeList stays empty and an empty list
        // is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (item in mpayConfigList) {
                val endTime = OpenVipPreferentiaEndTimeBean()

                // A value of 1 marks the discount as active; any other value records a closed
                // activity with no end time.
                if (item.activateDiscounts == 1) {
                    // 计算截止时间：当前时间 + activateDiscountsTime 小时，转换为时间戳（毫秒）
                    val endTimeMillis = LocalDateTime.now()
                        .plusHours(item.activateDiscountsTime.toLong())
                        .atZone(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()

                    // 设置属性
                    endTime.setEndTime(endTimeMillis)
                    endTime.setOpenActivity(true) // 是否开启活动
                    endTime.setPreferentialHour(item.activateDiscountsTime) // 优惠时长（小时）
                    endTime.setCardType(item.cardType)

                } else {
                    endTime.setOpenActivity(false) // 是否开启活动
                    endTime.setEndTime(0L)
                    endTime.setPreferentialHour(0) // 优惠时长（小时）
                    endTime.setCardType(item.cardType)
                }
                // Entries keep the same order as the config list.
                endTimeList.add(endTime)
            }

        }

        // The deadlines and the shown flag are persisted before the list is rendered.
        MmkvUtil.putString("Preferentia_End_list", endTimeList.toJson())
        MmkvUtil.putBoolean("preferentia_dialog_show",true)

        // Only active discounts are displayed, so configs with other activateDiscounts values are
        // left out of the adapter.
        val filteredList = ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>()
        for (item in mpayConfigList) {
            if (item.activateDiscounts == 1) {
                filteredList.add(item)
            }
        }

        var mAdapter = OpenVideoPreferentialAdapter(filteredList)
        priceRecyclerView?.layoutManager = LinearLayoutManager(context)
        priceRecyclerView?.adapter = mAdapter
    }

    /**
     * 找数据
     */
    private fun initViewAndData() {
        //初始化变量
        val openRedpacketPag = findViewById<PAGView>(R.id.open_redpacket_pagview)
        val btnOpenPag = findViewById<PAGView>(R.id.btn_Open_PagView)
        val openTripPag = findViewById<PAGView>(R.id.open_Tirp_PagView)
        val openVipPreferentialIv = findViewById<ImageView>(R.id.bg_open_vip_preferential)
        val openVipPreferentialRLt = findViewById<RelativeLayout>(R.id.rlt_price_content)
        val seeOpenVipPreferential = findViewById<TextView>(R.id.btn_see_open_vip_preferential)
        val closeTv = findViewById<TextView>(R.id.btn_close)
        count_down_hour = findViewById<ShapeTextView>(R.id.count_down_hour)
        count_down_minute = findViewById<ShapeTextView>(R.id.count_down_minute)
        count_down_second = findViewById<ShapeTextView>(R.id.count_down_second)
        priceRecyclerView = findViewById<RecyclerView>(R.id.priceRecyclerView)

        val svgaPAG = PAGFile.Load(context.assets, "open_vip_redpacket_btn.pag")
        btnOpenPag.composition = svgaPAG
        btnOpenPag.setRepeatCount(-1)
        btnOpenPag.play()

        val triPAG = PAGFile.Load(context.assets, "open_vip_redpacket_trip.pag")
        openTripPag.composition = triPAG
        openTripPag.setRepeatCount(-1)
        openTripPag.play()

        // The pulse draws attention to the "see offer" button while the red packet is still
        // closed.
        ViewAnimator.pulse(seeOpenVipPreferential)
        //开始设置监听事件
        setOnclickNoRepeat(seeOpenVipPreferential) {
            ReportUtils.reportEvent("play_member_redbag_coupon_check")
            mCallBack.onDetail()
            // Cancelling stops the ticker from writing into views of a dismissed dialog.
            countDownTimer?.cancel()
            dismiss()
        }


        setOnclickNoRepeat(closeTv) {
            ReportUtils.reportEvent("play_member_redbag_coupon_next")
            mCallBack.onNext()
            countDownTimer?.cancel()
            dismiss()
        }
        // The manual tap and the automatic performClick both end up here. isClick is set first so
        // the delayed check skips.
        setOnclickNoRepeat(btnOpenPag) {
            ReportUtils.reportEvent("play_member_redbag_go")
            isClick = true
            initDataList()
            val comp = PAGFile.Load(context.assets, "open_vip_redpacket_open.pag")
            openRedpacketPag.composition = comp
            openRedpacketPag.setRepeatCount(1)
            // The listener swaps the packet graphics for the price list once the opening animation
            // starts.
            openRedpacketPag.addListener(
                CouponAnimListener(
                    openVipPreferentialIv,
                    btnOpenPag,
                    openTripPag,
                    openVipPreferentialRLt
                )
            )
            openRedpacketPag.play()
        }

        // 10秒内未点击则自动打开
        DelayUtils.delay(10 * 1000L).subscribe {
            if (!isClick && isShowing) {
                ReportUtils.reportEvent("play_member_redbag_auto")
                btnOpenPag.performClick()
            }
        }
        ReportUtils.reportEvent("play_member_redbag_show")
    }

    /**
     * requestWindowFeature must come before setContentView. initAttr and initViewAndData need the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_open_vip_preferential)
        initAttr()
        initViewAndData()
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun show() {
        super.show()
    }

}
