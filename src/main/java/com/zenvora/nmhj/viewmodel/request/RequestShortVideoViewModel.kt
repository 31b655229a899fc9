/*
 * Exposes the short-drama screens' server calls as LiveData. Each request method runs a fetch
 * through the base view model's request helper. On success it posts the result into one
 * MutableLiveData field. On failure it posts null, posts false, or hands off to a separate error
 * handler. Several fields are shared: the report methods write into reportResult or
 * reportTimeResult, and the alias properties and functions near the end return the same LiveData
 * instances under other names, so one post reaches observers of every alias. Some paths also
 * persist values through MmkvUtil, and the play-config request writes all its settings there
 * before posting.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBannerListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.StartRecommedShortVideoConfigBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * The LiveData fields are the only state the class holds, so a repeated request simply overwrites
 * the last posted value and observers see only the newest one.
 */
class RequestShortVideoViewModel : BaseViewModel() {
    /**
     * Posted by no request method in this class; also reachable as shortVideoListResult.
     */
    val shortVideoList = MutableLiveData<ShortVideoListBean>()
    /**
     * The JVM getter is renamed because getUserShortDramaView() is declared further down. Without
     * the rename, the property getter and that function would share one JVM signature and the
     * class would not compile.
     */
    @get:JvmName("userShortDramaViewLiveData")
    val userShortDramaView = MutableLiveData<ShortVideoWatchRecordBean>()
    /**
     * Renamed for the same reason: getShortDramaInfo() is declared below. This one instance also
     * backs dramaRecordResult, shortDramaInfoResult, shortVideoDataResult and watchRecord.
     */
    @get:JvmName("shortDramaInfoLiveData")
    val shortDramaInfo = MutableLiveData<ShortVideoWatchRecordBean>()
    /**
     * Posted only when the response's record list is non-null, so observers never receive a result
     * whose userShortDramaRecordVOList is null.
     */
    val userChaseDrama = MutableLiveData<ShortVideoWatchRecordBean>()
    /**
     * The rename avoids a clash with getShortDramaRecord() below; no request method in this class
     * calls setValue on this field.
     */
    @get:JvmName("shortDramaRecordLiveData")
    val shortDramaRecord = MutableLiveData<ShortVideoWatchRecordBean>()
    /**
     * The rename avoids a clash with getShortPlayConfig(), and the JVM name differs from the
     * shortPlayConfigLiveData property's getter, getShortPlayConfigLiveData, so both coexist.
     */
    @get:JvmName("shortPlayConfigLiveData")
    val shortPlayConfig = MutableLiveData<ShortPlayConfigBean>()
    //短剧播放统计上报结果
    @get:JvmName("reportResultLiveData")
    val reportResult = MutableLiveData<Boolean>()
    /**
     * Only reportShortVideoSeeTime and reportShortVideoUnLockData post here, true or false, so an
     * observer cannot tell which of the two reports a value belongs to.
     */
    val reportTimeResult = MutableLiveData<Boolean>()
    //短剧排行
    @get:JvmName("yesterdayHotRankLiveData")
    val yesterdayHotRank = MutableLiveData<ShortVideoListBean>()
    /**
     * These two rank fields and the yesterday-hot one above receive null when their request fails,
     * so observers must treat null as the failure signal rather than as an empty list.
     */
    val yesterdayChaseRank = MutableLiveData<ShortVideoListBean>()
    val totalPlayRank = MutableLiveData<ShortVideoListBean>()
    val totalChaseRank = MutableLiveData<ShortVideoListBean>()
    /**
     * Renamed because getEveryDayRandomAdShortDrama() is declared below; posted null on failure.
     */
    @get:JvmName("everyDayRandomAdShortDramaLiveData")
    val everyDayRandomAdShortDrama = MutableLiveData<ShortVideoListBean>()
    /**
     * Receives null when requestShortDramaGroupDirectory fails; also exposed as
     * groupDirectoryResult.
     */
    val shortDramaGroupDirectory = MutableLiveData<ShortVideoClassfiyDirectoryBean>()


