/*
 * Holds task LiveData and starts three task requests. Each public call passes a suspend fetch to
 * the library's request helper, together with a success object that writes results back into this
 * view model's LiveData and an error object that only logs.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zenvora.nmhj.data.model.bean.TaskConfig
import com.zenvora.nmhj.data.model.bean.TaskConfigNewConfig
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.zenvora.nmhj.data.model.bean.TaskReceiveBean
import com.zenvora.nmhj.data.model.bean.TaskTemplateNewBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse

class RequestTaskViewModel : BaseViewModel() {
    val taskConfigList = MutableLiveData<List<TaskConfig>>()
    val userHaveCashNum = MutableLiveData<Double>()
    val taskConfigNewList = MutableLiveData<List<TaskConfigNewListBean>>()
    val taskTemplateNew = MutableLiveData<TaskTemplateNewBean>()

    /**
     * Each fetch wrapper gets the coroutine HTTP service and returns the raw BaseResponse for
     * request to handle.
     */
    private suspend fun fetchTaskConfig(): BaseResponse<TaskReceiveBean> = getHttpRequestCoroutine().getTaskConfig()

    private suspend fun fetchReportTask(taskId: Int, cashReward: Double): BaseResponse<UserCashInfo> =
        getHttpRequestCoroutine().reportTask(taskId, cashReward)

    private suspend fun fetchTaskConfigNew(): BaseResponse<TaskConfigNewConfig> = getHttpRequestCoroutine().getTaskConfigNew()

    fun requestTaskConfig() {
        request({ fetchTaskConfig() }, RequestTaskConfigSuccess(this), RequestTaskConfigError)
    }

    /**
     * On success the server's new balance reaches both userHaveCashNum and eventViewModel, and
     * cashReward is sent as given.
     */
    fun reportTask(taskId: Int, cashReward: Double) {
        request({ fetchReportTask(taskId, cashReward) }, ReportTaskSuccess(this), ReportTaskError)
    }

    fun getTaskConfigNew() {
        request({ fetchTaskConfigNew() }, GetTaskConfigNewSuccess(this), GetTaskConfigNewError)
    }

    /**
     * Alias for getTaskConfigNew, which fills taskConfigNewList and taskTemplateNew on success.
     */
    fun loadTaskList() = getTaskConfigNew()
}
