/*
 * Thin top-level functions that the short-video view model calls. Each fetch passes its arguments
 * unchanged to a request function of the same package and returns that function's result. The
 * success handlers build a callback object from their arguments and invoke it, and the failure
 * handlers only write one info-level log line. Nothing here keeps state. The one timing value, the
 * today-hot request's start time, comes from the caller and goes to both the success and the
 * failure handler, so the caller has to read it before the fetch starts.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import kotlin.jvm.internal.Ref

/*
 * The requests and outcome handlers that RequestShortVideoViewModel's methods call. Each fetch
 * delegates to the request function of this package; the parameters keep the view model's order.
 */

internal suspend fun fetchStartShowDrama(page: Int, pageSize: Int, commonConfigId: Int, startType: Int) =
    getStartShowDrama(page, pageSize, commonConfigId, startType)

internal suspend fun fetchStartShowDramaConfig() = getStartShowDramaConfig()

/**
 * The four rank fetches share one shape: page and pageSize pick the slice and groupId the group.
 * All three go on with no range check, so a zero or negative page reaches the request function as
 * given.
 */
internal suspend fun fetchTotalChaseRank(page: Int, pageSize: Int, groupId: Int) = getTotalChaseRank(page, pageSize, groupId)

internal suspend fun fetchTotalPlayRank(page: Int, pageSize: Int, groupId: Int) = getTotalPlayRank(page, pageSize, groupId)

internal suspend fun fetchYesterdayChaseRank(page: Int, pageSize: Int, groupId: Int) = getYesterdayChaseRank(page, pageSize, groupId)

internal suspend fun fetchYesterdayHotRank(page: Int, pageSize: Int, groupId: Int) = getYesterdayHotRank(page, pageSize, groupId)

internal suspend fun fetchUserChaseDrama() = getUserChaseDrama()

internal suspend fun fetchUserShortDramaView() = getUserShortDramaView()

internal suspend fun fetchEveryDayRandomAdShortDrama() = getEveryDayRandomAdShortDrama()

internal suspend fun fetchOneDayHotShortDrama(page: Int, pageSize: Int, groupId: Int) = getOneDayHotShortDrama(page, pageSize, groupId)

internal suspend fun fetchPurchasedDrama() = getPurchasedDrama()

internal suspend fun fetchSearchPageConfig() = getSearchPageConfig()

internal suspend fun fetchShortDramaGroupDirectory() = getShortDramaGroupDirectory()

/**
 * The ids travel as one string exactly as the caller built it. No splitting, trimming or empty
 * check happens here, so an empty string is forwarded too.
 */
internal suspend fun fetchShortDramaInfo(shortDramaIds: String) = getShortDramaInfo(shortDramaIds)

/**
 * The keyword is forwarded unchecked as well; any trimming or blank-query handling belongs to the
 * caller or the request function.
 */
internal suspend fun fetchShortDramaSearch(page: Int, pageSize: Int, keyWord: String) = getShortDramaSearch(page, pageSize, keyWord)

internal suspend fun fetchShortPlayConfig() = getShortPlayConfig()

internal suspend fun fetchShortVideoBannerList() = getShortVideoBannerList()

/**
 * The report wrappers copy the drama's fields by position, and most of them are String or Int. Two
 * swapped values of the same type would still compile, so any change to a parameter list must keep
 * the request function's order exactly.
 */
internal suspend fun fetchReportShortVideoCollectData(
    shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String, shortDramaStatus: Int,
    shortDramaTotal: Int, shortDramaCurrent: Int, shortDramaType: String, shortDramaDesc: String,
    shortDramaScriptName: String, shortDramaScriptAuthor: String, isChaseDrama: Int,
) = reportShortVideoCollectData(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
    shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama)

/**
 * The see, see-number and unlock reports take the same eleven values ending in shortDramaUnlock.
 * The member report below drops that last value, and the collect report ends in isChaseDrama
 * instead.
 */
internal suspend fun fetchReportShortVideoSeeData(
    shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String, shortDramaStatus: Int,
    shortDramaTotal: Int, shortDramaCurrent: Int, shortDramaType: String, shortDramaDesc: String,
    shortDramaScriptName: String, shortDramaScriptAuthor: String, shortDramaUnlock: Int,
) = reportShortVideoSeeDataRequest(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
    shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)

internal suspend fun fetchReportShortVideoSeeMemberData(
    shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String, shortDramaStatus: Int,
    shortDramaTotal: Int, shortDramaCurrent: Int, shortDramaType: String, shortDramaDesc: String,
    shortDramaScriptName: String, shortDramaScriptAuthor: String,
) = reportShortVideoSeeMemberDataRequest(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
    shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor)

internal suspend fun fetchReportShortVideoSeeNumberData(
    shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String, shortDramaStatus: Int,
    shortDramaTotal: Int, shortDramaCurrent: Int, shortDramaType: String, shortDramaDesc: String,
    shortDramaScriptName: String, shortDramaScriptAuthor: String, shortDramaUnlock: Int,
) = reportShortVideoSeeNumberDataRequest(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
    shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)

