/*
 * Wraps one read-only integer; Serializable, so Java serialization can write it.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class EcpmAvgBean (    /**
    *
    * 用户日均ecpm
     */
    val userEcpmAvg: Int
):Serializable
