/*
 * Carries short-video ad and popup settings as one Serializable value, so an instance can pass
 * through Java object serialization whole.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * The two multiples stay Strings; only the three var fields can be reassigned after construction.
 */
data class ShortVideoConfigBean(
    val interstitialAdDisplayCondition: Int,
    val motivationalVideoDisplayCondition: Int,
    val motivationalVideoDisplaySwitch: Int,
    val watchAdYuanBaoMultiple: String,
    val interstitialAdConditionNum: Int,
    val sort: Int,
    val firstAutoPopupTime: Int,
    val watchAdRedPacketMultiple: String,
    var redPacketPopoverCloseButton: Int,
    var closeButtonCountdownTime: Int,
    var defaultEcpm: Int,
    val redPacketNum: Int,
    val motivationalVideoConditionNum: Int,
    val followUpAutoPopupTime: Int,
    val interstitialAdDisplaySwitch: Int,
    val followUpAutoPopupNum: Int,
    val redPacketTime: Int
):Serializable
