/*
 * Serializable withdrawal reply holding the cut-off time, risk records, a first-withdrawal status
 * code that defaults to 1, and reward and package text.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class UserWithdrawalResponse(
    val cutOffTime: Long,
    val firstYuanBaoExtract: Boolean,
    //风控信息
    val riskPunishRecord: MutableList<RiskPunishRecordBean>,

    /*
     * 首次提现状态(0:未读, 1:提现, 2:未绑微信，3:绑定微信， 4:绑定错误微信 )
     */
    val type: Int = 1,
    //提币红包成功，今日已提XXXX现金
    val extractReward: Int,

    val packageInfo: String
) : Serializable
