/*
 * Immutable serializable triple of an Int status, an Int yuanBao count and a Double cash amount.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class NewPeopleRewardBean(
    val status: Int,
    val yuanBao: Int,
    val cash: Double
) : Serializable