    /**
     * Also reachable as purchasedDramaList and purchaseListResult, which return this same
     * instance.
     */
    val purchasedDrama = MutableLiveData<ShortVideoBugListBean>()
    /**
     * Fed by requestStartShowDrama and requestRecommendVideo; startShowDramaConfig below is fed by
     * requestStartShowDramaConfig and requestStartPageConfig.
     */
    val startShowDrama = MutableLiveData<ShortVideoListBean>()
    val startShowDramaConfig = MutableLiveData<StartRecommedShortVideoConfigBean>()

    //短剧广告图
    val shortVideoBannerList = MutableLiveData<ShortVideoBannerListBean>()

    //短剧搜索
    val searchPageConfig = MutableLiveData<SearchPageConfigBean>()
    /**
     * Posted only by requestShortDramaSearch; its failure path does not touch this field here.
     */
    val searchResult = MutableLiveData<SearchShortVideoResultBean>()

    /**
     * Passes all four arguments straight to the fetch, and leaves failure entirely to
     * onStartShowDramaError.
     */
    fun requestStartShowDrama(page: Int, pageSize: Int, isfree: Int, filtertype: Int) {
        request({ fetchStartShowDrama(page, pageSize, isfree, filtertype) }, {
            startShowDrama.setValue(it)
        }, {
            onStartShowDramaError()
        })
    }

    /**
     * Takes no arguments; a success replaces whatever config was posted before.
     */
    fun requestStartShowDramaConfig() {
        request({ fetchStartShowDramaConfig() }, {
            startShowDramaConfig.setValue(it)
        }, {
            onStartShowDramaConfigError()
        })
    }

