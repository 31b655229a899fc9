package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 接收的任务数据类
 * 包含任务配置、已完成的任务ID集合和用户今日答对的题目数量
 *
 * @property completedTaskIdSet 已完成的任务ID集合
 * @property taskConfig 任务配置列表
 * @property userRightAnswerDay 用户今日答对的题目数量
 */
data class TaskReceiveBean(
    val completedTaskIdSet: List<Int>,
    val taskConfig: List<TaskConfig>,
    val userRightAnswerDay: Int
):Serializable
