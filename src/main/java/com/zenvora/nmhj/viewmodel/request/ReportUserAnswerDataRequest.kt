/*
 * Suspending wrapper that passes one answer round's results to
 * httpRequestCoroutine.reportUserAnswerData and returns its UserCashInfo response.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 上报用户每轮答题数据	答题接口
 */
suspend fun reportUserAnswerDataRequest(
    answerResults: Int,
    cashReward: Double,
    answerTime: Long,
    isGuideGesture: Int,
    isRedPacket: Int,
    answerId: Long,
    sceneType:Int
): BaseResponse<UserCashInfo> {
    // Every argument is passed on by name exactly as given, with no range check or clamping,
    // unlike the sceneType cap in shortVideo2ReportRequest.
    return httpRequestCoroutine.reportUserAnswerData(
        answerResults = answerResults,
        cashReward = cashReward,
        answerTime = answerTime,
        isGuideGesture = isGuideGesture,
        isRedPacket = isRedPacket,
        answerId = answerId,
        sceneType = sceneType,
    )
}
