package com.zenvora.nmhj.data.model.bean

/**
 * 今日任务
 */
data class TaskTodayTaskBean (
    var taskTime: Int = 0,
    var taskStatus: Int = 0,
)
