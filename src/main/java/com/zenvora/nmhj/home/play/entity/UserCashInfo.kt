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
) : Serializable
