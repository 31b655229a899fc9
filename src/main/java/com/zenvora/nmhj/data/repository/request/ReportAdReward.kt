/*
 * Unpacks an EcpmBean into the separate fields the ad-reward report endpoint takes, sends them on
 * the IO dispatcher, and returns the server's response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.EcpmBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportAdReward(mBean: EcpmBean) : ApiResponse<AdRewardResponse> = withContext(Dispatchers.IO){
    val adType = mBean.adType // 广告类型 （0：激励视频 1：全屏视频 2：插屏 3：开屏 4：自渲染信息流 5：原生模板）,
    val adPlacement = mBean.adPlacement // 广告位ID,
    val adId = mBean.adId // “广告ID（仅穿山甲广告存在,其他不传）”,
    // The four nullable string fields fall back to an empty string, while the other fields pass
    // through exactly as the bean holds them.
    val platformAdId = mBean.platformAdId ?: "" // “平台广告ID”,
    val adSource = mBean.adSource // 1=穿山甲,2=广点通,3=百度,4=快手
    val biddingType = mBean.biddingType // 0：无 1：流量分组 2：穿山甲bidding 3：快手bidding ,
    val ecpm = mBean.ecpm ?: "" // eCPM（用于竞价，bidding_type=3必传）,
    val displayMode = mBean.displayMode // 0.Banner 1.插全屏 ,
    val pkgChannel = mBean.pkgChannel ?: "" // 渠道（穿山甲必传）,
    val requestId = mBean.requestId ?: "" // requestId",

    // Arguments must follow the service method's parameter order, and the four string values could
    // be swapped without a compile error.
    getApiService().reportAdReward(adType, adPlacement, adId, platformAdId, adSource, biddingType, ecpm, displayMode, pkgChannel, requestId)
}
