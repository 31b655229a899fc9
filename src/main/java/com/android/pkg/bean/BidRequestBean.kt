/*
 * Holds a serializable, nested data model for a bid request: the outer bean carries a request id,
 * impressions, device and app details and a timeout, and each impression nests template and
 * bid-info lists. Every field has a default, so a no-argument constructor yields a filled object.
 */
package com.android.pkg.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList
import java.util.UUID

/**
 * Each instance draws a fresh random UUID as its id unless one is passed. Imp, device and app
 * start null, so callers must set them.
 */
@Keep
data class BidRequestBean(
    var id: String = UUID.randomUUID().toString(),
    var imp: ArrayList<ImpBean>? = null,
    var device: DeviceBean? = null,
    var app: AppBean? = null,
    var timeout: Int = 1000
) : Serializable {
    @Keep
    data class AppBean(
        var name: String? = "",
        var bundle: String? = "",
        var version: String? = ""
    ) : Serializable

    /**
     * Default lists are built anew per construction, so two impressions never share one list.
     */
    @Keep
    data class ImpBean(
        var id: String = UUID.randomUUID().toString(),
        var tagId: String = "app.sdk.yyff",
        var templateList: ArrayList<TemplateBean> = ArrayList(),
        var bidInfoList: ArrayList<BidInfoBean> = ArrayList(),
        var reqadnum: Int = 1,
        var pkgWhitelist: ArrayList<String> = ArrayList()
    ) : Serializable {
        /**
         * Defaults give a 258 by 258 template.
         */
        @Keep
        data class TemplateBean(
            var width: Int = 258,
            var height: Int = 258,
            var templateId: String = "1.4.1",
            var targetTypeStr: String = "2"
        ) : Serializable

        /**
         * The bid floor starts at zero unless set.
         */
        @Keep
        data class BidInfoBean(
            var billingType: Int = 1,
            var bidFloor: Int = 0
        ) : Serializable
    }

    /**
     * DeviceType and os are val, so they are fixed at construction while every other device field
     * can change later.
     */
    @Keep
    data class DeviceBean(
        var ua: String? = "",
        var ip: String? = "127.0.0.1",
        val deviceType: Int = 1,
        var make: String? = "",
        var model: String? = "",
        var mobileModel: String? = "",
        val os: Int = 2,
        var osv: String? = "",
        var w: Int = 720,
        var h: Int = 1080,
        var carrier: Int = 0,
        var connectionType: Int = 0,
        var did: String? = "",
        var oaId: String? = "",
        var mac: String? = ""
    ) : Serializable
}
