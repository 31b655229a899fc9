/*
 * Wraps one ExtractCheckConfigVO of integer thresholds, each defaulting to 0. Every constructor
 * parameter of both classes has a default, so each class can be built with no arguments, and the
 * wrapper starts with a fresh instance rather than null.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 提现验证页面展示信息 (getExtractCheckConfig).
 */
data class WithdrawlConditionBean(var extractCheckConfigVO: ExtractCheckConfigVO = ExtractCheckConfigVO()) : Serializable {
    data class ExtractCheckConfigVO(
        var videoNum: Int = 0,
        var correctAnswerNum: Int = 0,
        var onlineTime: Int = 0,
        var dramaUnlockNum: Int = 0,
        var afterExtractOnlineTime: Int = 0,
        var afterExtractCorrectAnswerNum: Int = 0,
        var afterExtractDramaUnlockNum: Int = 0,
        var firstExtractDemandWatchShortDramaNum: Int = 0,
        var firstExtractDemandWatchShortDramaTime: Int = 0,
        var noFirstExtractDemandWatchShortDramaNum: Int = 0,
        var noFirstExtractDemandWatchShortDramaTime: Int = 0,
    ) : Serializable
}
