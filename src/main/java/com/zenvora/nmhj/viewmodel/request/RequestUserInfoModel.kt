/*
 * Runs the user-account requests a page needs: each method passes an httpRequestCoroutine call to
 * request, and its success and error lambdas turn the outcome into LiveData values, MmkvUtil
 * entries or log lines. User info and the extract record list go to fields shared across calls.
 * The signature and withdrawal methods instead return a new LiveData per call, so each caller sees
 * only its own result. The members at the end are aliases that lead to the same requests.
 */
package com.zenvora.nmhj.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.app.util.DeviceStateUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.commonfunction.attribution.AdAttributionManager
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.ExtractBean
import com.zenvora.nmhj.data.model.bean.UserWithdrawalResponse
import com.zenvora.nmhj.data.model.bean.WithdrawalResult
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * request comes from the BaseViewModel extension; it runs the first block and hands the data to
 * success or the AppException to error.
 */
class RequestUserInfoModel : BaseViewModel() {

    /**
     * The JvmName on the getter avoids a JVM signature clash with the getUserInfoLiveData function
     * further down.
     */
    @get:JvmName("userInfoLiveDataOf")
    val userInfoLiveData = MutableLiveData<CommonUserInfo>()

    val extractRecordLiveData = MutableLiveData<ListDataUiState<ExtractBean.RecordBean>>()

    //阿里签名
    fun requestAliSignature(): MutableLiveData<AliSignBean> {
        // A new holder on every call; it is filled only if this request succeeds and stays unset
        // on error.
        val userWithdrawalResponse = MutableLiveData<AliSignBean>()
        request(
            {
                httpRequestCoroutine.aliSignature()
            },
            success = {
                LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = aliSignature success =  $it")
                userWithdrawalResponse.value = it
            },
            error = {
                ToastUtils.v(it.message)
                LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = aliSignature Exception = ${it.message}")
            })

        return userWithdrawalResponse
    }

