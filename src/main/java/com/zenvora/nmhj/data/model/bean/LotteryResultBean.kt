/*
 * Immutable, Serializable result: a Double rewardNum alongside Int rewardType and awardNum.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class LotteryResultBean(
    val rewardNum:Double,
    val rewardType:Int,
    val awardNum:Int
):Serializable
