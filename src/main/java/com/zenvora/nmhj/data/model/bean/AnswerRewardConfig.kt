package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 答题现金大奖活动配置模型
 */
data class AnswerRewardConfig(
    val id: Int,
    val name: String,
    val activitySwitch: Boolean,
    val adRedBagAmount: Int,
    val adYuanBaoNum: Double,
    val yuanBaoNum: Double
) : Serializable
