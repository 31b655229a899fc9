package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 任务报告数据类
 * @property haveCash 用户当前拥有的现金,默认值为 0.0
 * @property rewardAmount 本次任务的奖励金额
 * @property cashAmount 成功兑换为现金的金额
 * @property haveYuanBao 用户当前拥有的元宝
 * @property addCash 本次任务增加的现金部分
 */
data class TaskReportBean(
    val haveCash: Double = 0.0,
    val rewardAmount: Double,
    var cashAmount: Int,
    var haveYuanBao: Int,
    val addCash: Int
) : Serializable
