package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 任务信息数据类，包含任务的基础信息和状态。
 *
 * @property status 任务状态。
 * @property taskId 任务ID。
 * @property time 任务相关的时间戳。
 * @property cash 任务的现金奖励。
 */
data class TaskInfo(
    val status: Int,        // 任务状态
    val taskId: Int,        // 任务ID
    val time: Long,         // 任务时间戳
    val cash: Double        // 任务现金奖励
) : Serializable
