/*
 * Wraps a mutable list of record entries; each nested record holds an amount, status, type, pay
 * type and times, and is Serializable, though the outer wrapper is not.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable
import java.util.ArrayList

data class ExtractBean (
    val extractRecord: ArrayList<RecordBean>
) {
    data class RecordBean(
        // 所属日期
        var belongDate: String,

        var consumeCurrency: Int,

        // 创建时间
        val createTime: String,

        val ecpmScore :Long?,

        val id: Long,

        // 金额
        val money: Double,

        // 状态
        var status: Int,

        var type:Int,

        var payType: Int,

        var remark: String,

        var uid: String = "",

    ): Serializable
}
