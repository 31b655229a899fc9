/*
 * Carries one lottery draw result: its timestamp, prize type and winning amount.
 */
package com.zenvora.nmhj.home.play.entity

import java.io.Serializable

data class LotteryResponseEntity(
    /**
     * 抽奖时间
     */
    val timeStamp: Long,
    val prizeType: Int,

    val winningAmount: Double
) : Serializable