/**
 * The watch-time report takes thirteen values. It is the only report here that carries both
 * isChaseDrama and shortDramaUnlock, with shortDramaWatchTime last.
 */
internal suspend fun fetchReportShortVideoSeeTime(
    shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String, shortDramaStatus: Int,
    shortDramaTotal: Int, shortDramaCurrent: Int, shortDramaType: String, shortDramaDesc: String,
    shortDramaScriptName: String, shortDramaScriptAuthor: String, isChaseDrama: Int, shortDramaUnlock: Int,
    shortDramaWatchTime: Int,
) = reportShortVideoSeeTime(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
    shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama,
    shortDramaUnlock, shortDramaWatchTime)

internal suspend fun fetchReportShortVideoUnLockData(
    shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String, shortDramaStatus: Int,
    shortDramaTotal: Int, shortDramaCurrent: Int, shortDramaType: String, shortDramaDesc: String,
    shortDramaScriptName: String, shortDramaScriptAuthor: String, shortDramaUnlock: Int,
) = reportShortVideoUnLockData(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
    shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)

/** 追剧 or 取消追剧 succeeded: counts the like and publishes the drama id. */
internal fun onCollectDataSuccess(isChaseDrama: Int, viewModel: RequestShortVideoViewModel, shortDramaId: Long) =
    RequestShortVideoViewModelReportShortVideoCollectDataCallback(isChaseDrama, viewModel, shortDramaId).invoke(Unit)

/**
 * The handler is invoked with Unit rather than with a reply, so whatever the see-number report
 * returns is not looked at on success.
 */
internal fun onSeeNumberDataSuccess() = reportShortVideoSeeNumberDataSuccess(Unit)

/** Reports the request time of the today-hot list and publishes the list. */
internal fun RequestShortVideoViewModel.onOneDayHotShortDramaSuccess(startTime: Long, bean: ShortVideoWatchRecordBean) =
    RequestShortVideoViewModelGetOneDayHotShortDrama2(Ref.LongRef().also { it.element = startTime }, this).invoke(bean)

/*
 * The failure handlers below are called without the exception; they log which request failed.
 */
internal fun onStartShowDramaError() = LogUtils.i("getStartShowDrama", "class = RequestShortVideoViewModel,method = getStartShowDrama failed")

/**
 * Each failure handler only writes the log line and returns. No error is published, so observers
 * of the view model get nothing from a failure through these functions.
 */
internal fun onStartShowDramaConfigError() = LogUtils.i("getStartShowDramaConfig", "class = RequestShortVideoViewModel,method = getStartShowDramaConfig failed")

internal fun onUserChaseDramaError() = LogUtils.i("getUserChaseDrama", "class = RequestShortVideoViewModel,method = getUserChaseDrama failed")

internal fun onUserShortDramaViewError() = LogUtils.i("getUserShortDramaView", "class = RequestShortVideoViewModel,method = getUserShortDramaView failed")

/**
 * To find this failure in the log, search the message text. Its tag is getRanking, not the
 * report's name.
 */
internal fun onSeeNumberDataError() = LogUtils.i("getRanking", "class = RequestShortVideoViewModel,method = reportShortVideoSeeNumberData failed")

/**
 * The elapsed time is taken at logging time. For example, a request started at startTime 1,000,000
 * ms that fails when the clock reads 1,002,500 ms logs "failed after 2500 ms". The start time must
 * come from System.currentTimeMillis as well, or the difference means nothing.
 */
internal fun onOneDayHotShortDramaError(startTime: Long) =
    LogUtils.i("getOneDayHotShortDrama", "class = RequestShortVideoViewModel,method = getOneDayHotShortDrama failed after ${System.currentTimeMillis() - startTime} ms")

internal fun onPurchasedDramaError() = LogUtils.i("getPurchasedDrama", "class = RequestShortVideoViewModel,method = getPurchasedDrama failed")

internal fun onSearchPageConfigError() = LogUtils.i("getSearchPageConfig", "class = RequestShortVideoViewModel,method = getSearchPageConfig failed")

internal fun onShortDramaInfoError() = LogUtils.i("getShortDramaInfo", "class = RequestShortVideoViewModel,method = getShortDramaInfo failed")

/**
 * The tag and message here use shortDramaSearch, not the fetch function's name.
 */
internal fun onShortDramaSearchError() = LogUtils.i("shortDramaSearch", "class = RequestShortVideoViewModel,method = shortDramaSearch failed")

internal fun onShortPlayConfigError() = LogUtils.i("getShortPlayConfig", "class = RequestShortVideoViewModel,method = getShortPlayConfig failed")

/**
 * This handler also logs at info level, so the failure shows only where info logging is enabled.
 */
internal fun onShortVideoBannerListError() = LogUtils.i("getShortVideoBannerList", "class = RequestShortVideoViewModel,method = getShortVideoBannerList failed")