    /**
     * Posts the page into totalChaseRank, or null plus a log line when the call throws.
     */
    fun requestTotalChaseRank(page: Int, pageSize: Int, isfree: Int) {
        request({ fetchTotalChaseRank(page, pageSize, isfree) }, {
            totalChaseRank.setValue(it)
        }, {
            totalChaseRank.setValue(null)
            LogUtils.i("getTotalChaseRank", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * Also reached through getTopCardDrama, so the top card and the total-play list share one
     * result stream.
     */
    fun requestTotalPlayRank(page: Int, pageSize: Int, isfree: Int) {
        request({ fetchTotalPlayRank(page, pageSize, isfree) }, {
            totalPlayRank.setValue(it)
        }, {
            totalPlayRank.setValue(null)
            LogUtils.i("getTotalPlayRank", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * A response whose userShortDramaRecordVOList is null leaves userChaseDrama unchanged, so its
     * observers are not notified at all.
     */
    fun requestUserChaseDrama() {
        request({ fetchUserChaseDrama() }, {
            if (it.userShortDramaRecordVOList != null) {
                userChaseDrama.setValue(it)
            }
        }, {
            onUserChaseDramaError()
        })
    }

    /**
     * Same null-list guard as requestUserChaseDrama. This method is also called by
     * getRecentWatchRecord and requestWatchRecord.
     */
    fun requestUserShortDramaView() {
        request({ fetchUserShortDramaView() }, {
            if (it.userShortDramaRecordVOList != null) {
                userShortDramaView.setValue(it)
            }
        }, {
            onUserShortDramaViewError()
        })
    }

    /**
     * isfree defaults to 0; requestOneDayChaseRank relies on that default.
     */
    fun requestYesterdayChaseRank(page: Int, pageSize: Int, isfree: Int = 0) {
        request({ fetchYesterdayChaseRank(page, pageSize, isfree) }, {
            yesterdayChaseRank.setValue(it)
        }, {
            yesterdayChaseRank.setValue(null)
            LogUtils.i("getYesterdayChaseRank", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * isfree defaults to 0; requestHotShortDrama and requestSearchResultPage both call this with
     * that default. Their results therefore land in yesterdayHotRank as well.
     */
    fun requestYesterdayHotRank(page: Int, pageSize: Int, isfree: Int = 0) {
        request({ fetchYesterdayHotRank(page, pageSize, isfree) }, {
            yesterdayHotRank.setValue(it)
        }, {
            yesterdayHotRank.setValue(null)
            LogUtils.i("getYesterdayHotRank", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * @param shortDramaCoverImage 短剧封面图
     * @param chaseDrama  是否追剧，1:是，0:否
     */
    fun reportShortVideoCollectData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        chaseDrama: Int,
    ) {
        // All eleven arguments are forwarded in declaration order, so callers must keep that
        // order. requestChaseDrama and updateRecord pass their arguments through unchanged.
        request({
            fetchReportShortVideoCollectData(
                shortDramaId,
                shortDramaTitle,
                shortDramaCoverImage,
                shortDramaStatus,
                shortDramaTotal,
                shortDramaCurrent,
                shortDramaType,
                shortDramaDesc,
                shortDramaScriptName,
                shortDramaScriptAuthor,
                chaseDrama
            )
        }, {
            // On success the chase flag, the view model itself and the drama id go to
            // onCollectDataSuccess, which decides what to post.
            onCollectDataSuccess(
                chaseDrama,
                this,
                shortDramaId
            )
        }, {
            // Failure posts false into reportResult, the same field the see and member reports
            // use, so the last report to finish wins.
            reportResult.setValue(false)
            // The drama id is published on the app-wide event view model on this failure path,
            // before the local counter changes.
            getEventViewModel().chaseDramaId.value = shortDramaId
            // Adjusts the stored drama_like_num by one. With a stored 3, chaseDrama 1 writes 4 and
            // any other value writes 2. Nothing bounds the count, so 0 becomes -1.
            // setSSUserProperties runs after either write.
            if (chaseDrama == 1) {
                val dramaLikeNum: Int = MmkvUtil.getInt("drama_like_num", 0)
                MmkvUtil.putInt("drama_like_num", dramaLikeNum + 1)
                YoYoApplication.instance.setSSUserProperties()
            } else {
                val dramaLikeNum: Int = MmkvUtil.getInt("drama_like_num", 0)
                MmkvUtil.putInt("drama_like_num", dramaLikeNum - 1)
                YoYoApplication.instance.setSSUserProperties()
            }
            LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * Forwards its eleven arguments in order and reports only success or failure through
     * reportResult. saveWatchRecord reaches this method with its fields shifted into these slots.
     */
    fun reportShortVideoSeeData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        episodeIndex: Int,
        episodeTotal: Int,
        playStatus: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int,
    ) {
        request({
            fetchReportShortVideoSeeData(
                shortDramaId,
                shortDramaTitle,
                shortDramaCoverImage,
                episodeIndex,
                episodeTotal,
                playStatus,
                shortDramaType,
                shortDramaDesc,
                shortDramaScriptName,
                shortDramaScriptAuthor,
                isChaseDrama
            )
        }, {
            // The response itself is discarded; only true is posted.
            reportResult.setValue(true)
        }, {
            reportResult.setValue(false)
            LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }


    /**
     * Same as reportShortVideoSeeData but without a chase flag; it writes the same reportResult
     * field.
     */
    fun reportShortVideoSeeMemberData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        episodeIndex: Int,
        episodeTotal: Int,
        playStatus: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
    ) {
        request({
            fetchReportShortVideoSeeMemberData(
                shortDramaId,
                shortDramaTitle,
                shortDramaCoverImage,
                episodeIndex,
                episodeTotal,
                playStatus,
                shortDramaType,
                shortDramaDesc,
                shortDramaScriptName,
                shortDramaScriptAuthor,
            )
        }, {
            reportResult.setValue(true)
        }, {
            reportResult.setValue(false)
            LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * Unlike the other reports, it posts to no field here; both outcomes go to
     * onSeeNumberDataSuccess and onSeeNumberDataError.
     */
    fun reportShortVideoSeeNumberData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        episodeIndex: Int,
        episodeTotal: Int,
        playStatus: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        dramaType: Int,
    ) {
        request({
            fetchReportShortVideoSeeNumberData(
                shortDramaId,
                shortDramaTitle,
                shortDramaCoverImage,
                episodeIndex,
                episodeTotal,
                playStatus,
                shortDramaType,
                shortDramaDesc,
                shortDramaScriptName,
                shortDramaScriptAuthor,
                dramaType
            )
        }, {
            onSeeNumberDataSuccess()
        }, {
            onSeeNumberDataError()
        })
    }

    /**
     * Adds seekTime and seekCount to the usual drama fields. The outcome lands in
     * reportTimeResult, not reportResult.
     */
    fun reportShortVideoSeeTime(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        episodeIndex: Int,
        episodeTotal: Int,
        playStatus: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int,
        seekTime: Int,
        seekCount: Int,
    ) {
        request({
            fetchReportShortVideoSeeTime(
                shortDramaId,
                shortDramaTitle,
                shortDramaCoverImage,
                episodeIndex,
                episodeTotal,
                playStatus,
                shortDramaType,
                shortDramaDesc,
                shortDramaScriptName,//短剧编剧名称
                shortDramaScriptAuthor,//短剧作者
                isChaseDrama,
                seekTime,
                seekCount,
            )
        }, {
            reportTimeResult.setValue(true)
        }, {
            reportTimeResult.setValue(false)
            LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * Shares reportTimeResult with reportShortVideoSeeTime; an unlock report and a time report
     * finishing close together overwrite each other's flag.
     */
    fun reportShortVideoUnLockData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        episodeIndex: Int,
        episodeTotal: Int,
        playStatus: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int,
    ) {
        request({
            fetchReportShortVideoUnLockData(
                shortDramaId,
                shortDramaTitle,
                shortDramaCoverImage,
                episodeIndex,
                episodeTotal,
                playStatus,
                shortDramaType,
                shortDramaDesc,
                shortDramaScriptName,
                shortDramaScriptAuthor,
                isChaseDrama
            )
        }, {
            reportTimeResult.setValue(true)
        }, {
            reportTimeResult.setValue(false)
            LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * Takes no arguments; null on failure. getFreeDrama calls this, and freeDramaResult observes
     * the same field.
     */
    fun requestEveryDayRandomAdShortDrama() {
        request({ fetchEveryDayRandomAdShortDrama() }, {
            everyDayRandomAdShortDrama.setValue(it)
        }, {
            everyDayRandomAdShortDrama.setValue(null)
            LogUtils.i("getEveryDayRandomAdShortDrama", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    fun requestOneDayHotShortDrama(page: Int, pageSize: Int, filtertype: Int = 0) {
        // Captured before the request starts, so both handlers receive the moment the call was
        // issued, not when the result arrived.
        var time: Long = System.currentTimeMillis()
        request({ fetchOneDayHotShortDrama(page, pageSize, filtertype) }, {
            onOneDayHotShortDramaSuccess(time, it)
        }, {
            onOneDayHotShortDramaError(time)
        })
    }

    /**
     * Also called by requestPurchasedList; failure goes to onPurchasedDramaError and leaves
     * purchasedDrama as it was.
     */
    fun requestPurchasedDrama() {
        request({ fetchPurchasedDrama() }, {
            purchasedDrama.setValue(it)
        }, {
            onPurchasedDramaError()
        })
    }

    //搜索页入口
    fun requestSearchPageConfig() {
        // Posts the search-page config; failure is left to onSearchPageConfigError.
        request({ fetchSearchPageConfig() }, {
            searchPageConfig.setValue(it)
        }, {
            onSearchPageConfigError()
        })
    }

    /**
     * Null on failure, so the directory observer must handle a missing value.
     */
    fun requestShortDramaGroupDirectory() {
        request({ fetchShortDramaGroupDirectory() }, {
            shortDramaGroupDirectory.setValue(it)
        }, {
            shortDramaGroupDirectory.setValue(null)
            LogUtils.i("getShortDramaGroupDirectory", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
        })
    }

    /**
     * shortDramaIds is passed as one string. A null record list posts nothing. getDramaRecord,
     * requestDramaRecord, requestShortVideoDetail and requestShortDramaRecord all route here.
     */
    fun requestShortDramaInfo(shortDramaIds: String) {
        request({ fetchShortDramaInfo(shortDramaIds) }, {
            if (it.userShortDramaRecordVOList != null) {
                shortDramaInfo.setValue(it)
            }
        }, {
            onShortDramaInfoError()
        })
    }

    /**
     * Each call replaces the previous searchResult value rather than appending, so paging must be
     * merged by the observer.
     */
    fun requestShortDramaSearch(page: Int, pageSize: Int, keyWord: String) {
        request({ fetchShortDramaSearch(page, pageSize, keyWord) }, {
            searchResult.setValue(it)
        }, {
            onShortDramaSearchError()
        })
    }

    /**
     * Copies the play config field by field into MMKV, then posts the whole bean.
     */
    fun requestShortPlayConfig() {
        request({ fetchShortPlayConfig() }, {
            // Every setting is written to MMKV before shortPlayConfig is posted. An observer that
            // reads MmkvUtil when notified therefore already sees the new values; moving setValue
            // above these writes would break that.
            MmkvUtil.putInt("adUnlockDramaNum", it.shortDramaConfigVO.adUnlockDramaNum)
            MmkvUtil.putInt("isChooseDramaBanner", it.shortDramaConfigVO.isChooseDramaBanner)
            // Keys do not always echo field names: isTab12ExtractBannerShow is stored under
            // tab12_isChooseDramaBanner. Readers must use each key string exactly, including its
            // case, as in noviplastdramanum.
            MmkvUtil.putInt(
                "tab12_isChooseDramaBanner",
                it.shortDramaConfigVO.isTab12ExtractBannerShow
            )
            MmkvUtil.putInt(
                "tab18_isChooseDramaBanner",
                it.shortDramaConfigVO.isTab18ExtractBannerShow
            )
            MmkvUtil.putInt("isShowLastView", it.shortDramaConfigVO.isShowLastView)
            MmkvUtil.putInt("noAdDramaNum", it.shortDramaConfigVO.noAdDramaNum)
            MmkvUtil.putInt(
                "closeButtonAppearCountdown",
                it.shortDramaConfigVO.closeButtonAppearCountdown
            )
            MmkvUtil.putInt(
                "isNeedVipUnlockDramaNum",
                it.shortDramaConfigVO.isNeedVipUnlockDramaNum
            )
            MmkvUtil.putInt("noviplastdramanum", it.shortDramaConfigVO.noVipLastDramaNum)
            MmkvUtil.putInt("unlockOneDramaSupport", it.shortDramaConfigVO.unlockOneDramaSupport)
            //付费解锁
            MmkvUtil.putDouble(
                "onlybug_unlockonedramaprice",
                it.shortDramaConfigVO.unlockOneDramaPrice
            )
            // The two prices are written with putDouble, unlike the other values, which are
            // written with putInt.
            MmkvUtil.putDouble(
                "onlybug_nofreeunlockonedramaprice",
                it.shortDramaConfigVO.noFreeUnlockOneDramaPrice
            )
            MmkvUtil.putInt("onlybug_isallowwxpay", it.shortDramaConfigVO.isAllowWxPay)
            MmkvUtil.putInt("onlybug_isallowalipay", it.shortDramaConfigVO.isAllowAliPay)
            MmkvUtil.putInt("onlybug_defaultpayment", it.shortDramaConfigVO.defaultPayment)
            MmkvUtil.putInt("onlybug_short_video_config_id", it.shortDramaConfigVO.id)
            MmkvUtil.putInt("isSupportPayUnlock", it.shortDramaConfigVO.isSupportPayUnlock)
            MmkvUtil.putInt(
                "isPlaypageShowRedEnvelopeAccount",
                it.shortDramaConfigVO.isPlaypageShowRedEnvelopeAccount
            )
            MmkvUtil.putInt("isopen_unlock_reward", it.shortDramaConfigVO.isOpenUnLockReward)
            // Posted last, after all the MMKV writes above.
            shortPlayConfig.setValue(it)
        }, {
            onShortPlayConfigError()
        })
    }

    /**
     * The only request that requestPage triggers.
     */
    fun requestShortVideoBannerList() {
        request({ fetchShortVideoBannerList() }, {
            shortVideoBannerList.setValue(it)
        }, {
            onShortVideoBannerListError()
        })
    }

    /*
     * The names the pages use for the LiveData and requests above.
     */

    /** 轮播短剧 (the barrage and flipper above the theatre lists). */
    val carouselDramaResult = MutableLiveData<ShortVideoListBean>()
    /**
     * Each alias is a getter that returns the same MutableLiveData instance as its target. A post
     * to totalPlayRank, for example, reaches observers of both topCardDramaResult and
     * totalPlayRankResult.
     */
    val topCardDramaResult get() = totalPlayRank
    val totalPlayRankResult get() = totalPlayRank
    /**
     * dramaListResult and oneDayHotShortDramaResult both return shortDramaRecord, the field
     * renamed for the JVM above.
     */
    val dramaListResult get() = shortDramaRecord
    val oneDayHotShortDramaResult get() = shortDramaRecord
    val freeDramaResult get() = everyDayRandomAdShortDrama
    val everyDayRandomAdShortDramaResult get() = everyDayRandomAdShortDrama
    /**
     * These four names, the two function accessors below, and requestShortDramaInfo with its
     * wrappers all use the one shortDramaInfo instance.
     */
    val dramaRecordResult get() = shortDramaInfo
    val shortDramaInfoResult get() = shortDramaInfo
    val shortVideoDataResult get() = shortDramaInfo
    val watchRecord get() = shortDramaInfo
    /**
     * All three watch-record names return userShortDramaView.
     */
    val recentWatchResult get() = userShortDramaView
    val recentWatchRecordResult get() = userShortDramaView
    val watchRecordResult get() = userShortDramaView
    val groupDirectoryResult get() = shortDramaGroupDirectory
    val purchasedDramaList get() = purchasedDrama
    val purchaseListResult get() = purchasedDrama
    val recommendVideoResult get() = startShowDrama
    val startPageConfigResult get() = startShowDramaConfig
    /**
     * Both names return reportResult, which the collect, see and member reports all write.
     */
    val requestSuccessResult get() = reportResult
    val collectResult get() = reportResult
    /**
     * On the JVM its getter is getShortPlayConfigLiveData, distinct from shortPlayConfig's renamed
     * getter.
     */
    val shortPlayConfigLiveData get() = shortPlayConfig
    val shortVideoListResult get() = shortVideoList

    /**
     * These accessor functions take the get… JVM names that the JvmName renames above left free,
     * and return the live instances themselves.
     */
    fun getYesterdayHotRank() = yesterdayHotRank

    fun oneDayHotShortDramaResult() = shortDramaRecord

    fun userShortDramaViewResult() = userShortDramaView

    fun requestSuccessResult() = reportResult

    fun hotShortDramaResult() = yesterdayHotRank

    fun shortDramaRecordResult() = shortDramaInfo

    /**
     * pageSize is passed through and isfree takes its default of 0, so the result lands in
     * yesterdayHotRank.
     */
    fun requestHotShortDrama(page: Int, pageSize: Int) = requestYesterdayHotRank(page, pageSize)

    fun requestShortDramaRecord(shortDramaIds: String) = requestShortDramaInfo(shortDramaIds)

    fun getShortDramaRecord() = shortDramaRecord

    fun getUserShortDramaView() = userShortDramaView

    fun getShortDramaInfo() = shortDramaInfo

    fun getReportResult() = reportResult

    fun getEveryDayRandomAdShortDrama() = everyDayRandomAdShortDrama

    fun getShortPlayConfig() = shortPlayConfig

    /** The top card shows the total-play ranking one drama per page. */
    fun getTopCardDrama(page: Int, pageSize: Int, groupId: Int) = requestTotalPlayRank(page, pageSize, groupId)

    /**
     * groupId is passed as filtertype, and the outcome goes to the one-day-hot success and error
     * handlers.
     */
    fun getDramaList(page: Int, pageSize: Int, groupId: Int) = requestOneDayHotShortDrama(page, pageSize, groupId)

    /**
     * Its result arrives in everyDayRandomAdShortDrama, also observed as freeDramaResult.
     */
    fun getFreeDrama() = requestEveryDayRandomAdShortDrama()

    /**
     * These three wrappers are identical calls to requestShortDramaInfo.
     */
    fun getDramaRecord(shortDramaIds: String) = requestShortDramaInfo(shortDramaIds)

    fun requestDramaRecord(shortDramaIds: String) = requestShortDramaInfo(shortDramaIds)

    fun requestShortVideoDetail(shortDramaIds: String) = requestShortDramaInfo(shortDramaIds)

    /**
     * Both wrappers feed userShortDramaView.
     */
    fun getRecentWatchRecord() = requestUserShortDramaView()

    fun requestWatchRecord() = requestUserShortDramaView()

    /**
     * Results arrive in purchasedDrama.
     */
    fun requestPurchasedList() = requestPurchasedDrama()

    /**
     * commonConfigId fills the isfree slot and startType fills the filtertype slot of
     * requestStartShowDrama.
     */
    fun requestRecommendVideo(page: Int, pageSize: Int, commonConfigId: Int, startType: Int) =
        requestStartShowDrama(page, pageSize, commonConfigId, startType)

    fun requestStartPageConfig() = requestStartShowDramaConfig()

    /**
     * Uses isfree 0; results arrive in yesterdayChaseRank.
     */
    fun requestOneDayChaseRank(page: Int, pageSize: Int) = requestYesterdayChaseRank(page, pageSize)

    /** Recommendations shown when a search finds nothing. */
    fun requestSearchResultPage(page: Int, pageSize: Int) = requestYesterdayHotRank(page, pageSize)

    /**
     * Identical to requestShortPlayConfig, including its MMKV writes.
     */
    fun requestShortVideoConfig() = requestShortPlayConfig()

    /**
     * page and pageSize appear only in the log line; the banner request takes no paging.
     */
    fun requestPage(page: Int, pageSize: Int) {
        LogUtils.i("requestPage", "class = RequestShortVideoViewModel,method = requestPage page = $page, pageSize = $pageSize")
        requestShortVideoBannerList()
    }

    /** 轮播短剧: the yesterday-hot ranking of the group; failure posts null. */
    fun requestCarouselDramaList(page: Int, pageSize: Int, groupId: Int) {
        // Uses the yesterday-hot fetch with groupId as isfree, but posts into carouselDramaResult.
        // Observers of yesterdayHotRank are therefore not notified.
        request({ fetchYesterdayHotRank(page, pageSize, groupId) }, {
            carouselDramaResult.setValue(it)
        }, {
            carouselDramaResult.setValue(null)
            LogUtils.i("getCarouselDramaList", "class = RequestShortVideoViewModel,method = getCarouselDramaList Exception = ${it.message}")
        })
    }

    /**
     * Identical to requestCarouselDramaList.
     */
    fun getCarouselDramaList(page: Int, pageSize: Int, groupId: Int) = requestCarouselDramaList(page, pageSize, groupId)

    /** 短剧列表 for the next-drama choice of the player. */
    fun getShortVideoList(page: Int, pageSize: Int, groupId: Int) {
        // groupId appears only in this log line; the fetch below uses page and pageSize alone.
        LogUtils.i("getShortVideoList", "class = RequestShortVideoViewModel,method = getShortVideoList groupId = $groupId")
        // The success handler is built with this view model and the error handler is shared, so
        // posting happens inside those handlers, not here.
        request({ getShortDramaViewList(page, pageSize) }, ShortDramaViewListSuccess(this), ShortDramaViewListError)
    }

    /** 追剧 or 取消追剧 (isChaseDrama 1 or 0). */
    fun requestChaseDrama(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int,
    ) = reportShortVideoCollectData(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
        shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama)

    /** 追剧状态 of a watched drama. */
    fun updateRecord(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int,
    ) = reportShortVideoCollectData(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
        shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama)

    /** 观看记录: reports the drama as viewed with its unlocked episode count. */
    fun saveWatchRecord(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        shortDramaUnlock: Int,
    ) = reportShortVideoSeeData(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
        shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)
}
