/*
 * Serializable task entry whose constructor fields are fixed, plus two mutable display flags.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ItemBean(
    val id: Int,
    val taskType: Int,    //任务类型
    val rewardMoney: Double, //奖励
    val totalTaskNum: Int,     //多少次任务
    val taskProgress: Int,    //任务进度
    val received: Boolean    //是否已经领取

) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy() resets it
     * to false.
     */
    var isHighLight = false
    var isShowHand = false
}
