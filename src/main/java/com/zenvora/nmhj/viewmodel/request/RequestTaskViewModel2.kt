/*
 * Fetches the task configuration and reports tasks through httpRequestCoroutine, publishing
 * results in three LiveData fields. One config response fills both taskConfigNewList and
 * taskTemplateNew, so both reflect the same fetch. A successful report stores its result and then
 * calls getTaskConfigNew, so the list reloads after every success. A failure leaves all fields
 * unchanged. The trailing request flag is true for the config load and false for reports. The
 * getters and one-line functions at the end are aliases over the same fields and methods.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.zenvora.nmhj.data.model.bean.TaskReportBean
import com.zenvora.nmhj.data.model.bean.TaskTemplateNewBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestTaskViewModel2:BaseViewModel(){

    val taskConfigNewList = MutableLiveData<MutableList<TaskConfigNewListBean>>()
    val taskReport = MutableLiveData<TaskReportBean>()
    val taskTemplateNew = MutableLiveData<TaskTemplateNewBean>()


    fun getTaskConfigNew() {
        request(
            { httpRequestCoroutine.getTaskConfigNew() },
            {
                q.i("devlog", "class = RequestTaskViewModel,method = getTaskConfigNew success = $it")
                taskConfigNewList.value = it.taskConfigNewList
                taskTemplateNew.value = it.taskTemplateNew

            },
            {
                q.i("devlog", "class = RequestTaskViewModel,method = getTaskConfigNew error = ${it.message}")
            }, true
        )
    }

    fun reportTaskNew(taskId:Int){
        request(
            {httpRequestCoroutine.reportTaskNew(taskId)},
            {
                q.i("devlog", "class = RequestTaskViewModel2,method = reportTask $it")
                taskReport.value = it
                // reload the task list after a successful report
                getTaskConfigNew()
            },
            {
                q.i("devlog", "class = RequestTaskViewModel,method = reportTask error = ${it.message}")

            },false)
    }

    /*
     * The names the pages use for the LiveData and requests above.
     */
    val taskList get() = taskConfigNewList
    val taskTemplate get() = taskTemplateNew

    fun fetchTaskConfigNew() = getTaskConfigNew()

    fun reportTask(taskId: Int) = reportTaskNew(taskId)

    /**
     * This runs the same request as reportTask; no separate receive call exists, so receiving also
     * refreshes the task list.
     */
    fun receiveTask(taskId: Int) = reportTaskNew(taskId)
}
