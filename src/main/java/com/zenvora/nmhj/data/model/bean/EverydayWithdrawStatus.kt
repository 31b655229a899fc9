/*
 * Wraps only a read-only TaskInfo list, serializable along with its holder.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class EverydayWithdrawStatus(
    val taskInfo: List<TaskInfo>
) : Serializable {

}
