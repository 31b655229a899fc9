/*
 * Immutable snapshot of a user's quiz counts, held currencies and one reward task's progress
 * against its demand.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * Serializing an instance fails unless AnswerRewardConfig is also Serializable.
 */
data class AnswerWelfareBean(
    val userHaveRedBagNum: Int,
    val userHaveYuanBaoNum: Int,
    val userLevel: Int,
    val userRightAnswer: Int,
    val userRightAnswerDay: Int,
    val userTotalAnswer: Int,
    val userAnswerRewardNum: Int,
    val answerTaskProgress: Int,//答对题的数量
    val answerTaskDemand: Int,//要达到的数量
    val answerRewardConfig: AnswerRewardConfig,
): Serializable
