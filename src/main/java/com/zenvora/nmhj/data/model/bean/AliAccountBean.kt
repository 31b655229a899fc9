/*
 * Carries one review status code, whose four values are listed on the field.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class AliAccountBean(
    /* 审核状态，0：未填写信息，1：审核中，2：审核通过，3：审核未通过 */
    val status: Int
):Serializable
