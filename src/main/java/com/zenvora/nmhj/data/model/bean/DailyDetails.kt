package com.zenvora.nmhj.data.model.bean

import com.chad.library.adapter.base.c.a

import java.io.Serializable

/**
 * 每日奖励详情
 */
data class DailyDetails(
        val money: Double,
        val playAd: Boolean,//是否 需要播放广告
        val showCopywriting: String,//显示文案
        val showMoney: Double,//显示金额
        val bonusType: Double,//奖励类型 1 签到
        val day: Int,
        val isReceived: Boolean,//是否领取过
        val receivedMoney: Double,
        val rewardType: Int,//红包类型 1 现金 2 衣服
        override var itemType: Int = 0//布局类型
) : Serializable, a
