/*
 * Holds a flat set of payout, count, switch and countdown values as a Kotlin data class, so
 * equality, hashing, copy and toString are generated from all its constructor properties.
 */
package com.zenvora.nmhj.data.model.bean

/**
 * Only dailyDetails, receivedDays, alipayAccount, signInDays and answerNumRequest are var and can
 * change after construction. Some switches are Int rather than Boolean, so callers test them
 * against numbers.
 */
data class AlipaySignBean(
    var dailyDetails: List<DailyDetails>,
    val headMoney: String,
    val id: Int,
    val headTipDesc: String,
    var receivedDays: Int,
    val isReceived: Boolean,
    var alipayAccount: String,
    val exitPopupSwitch: Boolean,
    val prizeRoundSwitch: Boolean,
    val rewardMoney: Double,
    val activitySwitch: Boolean,
    val receivedMinShowMoney: Double,
    val popoverSwitch: Boolean,
    val rtaStatus: Int,
    val usedBefore: Boolean,
    val entranceDisplaySwitch: Boolean,
    val entranceCopywritingRotationSwitch: Boolean,
    val entrancePositionSwitch: Boolean,
    val rewardType: Int,
    var signInDays: Int,
    val doubleRewardSwitch: Int,//是否双倍奖励弹窗开启标识
    val autoDoubleCountdown: Int,//双倍奖励弹窗开启时倒计时多少秒自动关闭弹窗，倒计时结束按取消处理。 单位：秒
    val firstStartAutoPopupTime: Int, //弹窗首次启动自动弹出时间：对应奖励领取弹窗及开屏下载推荐弹窗
    var answerNumRequest: Int,
    val autoPopupCountdown: Int, //弹窗自动弹出倒计时时间：对应奖励领取弹窗及开屏下载推荐弹窗
    val subsequentStartAutoPopupSwitch: Int, //弹窗二次自动弹出开关：对应奖励领取弹窗及开屏下载推荐弹窗
    val prizeKeyword: String,
    val roundShowAmount: String
)
