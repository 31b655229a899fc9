/*
 * Serializable reward result; adPlace and scene are declared in the body, so equals, hashCode,
 * toString and copy ignore them.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class AdRewardResponse(
    val userHaveCashNum: String,//现金
    val userHaveYuanBaoNum: Int,
    val yuanBao: Int,
    var isCheckIn: Boolean = false
) : Serializable {
    var adPlace: Int? = 0//位置：0详情视频，1签到领取，2章节解锁，3阅读金币，4金币奖励，5金币提现  6红包提现
    var scene =0
}
