package com.zenvora.nmhj.data.model.bean

/**
 * 绑定微信任务完成
 */

class CompleteWxTaskBean(
    // 本次获取的金额
    val wxMoneyHave: Double)
