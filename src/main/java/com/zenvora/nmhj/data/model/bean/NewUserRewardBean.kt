/*
 * Immutable serializable pair of two Int counts; equality compares both values.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class NewUserRewardBean(
    val userHaveYuanBaoNum: Int,
    val rewardYuanBaoNum: Int
) : Serializable
