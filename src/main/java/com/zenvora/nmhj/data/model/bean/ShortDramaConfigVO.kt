/*
 * Carries short-drama settings as one data class, with switches stored as Int and multipliers as
 * String, so callers must interpret or parse them.
 */
package com.zenvora.nmhj.data.model.bean

/**
 * The first thirteen properties are val and fixed once built; the VIP, single-unlock price,
 * payment and reward fields are var and can change on a shared instance, which also changes its
 * equals and hashCode.
 */
data class ShortDramaConfigVO(
    val adUnlockDramaNum: Int,
    val chaseDramaNumMultiple: String,
    val closeButtonAppearCountdown: Int,
    val defaultEcpm: Double,
    val id: Int,
    val isShowLastView: Int,
    val noAdDramaNum: Int,
    val viewNumMultiple: String,
    val watchAdRedEnvelopeMultiple: String,
    val watchAdYuanBaoMultiple: String,
    val isChooseDramaBanner: Int,
    val isTab12ExtractBannerShow: Int,
    val isTab18ExtractBannerShow: Int,
    var isNeedVipUnlockDramaNum:Int, // 是否支持vip畅看
    var noVipLastDramaNum:Int, // 有几集VIP限定
    var unlockOneDramaSupport:Int, // 是否支持单本解锁
    var unlockOneDramaPrice:Double, // 单本解锁价格
    var noFreeUnlockOneDramaPrice:Double, // 放开数量后的单本解锁价格
    var isAllowWxPay:Int,//是否支持微信支付
    var isAllowAliPay:Int,//是否支持支付宝支付
    var defaultPayment:Int,//默认支付协议

    var isSupportPayUnlock:Int,//是否用支付替代解锁
    var isPlaypageShowRedEnvelopeAccount:Int,
    var isOpenUnLockReward:Int,//是否开启付费解锁短剧后，奖励观看推广红包视频激励
)
