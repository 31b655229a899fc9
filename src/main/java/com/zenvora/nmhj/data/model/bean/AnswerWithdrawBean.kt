/*
 * Immutable snapshot of withdrawal data: extraction options and template, held cash and currency,
 * answer tallies and withdrawal progress.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * Serializing an instance throws unless every nested type, including list elements, is also
 * Serializable.
 */
data class AnswerWithdrawBean(
    val answerExtractConfig: List<AnswerExtractConfig>,
    val answerExtractTemplat: AnswerExtractTemplate,
    val userHaveCashNum: Double,//用户当前现金总量
    val userHaveYuanBaoNum: Int,//用户当前元宝总量
    val userLevel: Int,
    val userPrizeNum: List<UserPrizeNum>,
    val userRightAnswer: Int,
    //用户答题正确的数量
    val userRightAnswerDay: Int,
    val userTotalAnswer: Int,
    val userAnswerRewardNum: Int,
    val answerTaskProgress: Int,//提现进度
    val answerTaskDemand: Int,//需要的提现进度
    val userErrorAnswer: Int,
    val userErrorAnswerDay: Int,

):Serializable
