/*
 * Handles a successful answer-withdraw configuration response and publishes it on the view model's
 * answerWithdraw LiveData. In full mode it first merges received counts into the configs, persists
 * lottery and reward settings to MMKV, and posts the total answer count to the event view model.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AnswerExtractConfig
import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.data.model.bean.UserPrizeNum

/**
 * 答题提现配置
 */
internal class AnswerWithdrawConfigSuccess(
    private val onlyRequestUser: Boolean,
    private val model: RequestHomeViewModel,
) : Function1<AnswerWithdrawBean, Unit> {
    override fun invoke(result: AnswerWithdrawBean) {
        q.i("Pengphy", "class = RequestHomeViewModel,method = getAnswerWithdrawConfig success =  $result")

        // When onlyRequestUser is set, the raw result is published without merging counts or
        // persisting anything.
        if (onlyRequestUser) {
            model.answerWithdraw.value = result
            return
        }

        val answerWelfareConfig: List<AnswerExtractConfig> = result.answerExtractConfig
        val userPrizeNum: List<UserPrizeNum>? = result.userPrizeNum

        // For each prize entry, every config whose prizeConfigId equals its id gets
        // userHasReceived set to its num; e.g. prize {id 7, num 2} sets config 7 to 2, and a later
        // entry with the same id overwrites it.
        if (g_2.b(userPrizeNum)) {
            userPrizeNum!!.forEach { prizeNum ->
                answerWelfareConfig.forEach { config ->
                    if (config.prizeConfigId == prizeNum.id) {
                        config.userHasReceived = prizeNum.num
                    }
                }
            }
        }

        //存储前100个开红包的规则
        val reward100 = result.answerExtractTemplat?.first100LevelsReward
        // The rule settings are stored only when answerExtractTemplat and a non-empty
        // first100LevelsReward are present.
        if (reward100?.isNotEmpty() == true) {
            val first100LevelsReward = result.answerExtractTemplat?.first100LevelsReward
            // A non-positive interval is stored as 10, so 0 or -3 persist 10 while 15 persists 15.
            if (result.answerExtractTemplat?.lotteryIntervalAnswer!! <= 0) {
                MmkvUtil.instance.putInt("lotteryIntervalAnswer", 10)
            } else {
                MmkvUtil.instance.putInt("lotteryIntervalAnswer", result.answerExtractTemplat?.lotteryIntervalAnswer!!)
            }
            MmkvUtil.instance.putObject("head_answer_500", first100LevelsReward)
        }

        // The configs were mutated in place above, so observers see the merged received counts.
        model.answerWithdraw.value = result
        MmkvUtil.instance.putInt("userAnswerRewardNum", result.userAnswerRewardNum)

        // A zero interval is not written, so any previously stored answersDoubleInterval stays.
        if (result.answerExtractTemplat != null && result.answerExtractTemplat!!.answersDoubleInterval != 0) {
            MmkvUtil.instance.putInt("answersDoubleInterval", result.answerExtractTemplat!!.answersDoubleInterval)
        }

        //总的答题数
        getEventViewModel().userTotalAnswer.value = result.userTotalAnswer
    }
}
