/*
 * Assembles the bid request for the yoyo adapter: buildBidRequestBean wraps one impression from
 * buildImpBean together with a device description from buildDeviceBean and an app description from
 * buildAppBean. The device part reads system properties, network state, Build fields and
 * identifiers at call time, and only the user agent is cached, in ua, across calls. Each lookup
 * that may throw falls back to a default instead of failing the request.
 */
package com.vallaria.ad.ads.adapter.yoyo

import android.os.Build
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.s
import com.elvetor.ad.confusion.AdGlobals
import com.elvetor.ad.main.PermissionSettings
import com.elvetor.ad.utils.XSystemUtil
import com.vallaria.ad.ads.adapter.yoyo.bean.BidRequestBean

object BeanUtils {

    /**
     * Cached user agent shared across requests; while the http.agent property yields null it stays
     * null and is read again on the next call.
     */
    var ua: String? = null

    fun buildAppBean(): BidRequestBean.AppBean = BidRequestBean.AppBean(d.b(), d.d())

    /**
     * Each request carries exactly one impression, so reqAdNum travels inside that impression
     * rather than as extra entries in imp.
     */
    fun buildBidRequestBean(adId: String, templateId: String, bidFloor: Int, reqAdNum: Int): BidRequestBean {
        val impList = arrayListOf<BidRequestBean.ImpBean>()
        impList.add(buildImpBean(adId, templateId, bidFloor, reqAdNum))

        return BidRequestBean(imp = impList, device = buildDeviceBean(), app = buildAppBean())
    }

    /**
     * carrier and connectionType start at 0, so an exception or an unmatched value reports 0.
     */
    fun buildDeviceBean(): BidRequestBean.DeviceBean {
        if (ua == null) {
            try {
                ua = System.getProperty("http.agent")
            } catch (e: Exception) {
            }
        }
        // Carrier code derived from the SIM operator name
        var carrier = 0
        try {
            // Only the three exact operator names listed map to 1, 2 and 3; any other or
            // differently spelled name gives 0.
            carrier =
                when (s.d()) {
                    "中国移动" -> 1
                    "中国联通" -> 2
                    "中国电信" -> 3
                    else -> 0
                }
        } catch (e: Exception) { }

        var connectionType = 0
        try {
            connectionType =
                when (NetworkUtils.getNetworkType()) {
                    NetworkUtils.NetworkType.NETWORK_WIFI -> 1
                    NetworkUtils.NetworkType.NETWORK_2G -> 2
                    NetworkUtils.NetworkType.NETWORK_3G -> 3
                    NetworkUtils.NetworkType.NETWORK_4G -> 4
                    NetworkUtils.NetworkType.NETWORK_5G -> 5
                    // Ethernet is the one negative code, -1, which keeps it apart from 0 for
                    // unknown or failed detection; Wi-Fi, by contrast, is 1.
                    NetworkUtils.NetworkType.NETWORK_ETHERNET -> -1
                    else -> 0
                }
        } catch (e: Exception) {
        }

        // wxOpensdkVersion is sent as this fixed literal and is not read from the device.
        val sdkVersion = try {
            "android 6.8.0"
        } catch (e: Throwable) {
            null
        }

        // Build.MODEL fills both model and mobileModel, and imei and oaId are fetched anew on
        // every call.
        return BidRequestBean.DeviceBean(
            ua = ua,
            make = Build.BRAND,
            model = Build.MODEL,
            mobileModel = Build.MODEL,
            osv = Build.VERSION.RELEASE,
            carrier = carrier,
            connectionType = connectionType,
            imei = XSystemUtil.getIMEI(AdGlobals.context),
            oaId = PermissionSettings.getOaid(),
            isWxInstall = d.h("com.tencent.mm"),
            wxOpensdkVersion = sdkVersion
        )
    }

    fun buildImpBean(
        adId: String,
        templateId: String,
        bidFloor: Int,
        reqAdNum: Int
    ): BidRequestBean.ImpBean {
        // The bid floor and the template each go into a single-element list, and tagId carries the
        // caller's adId.
        val biList = arrayListOf<BidRequestBean.ImpBean.BidInfoBean>()
        biList.add(BidRequestBean.ImpBean.BidInfoBean(bidFloor = bidFloor))

        val tList = arrayListOf<BidRequestBean.ImpBean.TemplateBean>()
        tList.add(BidRequestBean.ImpBean.TemplateBean(yyTemplateId = templateId))

        return BidRequestBean.ImpBean(tagId = adId, bidInfoList = biList, templateList = tList, reqadnum = reqAdNum)
    }

}
