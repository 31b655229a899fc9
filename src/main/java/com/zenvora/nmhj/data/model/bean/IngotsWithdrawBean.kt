/*
 * Immutable, Serializable snapshot holding cash, an Int YuanBao count, a Double extractable amount
 * and a YuanBaoTemplate.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class IngotsWithdrawBean(
    val userHaveCashNum :Double,
    val userHaveYuanBaoNum :Int,
    val canExtractYuanBaoNum :Double,
    val yuanBaoTemplate: YuanBaoTemplate
) : Serializable