    fun requestExtractRecord(pageNum: Int, isRefresh: Boolean) {
        request(
            {
                httpRequestCoroutine.getExtractRecord(pageNum, 10)
            },
            {
                LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = getExtractRecord success =  $it")
                val uiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = false,
                    listData = it.extractRecord
                )
                // Stores the size of this page, not a running total: with a page size of 10, a
                // second page of 4 records replaces a stored 10 with 4.
                MmkvUtil.instance.putInt("user_withdraw_suc_count", it.extractRecord.size)
                extractRecordLiveData.value = uiState
            },
            {
                LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = getExtractRecord Exception = ${it.message}")
                // On failure the list is empty and errMessage comes from errorMsg; isRefresh still
                // matches the request.
                val uiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = ArrayList<ExtractBean.RecordBean>(),
                    errMessage = it.errorMsg
                )

                extractRecordLiveData.value = uiState
            }
        )
    }

    /**
     * Spreads one account summary over three places: the cash value in eventViewModel, several
     * MmkvUtil keys, and last userInfoLiveData. Errors are only logged, so the LiveData keeps its
     * previous value.
     */
    fun requestUserAccountInfo() {
        request(
            {
                httpRequestCoroutine.getUserAccountInfo()
            },
            success = {
                LogUtils.i("Pengphy", "class = RequestUserInfoModel,method = getUserAccountInfo success =  $it")
                eventViewModel.currentCashData.value = CurrentCashBean(it.userHaveYuanBaoNum.toDouble(), true)
                val mmkvUtil = MmkvUtil.instance
                mmkvUtil.putBoolean("is_bind_wx", it.wxStatus == 1)
                if (!TextUtils.isEmpty(it.aliPayUserId)) {
                    // is_bind_alipay is only ever set to true here, so an empty aliPayUserId
                    // leaves an earlier true in place.
                    mmkvUtil.putBoolean("is_bind_alipay", true)
                }
                mmkvUtil.putInt("user_has_score_number", it.userHaveScoreNum)
                mmkvUtil.putString("aliPayUserId", it.aliPayUserId)
                mmkvUtil.putInt("adVideoCount", it.adVideoCount)
                mmkvUtil.putInt("answerProgress", it.answerProgress)
                mmkvUtil.putString("vip_expireTime", it.userInfoVo.expireTime)
                mmkvUtil.putInt("memberType", it.userInfoVo.memberType)
                mmkvUtil.putDouble("userHaveCashNum", it.userHaveYuanBaoNum.toDouble())
                if(it.userInfoVo.memberType > 0){
                    // The stored flag is compared first, so setSSUserProperties runs only on a
                    // change: a stored false with memberType 2 triggers it once, and later calls
                    // with memberType 2 skip it; the else branch does the same for clearing.
                    val vipStatus = mmkvUtil.getBoolean("vip_status",false)
                    if (!vipStatus){
                        mmkvUtil.putBoolean("vip_status", true)
                        YoYoApplication.getInstance().setSSUserProperties()
                    }
                    mmkvUtil.putBoolean("vip_status", true)
                }else{
                    val vipStatus = mmkvUtil.getBoolean("vip_status",false)
                    if (vipStatus){
                        mmkvUtil.putBoolean("vip_status", false)
                        YoYoApplication.getInstance().setSSUserProperties()
                    }
                    mmkvUtil.putBoolean("vip_status", false)
                }
                userInfoLiveData.value = it
            },
            error = {
                LogUtils.i("Pengphy", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
            }
        )
    }
    fun reportKeyBehavior(type: Int,
                          value1: String = "",
                          value2: String = "",
                          value3: String = "") {
        // 获取设备拼接ID
        val deviceStateUtil = DeviceStateUtil.instance
        val lcuid = deviceStateUtil.generateLcuid()
        // Both device values are read once, before the request starts.
        val lcuid_time: Long = deviceStateUtil.generateLcuidTime().toLong()
        request(
            {
                httpRequestCoroutine
                    .reportKeyBehavior(type,value1,value2,value3,lcuid,lcuid_time)
            },
            success = {
                LogUtils.i("reportKeyBehavior", "class = reportKeyBehavior,method = $it")
            },
            error = {
                LogUtils.i("reportKeyBehavior", "class = reportKeyBehavior,method =  ${it.message}")
            }
        )
    }

    /**
     * 提现
     */
    fun requestUserWithdrawal(
        amount: Double,
        type: Int,
        payType: Int,
        attachAmount: Int,
        configId: Int,
    ): MutableLiveData<WithdrawalResult> {
        // Success yields a WithdrawalResult with the current time and code "1000"; failure reuses
        // the server's errCode, so observers can branch on that code.
        val userWithdrawalResponse = MutableLiveData<WithdrawalResult>()

        request(
            {
                httpRequestCoroutine.userWithdrawal(
                    amount, type, payType, attachAmount, configId
                )
            },
            success = {
                LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = userWithdrawal success =  $it")
                userWithdrawalResponse.value = WithdrawalResult(
                    System.currentTimeMillis(),
                    "1000",
                    "", "",
                    it.type,
                    it.extractReward,
                    it.packageInfo
                )
                if (type == 1) {
                    AdAttributionManager.reportEvent(YoYoApplication.getInstance(), 100119, true)
                }
                RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(it.riskPunishRecord, true)
            },
            error = {
                LogUtils.i("Wangxy", "class = MineFragment,method = userWithdrawal failed =  $it")

                var type = 9
                if (it.errCode == "2012" && it.responseData != null) {
                    // Inside this lambda the local type shadows the method's parameter. It starts
                    // at 9, is replaced by the parsed UserWithdrawalResponse type for errCode 2012
                    // with response data, and is then overridden by any appendInfo that parses as
                    // an integer. Example: errCode 2012, data type 3, appendInfo "5" gives 5,
                    // while appendInfo "x" throws, is caught, and keeps 3.
                    type = Gson()
                        .fromJson(it.responseData, UserWithdrawalResponse::class.java).type
                }
                if (!TextUtils.isEmpty(it.appendInfo)) {
                    try {
                        it.appendInfo?.let { it1 -> type = Integer.parseInt(it1) }
                    } catch (e: Exception) {
                    }
                }

                userWithdrawalResponse.value = WithdrawalResult(
                    it.time,
                    it.errCode,
                    it.errorMsg,
                    it.appendInfo,
                    type,
                    0
                )
                //禁止提现不需要toast，由页面处理
                if (it.errCode != "2013" && it.errCode != "2020"
                    && it.errCode != "2021" && it.errCode != "2012") {
                    // The result LiveData is already set above, so the listed codes differ only in
                    // skipping this call.
                    ToastUtils.v(it.message)
                }
                LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = userWithdrawal Exception = ${it.message}")
            }
        )

        // Returned at once; its value arrives later from the success or error lambda.
        return userWithdrawalResponse
    }

    /*
     * The names the pages use for the LiveData and requests above.
     */
    val commonUserInfo get() = userInfoLiveData

    /** The Alipay auth signature, requested once when a page first observes it. */
    val aliSignResult: MutableLiveData<AliSignBean> by lazy { requestAliSignature() }
    /**
     * Shares the lazy value with aliSignResult, so whichever is read first starts the one
     * signature request and later reads get the same LiveData.
     */
    val alipaySignUrl get() = aliSignResult

    fun getUserInfoLiveData() = userInfoLiveData

    /**
     * requestUserInfo, refreshUserInfo and loadUserInfo all end in requestUserAccountInfo;
     * refreshUserInfo only logs source first.
     */
    fun requestUserInfo() = requestUserAccountInfo()

    fun refreshUserInfo(source: Int = 0) {
        LogUtils.i("Pengphy", "class = RequestUserInfoModel,method = refreshUserInfo source = $source")
        requestUserAccountInfo()
    }

    fun loadUserInfo() = requestUserAccountInfo()

    /**
     * Goes to requestExtractRecord, so results land in extractRecordLiveData.
     */
    fun loadAccountInfo(pageNum: Int, isRefresh: Boolean) = requestExtractRecord(pageNum, isRefresh)
}
