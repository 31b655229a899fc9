package com.zenvora.nmhj.home.play.entity

import com.zenvora.nmhj.data.model.bean.RiskPunishRecordBean
import java.io.Serializable

/**
 * The user's balance after a reported answer or task. awardType is set on the client.
 */
data class UserCashInfo(
    var userHaveCashNum: Double = 0.0,
    var addCash: Double = 0.0,
    var doublePrizeMinCashNum: Double = 0.0,
    var answerProgress: Int = 0,
    var awardType: Int = 0,
    var riskPunishRecord: List<RiskPunishRecordBean>? = null,
    var answerLogId: Int = 0,
    var rightAnswer: Int = 0,
    var answerTaskProgress: Int = 0,
    var dayAnswer: Int = 0,
    var dayRightAnswer: Int = 0,
    var dayErrorAnswer: Int = 0,
    var todayAnswer: Int = 0,
    var totalAnswer: Int = 0,
) : Serializable
