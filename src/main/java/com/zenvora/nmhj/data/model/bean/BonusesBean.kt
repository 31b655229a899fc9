/*
 * Immutable reward amount and type pair, Serializable for Java object serialization.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class BonusesBean(
    val rewardMoney: Int,   //红包金额：单位分
    val type: Int           //红包类型：1、普通暖心红包(String['暖心红包']) 2、红包雨红包(String['群红包'])
):Serializable
