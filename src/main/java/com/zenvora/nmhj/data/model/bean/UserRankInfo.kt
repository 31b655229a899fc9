package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 用户排名相关信息
 *
 * @param answerNum 答题总数
 * @param answerRightNum 答对的题数
 * @param rightRate 答对的比例
 * @param rank 排名
 */
data class UserRankInfo(
    var answerNum: Int,
    var answerRightNum: Int,
    var rightRate: Int,
    var rank: Int
) : Serializable
