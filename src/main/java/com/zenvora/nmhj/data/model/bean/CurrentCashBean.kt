/*
 * Serializable cash amount paired with a refresh flag that stays mutable after construction.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class CurrentCashBean(
    // 本月可提现
    val money: Double,
    //  是否需要刷新
    var isRefresh: Boolean) :Serializable
