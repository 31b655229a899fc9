/*
 * Mutable holder for reward amounts and an rtaStatus code; unlike neighbouring beans, not
 * Serializable.
 */
package com.zenvora.nmhj.data.model.bean

data class CheckInResp(
    var rewardMoney: Double,
    var rewardCash: Int,
    var rewardRedBag: Double,
    var rtaStatus: Int
)
