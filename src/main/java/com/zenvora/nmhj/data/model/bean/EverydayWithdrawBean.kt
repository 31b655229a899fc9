/*
 * Tracks one daily withdraw task: progress, limit, receive time, status and money can change,
 * while id, added amount and countdown stay fixed.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class EverydayWithdrawBean(
    var currentNum: Int,
    var limitNum: Int,
    val id: Int,
    val addAmount: Int,
    val taskExtractCountdown: Long,
    var receiveTime: Long,
    var status: Int, // 1可提现 2已提现 3未完成 4签到
    var currentMoney: Double
) : Serializable {

}
