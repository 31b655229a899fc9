package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 答题有礼替用奖活动配置模型
 */
data class AnswerExtractConfig(
    val answerConditions: List<Int>,
    val answerConditionsLoopSwitch: Int,
    val id: Int,
    val name: String,
    val prizeConfigId: Int,
    var prizeMaterial: String,
    var prizeType: Int,
    val score: List<Int>,
    val scoreLoopSwitch: Int,
    val sort: Double,
    val winningAmount: List<Double>,
    val winningRate: Double,
    val yuanBaoNum: List<Int>,
    val yuanBaoNumLoopSwitch: Int,
    var userHasReceived: Int,
    var isLucky: Boolean,
    var magicNum:Int = 31
) : Serializable
