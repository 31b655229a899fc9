package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 答题有礼替用奖活动模板模型
 */
data class AnswerExtractTemplate(
    val first100LevelsReward : List<Double>,
    val lotteryInterval : Int,
    val lotteryIntervalAnswer : Int,
    val name : String,
    val priorLevel : Int,
    val task1AddAmount : Int,
    val task1Answer : Int,
    val task1ExtractCountdown : Int,
    val task2AddAmount : Int,
    val task2Answer : Int,
    val task2ExtractCountdown : Int,
    val answersDoubleInterval : Int
) : Serializable
