/*
 * Serializable withdrawal outcome with code, message, status type and editable reward fields.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class WithdrawalResult(
    val timeStamps: Long,
    val code: String,
    val msg: String,
    val appendInfo: String?,
    /*
     * 首次提现状态(0:未读, 1:提现, 2:未绑微信，3:绑定微信， 4:绑定错误微信 )
     */
    @get:JvmName("typeOf")
    val type: Int,
    //提币红包成功，今日已提XXXX现金
    var extractReward: Int = 0,
    var packageInfo: String = ""
) : Serializable {
    /**
     * This can coexist with type's own getter because the annotation renames that getter to
     * typeOf.
     */
    fun getType() = type
}
