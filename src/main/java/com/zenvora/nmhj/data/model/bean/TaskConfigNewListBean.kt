package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 任务配置数据类
 * @property progress 任务进度，默认为 0
 * @property taskType 任务类型，默认为 0
 * @property taskTitle 任务标题
 * @property rewardAmount 奖励金额，默认为 0.0
 * @property adRequest 广告请求次数，默认为 0
 * @property taskRequestNum 任务请求次数，默认为 0
 * @property status 任务状态，默认为 1
 * @property id 任务ID
 * @property name 任务名称
 * @property subscript 角标类型，默认为 0
 * @property keyword 关键字
 * @property subscriptText 角标文字
 * @property keywordColor 关键字颜色，默认为空字符串
 * @property showAmount 显示的奖励金额，默认为空字符串
 */
data class TaskConfigNewListBean(
    val adRequest: Int = 0,
    val id: Int,
    val keyword: String,
    val keywordColor: String = "",
    val name: String,
    val progress: Int = 0,
    val rewardAmount: Double = 0.0,
    val showAmount: String = "",
    var status: Int = 1,
    val subscript: Int = 0,
    val subscriptText: String,
    val taskRequestNum: Int = 0,
    val taskTitle: String = "",
    val taskType: Int = 0,
    var hasReceived: Boolean,
    var showHandAnimator: Boolean,
    var displayRewardText: String,
) : Serializable
