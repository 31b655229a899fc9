/*
 * Holds the LiveData behind the mine and withdraw pages and fills it from httpRequestCoroutine
 * calls run through the request extension. That extension takes a block, a success callback and an
 * error callback. Most methods run one request whose success posts to one LiveData and whose error
 * logs, toasts or posts null or false. The withdraw config request also writes several MMKV keys
 * and flags items as received before it posts copies of the lists. The low-gift config can be
 * prefetched and delivered later: preGetLowGiftYuanBaoConfig pairs a prefetch call with a later
 * end call by requestId, using lowGiftConfigCache and pendingRequestIds, and every low-gift route
 * ends in handleRewardConfig.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.DiaryWithdrawlRewardBean
import com.zenvora.nmhj.data.model.bean.DiaryWithdrawlTaskStatusBean
import com.zenvora.nmhj.data.model.bean.ExtractCards
import com.zenvora.nmhj.data.model.bean.ExtractConfig
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import com.zenvora.nmhj.data.model.bean.MineWithdrawBean
import com.zenvora.nmhj.data.model.bean.SubmitSuggestionBean
import com.zenvora.nmhj.data.model.bean.WithdrawHelpConfig
import com.zenvora.nmhj.data.model.bean.WithdrawlConditionBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ReportUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestMineViewModel : BaseViewModel() {
    val extractConfigData = MutableLiveData<List<ExtractConfig>>()
    val extractCardsData = MutableLiveData<List<ExtractCards>>()
    val mineWithdrawData = MutableLiveData<MineWithdrawBean>()
    val extractExplainTextData = MutableLiveData<String>()
    /**
     * Gets every delivered low-gift config from handleRewardConfig, and null when
     * getLowGiftYuanBaoConfig fails.
     */
    val lowGiftConfigData = MutableLiveData<LowGiftYuanBaoBean>()
    /**
     * Written only by handleOtherRewardConfig, always with type 4.
     */
    private val lowGiftOtherConfigData = MutableLiveData<LowGiftYuanBaoBean>()
    val withdrawHelpConfigData = MutableLiveData<List<WithdrawHelpConfig>>()
    /**
     * Gets false on a failed submit, so the page gets an answer either way.
     */
    val suggestionResultData = MutableLiveData<Boolean>()
    /**
     * Prefetched configs keyed by requestId. A null value records a failed prefetch: containsKey
     * is still true, so the end call removes the entry and passes null, which handleRewardConfig
     * ignores.
     */
    val lowGiftConfigCache = HashMap<Int, LowGiftYuanBaoBean?>()
    /**
     * requestIds whose end call came before their prefetch answered. The prefetch success then
     * delivers directly instead of caching.
     */
    val pendingRequestIds = HashSet<Int>()
    val withdrawlConditionData = MutableLiveData<WithdrawlConditionBean>()
    /**
     * These three may be set to null on error, so observers must accept a null bean.
     */
    val diaryTaskStatusData = MutableLiveData<DiaryWithdrawlTaskStatusBean>()
    val diaryPreRewardData = MutableLiveData<DiaryWithdrawlRewardBean>()
    val diaryRewardData = MutableLiveData<DiaryWithdrawlRewardBean>()
    val diaryTaskProgressData = MutableLiveData<Boolean>()

    /**
     * On error it only logs, so withdrawlConditionData keeps its last value.
     */
    fun requestWithdrawlCondition() {
        request(
                block = { httpRequestCoroutine.getWithdrawlCondition() },
                success = {
                    withdrawlConditionData.setValue(it)
                },
                error = { LogUtils.i("AppTrace", "class = RequestHomeViewModel,method = getWithdrawlCondition error = ${it.message}") }
        )
    }
    /**
     * Called first with isEnd false to prefetch, then with isEnd true to deliver. Example for id
     * 7: if the prefetch succeeds first, cache[7] holds the config and the end call removes it and
     * delivers it with the end call's type. If the end call comes first, 7 goes into
     * pendingRequestIds and the prefetch success delivers it with the prefetch's type.
     */
    fun preGetLowGiftYuanBaoConfig(type: Int, requestId: Int, isEnd: Boolean) {
        LogUtils.i("AppTrace", "class = RequestMineViewModel,method = preGetLowGiftYuanBaoConfig  type = $type, isEnd = $isEnd, requestId = $requestId")
        if (isEnd) {
            if (lowGiftConfigCache.containsKey(requestId)) {
                handleRewardConfig(type, lowGiftConfigCache.remove(requestId))
            } else {
                // The check is size > 10, so a set of 11 ids is emptied before the add and the set
                // never holds more than 11. A dropped id's prefetch success is then cached rather
                // than delivered.
                if (pendingRequestIds.size > 10) {
                    pendingRequestIds.clear()
                }
                pendingRequestIds.add(requestId)
            }
        } else {
            // This clear runs when the call starts, so an earlier prefetch still in flight can
            // write its result afterwards. An end call for a dropped id goes to pendingRequestIds
            // instead.
            lowGiftConfigCache.clear()
            // Failure stores null under requestId without checking pendingRequestIds. An end call
            // that is already pending is not answered, and a later one delivers null.
            request(
                block = { httpRequestCoroutine.getLowGiftYuanBaoConfig(type) },
                success = { config ->
                    if (pendingRequestIds.contains(requestId)) {
                        // The end call already came, so the id is removed and the config is
                        // delivered now with this prefetch's type.
                        pendingRequestIds.remove(requestId)
                        handleRewardConfig(type, config)
                    } else {
                        // No end call yet, so the config is kept for it. The isGetLowGiftYuanBao
                        // flag is written only on this branch: false when rewardStatus is 0, true
                        // for any other value.
                        lowGiftConfigCache[requestId] = config
                        if (config.rewardStatus == 0) {
                            MmkvUtil.putBoolean("isGetLowGiftYuanBao", false)
                        } else {
                            MmkvUtil.putBoolean("isGetLowGiftYuanBao", true)
                        }
                }
                    LogUtils.i("AppTrace", "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig type = $type success = $config")
                },
                error = {
                    lowGiftConfigCache[requestId] = null
                    LogUtils.i("AppTrace", "class = RequestMineViewModel,method = preGetLowGiftYuanBaoConfig type = $type success = $it")
                }
            )
        }
    }

    /**
     * Does nothing unless the MMKV flag wx_login_status is true. Success caches the amounts, flags
     * used config items and cards as received, stores four switches, selects one card, posts
     * ArrayList copies and caches config and cards in MMKV. Error only logs.
     */
    fun requestMineWithdrawConfig() {
        if (!MmkvUtil.getBoolean("wx_login_status"))
            return
        request(
            { httpRequestCoroutine.getMineWithdrawConfig() },
            success = {
                LogUtils.i(
                    "AppTrace",
                    "class = RequestMineViewModel,method = requestMineWithdrawConfig success = $it"
                )
                //取出所有提现金额
                val list = it.extractConfig?.map { item ->
                    item.money
                }
                MmkvUtil.putObject("current_withdraw_money", list)
                //将已使用的新手提现item标记为已领取
                if (it.newUserUsedExtract.isNotEmpty()) {
                    // newUserUsedExtract holds config ids. Each one flags the ExtractConfig with a
                    // matching id, and ids with no match are skipped. This runs before the lists
                    // are posted, so observers see the flags.
                    it.newUserUsedExtract.forEach { item ->
                        it.extractConfig?.find { config -> config.id == item }?.received = true
                    }
                }
                try {
                    // Cards with haveReceiveNumber 0 are flagged received. This must come before
                    // the selection below. Example: with values 0, 2 and 1 and no card received
                    // before, the first is flagged and the second is selected.
                    it.extractCards?.filter {item-> item.haveReceiveNumber ==0  }?.forEach { item ->
                        item.received = true
                    }
                }catch (e:Exception){
                    // The exception is printed and the rest of the success path still runs.
                    e.printStackTrace()
                }
                MmkvUtil.putInt(
                    "extractCardShowConditionSwitch",
                    it.extractCardShowConditionSwitch
                )
                MmkvUtil.putInt(
                    "yuanBaoExtractCardShowConditionSwitch",
                    it.yuanBaoExtractCardShowConditionSwitch
                )
                MmkvUtil.putInt(
                    "extractRebatePopupSwitch",
                    it.extractRebatePopupSwitch
                )

                MmkvUtil.putInt(
                    "extractrebateamount",
                    it.extractRebateAmount
                )

                if (it.extractCards.isNotEmpty()) {
                    // Marks only the first card not received. Other selected flags are left as
                    // they came, and if every card is received none is marked.
                    it.extractCards.filter { e -> !e.received }.firstOrNull()?.selected = true
                    // The new list is shallow: it holds the same card objects as the bean, so
                    // flags set on them show in both.
                    val cards = arrayListOf<ExtractCards>()
                    cards.addAll(it.extractCards)
                    extractCardsData.setValue(cards)
                }
                val extractConfig = arrayListOf<ExtractConfig>()
                extractConfig.addAll(it.extractConfig)
                extractConfigData.setValue(extractConfig)
                extractExplainTextData.setValue(it.extractExplainText)
                mineWithdrawData.setValue(it)
                //缓存提现配置与提现卡数据
                MmkvUtil.putObject(
                    "current_withdraw_config",
                    it.extractConfig
                )
                MmkvUtil.putObject(
                    "extractCards",
                    it.extractCards
                )
            },
            error = {
                LogUtils.i(
                    "AppTrace",
                    "class = RequestMineViewModel,method = requestMineWithdrawConfig error = ${it.message}"
                )
            }
        )
    }

    /**
     * Success and failure each report their own analytics event before posting.
     */
    fun submitSuggestion(mData: SubmitSuggestionBean) {
        request(
                block = { httpRequestCoroutine.submitSuggestion(mData) },
                success = {
                    ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintSubmitSuccess)
                    suggestionResultData.setValue(it as Boolean)
                },
                error = {
                    ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintSubmitFail)
                    suggestionResultData.setValue(false)
                }
        )
    }

    /**
     * Posts true on success and false on error, so the page can tell whether progress was
     * recorded.
     */
    fun addDiaryWithdrawlTaskProgress() {
        request(
                block = { httpRequestCoroutine.addDiaryWithdrawlTaskProgress() },
                success = {
                    diaryTaskProgressData.setValue(true)
                },
                error = {
                    diaryTaskProgressData.setValue(false)
                    LogUtils.i("AppTrace", "class = RequestHomeViewModel,method = addDiaryWithdrawlTaskProgress error = ${it.message}")
                }
        )
    }

    /**
     * On error the message is shown in a toast and null is posted.
     */
    fun getDiaryWithdrawlPreReward(payType: Int) {
        request(
                block = { httpRequestCoroutine.getDiaryWithdrawlTaskPreReward(payType) },
                success = {
                    diaryPreRewardData.setValue(it)
                },
                error = {
                    ToastUtils.v(it.message)
                    diaryPreRewardData.setValue(null)
                    LogUtils.i("AppTrace", "class = RequestHomeViewModel,method = getDiaryWithdrawlPreReward error = ${it.message}")
                }
        )
    }

    /**
     * Stamps the requested payType on the bean before posting, so observers know which pay type
     * the reward was for.
     */
    fun getDiaryWithdrawlReward(payType: Int) {
        request(
                block = { httpRequestCoroutine.getDiaryWithdrawlTaskReward(payType) },
                success = {
                    it.payType = payType
                    diaryRewardData.setValue(it)
                },
                error = {
                    ToastUtils.v(it.message)
                    diaryRewardData.setValue(null)
                    LogUtils.i("AppTrace", "class = RequestHomeViewModel,method = getDiaryWithdrawlReward error = ${it.message}")
                }
        )
    }

    /**
     * Stores taskProgress and activeSwitch in MMKV before posting the status. On error it posts
     * null and stores nothing.
     */
    fun getDiaryWithdrawlTaskStatus() {
        request(
                block = { httpRequestCoroutine.getDiaryWithdrawlTaskStatus() },
                success = {
                    MmkvUtil.putInt("today_see_short_number",it.taskProgress)
                    MmkvUtil.putInt("randow_withdrawl_switch",it.activeSwitch)
                    diaryTaskStatusData.setValue(it)
                },
                error = {
                    diaryTaskStatusData.setValue(null)
                    LogUtils.i("AppTrace", "class = RequestHomeViewModel,method = getDiaryWithdrawlTaskStatus error = ${it.message}")
                }
        )
    }

    /**
     * Direct load without the prefetch pairing. Type 0 is sent to the server as 1, but
     * handleRewardConfig gets the original type, so the posted bean keeps type 0. On error
     * lowGiftConfigData is set to null.
     */
    fun getLowGiftYuanBaoConfig(type: Int) {
        request(
            block = { httpRequestCoroutine.getLowGiftYuanBaoConfig(if (type == 0) 1 else type) },
            success = {
                LogUtils.i(
                    "AppTrace",
                    "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig type = $type success = $it"
                )
                handleRewardConfig(type, it)
            },
            error = {
                lowGiftConfigData.setValue(null)
                LogUtils.i(
                    "AppTrace",
                    "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig type = $type  error = ${it.message}"
                )
            }
        )
    }
    /**
     * A null bean does nothing.
     */
    fun handleOtherRewardConfig(bean: LowGiftYuanBaoBean?) {
        bean?.apply {
            for (i in 0 until lowGiftYuanBaoOtherRewardList.size) {
                // Ids are reset by position, overwriting server ids: three rewards get 1, 2 and 3.
                lowGiftYuanBaoOtherRewardList[i].id = i + 1
            }
            // Inside apply, bean and this are the same object.
            bean.type = 4
            lowGiftOtherConfigData.setValue(bean)
        }
    }

    init {
        // Creates a RequestUserInfoModel each time this view model is built. The instance is not
        // kept.
        RequestUserInfoModel()
    }
    /**
     * Shared end of every low-gift route. A null bean posts and stores nothing.
     */
    fun handleRewardConfig(type: Int, bean: LowGiftYuanBaoBean?) {
        bean?.apply {
            for (i in 0 until lowGiftYuanBaoRewardList.size) {
                // Rewards are renumbered from 1 by list position, whatever ids the server sent.
                lowGiftYuanBaoRewardList[i].id = i + 1
            }
            // True only when the template's suggestionSwitch is 1. A missing template or any other
            // value stores false.
            MmkvUtil.putBoolean("suggestion_switch",this.lowGiftYuanBaoTemplate?.suggestionSwitch ==1)
            // The caller's type overwrites the bean's, so one bean can be posted under different
            // types.
            bean.type = type
            lowGiftConfigData.setValue(bean)
        }
    }

    /*
     * The names the pages use for the LiveData and requests above.
     */
    val extractConfigResult get() = extractConfigData
    /**
     * Both getters return the same LiveData instances, so observing an alias is the same as
     * observing the original.
     */
    val withdrawlConditionResult get() = withdrawlConditionData

    /**
     * This alias and the three below all run requestMineWithdrawConfig, including its
     * wx_login_status check.
     */
    fun getExtractConfig() = requestMineWithdrawConfig()

    fun requestExtractConfig() = requestMineWithdrawConfig()

    fun loadMineData() = requestMineWithdrawConfig()

    /** After an ad reward on the withdraw page: reloads the withdraw config (cards, amounts). */
    fun refreshBalance() = requestMineWithdrawConfig()

    /** Reloads the withdraw page data; source only says who asked. */
    fun loadData(source: Int) {
        LogUtils.i("AppTrace", "class = RequestMineViewModel,method = loadData source = $source")
        requestMineWithdrawConfig()
    }

    /** The cash of the diary withdraw task, paid to payType (1 Alipay); the result goes to diaryRewardData. */
    fun claimCashReward(payType: Int) = getDiaryWithdrawlReward(payType)

    /** After a withdraw result dialog closes: delivers the low-gift config of this type for requestId. */
    fun refreshWithdrawOptions(type: Int, requestId: Int, isEnd: Boolean) =
        preGetLowGiftYuanBaoConfig(type, requestId, isEnd)
}
