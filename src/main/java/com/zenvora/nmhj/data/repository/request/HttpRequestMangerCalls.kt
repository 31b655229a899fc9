/*
 * Top-level suspend functions, each making one call on the service from getApiService and
 * returning its ApiResponse as is, with no caching, retry or error handling. The function names
 * differ from the endpoints they reach, so go by the service call: the no-argument answerConfig
 * asks getRandomAudioAnswer for a fixed 20, and reportTask calls cancelAccount. Each must run
 * inside a coroutine or another suspend function.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean

/**
 * The single API calls that the top-level request helpers of this package delegate to.
 */
suspend fun answerConfig(): ApiResponse<InterestAnswerQuestionBean> = getApiService().getRandomAudioAnswer(20)

/**
 * This overload shares only its name with the one above: it returns a different type and calls
 * getOneDayHotShortDrama with the paging and group arguments unchanged.
 */
suspend fun answerConfig(pageNum: Int, pageSize: Int, groupId: Int): ApiResponse<ShortVideoWatchRecordBean> =
    getApiService().getOneDayHotShortDrama(pageNum, pageSize, groupId)

suspend fun alipaySignTaskBlock(): ApiResponse<AlipaySignBean> = getApiService().getDailyCashConfig()

suspend fun alipaySignRequest(id: Int, attachAmount: Int): ApiResponse<CheckInResp> =
    getApiService().receiveDailyCash(id, attachAmount)

/** 注销账户 */
suspend fun reportTask(): ApiResponse<Any> = getApiService().cancelAccount()

suspend fun getShortDramaGroupDirectoryAnswer(): ApiResponse<ShortVideoClassfiyDirectoryBean> =
    getApiService().getShortDramaGroupDirectory()

suspend fun getYesterdayChaseRankAnswerConfig(pageNum: Int, pageSize: Int, groupId: Int): ApiResponse<ShortVideoListBean> =
    getApiService().getYesterdayChaseRank(pageNum, pageSize, groupId)

suspend fun riskConfigCall(): ApiResponse<RiskConfigBean> = getApiService().getRiskConfig()

suspend fun searchShortDramaConfig(pageNum: Int, pageSize: Int, keyWord: String): ApiResponse<SearchShortVideoResultBean> =
    getApiService().searchShortDrama(pageNum, pageSize, keyWord)
