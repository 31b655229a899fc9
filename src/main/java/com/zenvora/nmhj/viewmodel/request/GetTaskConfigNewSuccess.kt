/*
 * Success callback for getTaskConfigNew: it logs the whole response, then copies its list and
 * template into the owning view model's LiveData for observers.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.TaskConfigNewConfig

internal class GetTaskConfigNewSuccess(private val viewModel: RequestTaskViewModel) : Function1<TaskConfigNewConfig, Unit> {
    override fun invoke(it: TaskConfigNewConfig) {
        LogUtils.i("Taskdev", "class = RequestTaskViewModel,method = getTaskConfigNew success = $it")
        viewModel.taskConfigNewList.value = it.taskConfigNewList
        viewModel.taskTemplateNew.value = it.taskTemplateNew
    }
}
