/*
 * Success callback for requestTaskConfig: it changes the returned task configs in place by marking
 * completed ids and copying the user's answer-day count, then sums the claimable rewards into
 * eventViewModel.taskRewardAmount before publishing the list.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.data.model.bean.TaskReceiveBean

internal class RequestTaskConfigSuccess(private val viewModel: RequestTaskViewModel) : Function1<TaskReceiveBean, Unit> {
    override fun invoke(it: TaskReceiveBean) {
        LogUtils.i("Taskdev", "class = RequestTaskViewModel,method = requestTaskConfig success = $it")
        val taskConfig = it.taskConfig
        val completedTaskIdSet = it.completedTaskIdSet
        if (CollectionUtils.isNotEmpty(completedTaskIdSet)) {
            //当接口返回了 各个 已完成 的id 时
            for (id in completedTaskIdSet) {
                for (taskConfigBean in taskConfig) {
                    if (taskConfigBean.id == id) {
                        taskConfigBean.hasReceived = true
                    }
                    // This runs once per id, so each config ends up with the same
                    // userRightAnswerDay as in the else branch, and only hasReceived depends on an
                    // id match.
                    taskConfigBean.userRightAnswerDay = it.userRightAnswerDay
                }
            }
        } else {
            for (taskConfigBean in taskConfig) {
                taskConfigBean.userRightAnswerDay = it.userRightAnswerDay
            }
        }

        //将所有的可领取的 累计 答题 任务的奖励金额数值 都相加 后
        var showAmount = 0.0
        for (taskConfigBean in taskConfig) {
            // Example: with userRightAnswerDay 4 and two unreceived configs that need 3 and 5
            // answers and pay 0.5 and 1.0, showAmount comes to 0.5.
            if (taskConfigBean.userRightAnswerDay >= taskConfigBean.receiveAnswerNum && !taskConfigBean.hasReceived) {
                showAmount += taskConfigBean.showMaximumAmount
            }
        }
        //将这个值传递出来
        eventViewModel.taskRewardAmount.value = showAmount

        viewModel.taskConfigList.value = taskConfig
    }
}
