package com.zenvora.nmhj.data.model.bean

/**
 * Not Serializable, unlike most sibling beans; prizeDrawAmount is read according to payType.
 */
data class DiaryWithdrawlRewardBean (
    /**
     * 领取类型 1积分 2提现
     */
    var payType:Int,
    /**
     * 领取积分金额或提现金额
     */
    var prizeDrawAmount:Double
)
