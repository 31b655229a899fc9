/*
 * Serializable data class holding two Double amounts, wxMoneyHave and rewardMoney.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ReceiveWxBean(
    val wxMoneyHave: Double,
    val rewardMoney: Double
): Serializable{
}
