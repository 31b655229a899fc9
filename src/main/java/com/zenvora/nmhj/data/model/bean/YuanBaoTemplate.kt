package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 提现模型
 * @param extractMaxAmount 最大值
 * @param extractMinAmount 最小值
 * @param id id
 * @param yuanBaoExchangeRate 比例
 */
data class YuanBaoTemplate(
    val extractMaxAmount: Double,
    val extractMinAmount: Double,
    val id: Int,
    val yuanBaoExchangeRate: Int
) : Serializable
