/*
 * Immutable, Serializable holder for button labels, two Int countdowns, a money string and a
 * BonusesBean list.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class FlopBean(
    val buttonText: String,
    val topButtonText: String,
    val skipCountDown: Int,
    val wxMoneyHave: String,
    val bonusesList: List<BonusesBean>,
    val raffleButtonText: String,
    val raffleJumpCountdown: Int
) : Serializable
