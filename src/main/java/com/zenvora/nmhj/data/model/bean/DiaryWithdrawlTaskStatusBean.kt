package com.zenvora.nmhj.data.model.bean

/**
 * taskStatus is stored as received, never derived from taskProgress versus taskRequirement.
 */
data class DiaryWithdrawlTaskStatusBean (
    /**
     * 任务进度
     */
    var taskProgress:Int,
    /**
     * 任务要求
     */
    var taskRequirement:Int,
    /**
     * 任务状态 1未完成 2已完成
     */
    var taskStatus :Int,
    /**
     * 活动开关状态 0关闭 1开启
     */
    var activeSwitch:Int
)
