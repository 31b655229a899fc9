/*
 * Pairs a reassignable list of new task entries with one task template.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class TaskConfigNewConfig(
    var taskConfigNewList:ArrayList<TaskConfigNewListBean>,
    var taskTemplateNew:TaskTemplateNewBean
) :Serializable {
}
