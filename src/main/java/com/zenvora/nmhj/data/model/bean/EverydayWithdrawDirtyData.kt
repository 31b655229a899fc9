/*
 * Bundles an answer template, a TaskInfo list and a day count, all read-only.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class EverydayWithdrawDirtyData(
    val answerExtractTemplat: AnswerExtractTemplate,
    val taskInfo: List<TaskInfo>,
    val userRightAnswerDay: Int
) : Serializable {

}
