/*
 * Bundles two parallel sets of config, template and reward list with integer status fields into
 * one Serializable object.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoBean  (
    val lowGiftYuanBaoConfig: LowGiftYuanBaoConfig,
    val lowGiftYuanBaoTemplate: LowGiftYuanBaoTemplate,
    val lowGiftYuanBaoRewardList: ArrayList<LowGiftYuanBaoRewardBean>,
    val lowGiftYuanBaoOtherConfig:LowGiftYuanBaoConfig,
    val lowGiftYuanBaoOtherTemplate:LowGiftYuanBaoTemplate,
    val lowGiftYuanBaoOtherRewardList:ArrayList<LowGiftYuanBaoRewardBean>,
    val rewardStatus:Int = 0,
    var type:Int = 1,
    val userRewardStatus: Int = 0
):Serializable
