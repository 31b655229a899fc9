/*
 * Serializable WeChat binding and withdrawal-task data from the constructor, plus two mutable body
 * fields.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class WxAndTaskBean(
    val wxBindTime: Long,//微信绑定时间
    val wxMoneyHave: Double = 0.0,//已经提取的现金
    val wxExtractConfig: List<WxTaskInfoBean>,//提现信息
    val wxExtractTemplat: WxExtractTemplat,
    val timeStamp: Long

) : Serializable {
    /**
     * These are body properties, so equals, hashCode, toString and copy leave them out.
     */
    var hasNoReceive: Boolean = false//是否有可领取的提现任务
    var noReceiveNum: Double = 0.0
}
