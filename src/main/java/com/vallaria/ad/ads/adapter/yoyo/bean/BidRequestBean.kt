/*
 * Models a bid request as nested serializable data classes: the top-level request holds a list of
 * impressions, one device, one app and a timeout, which defaults to 1000. Each request and each
 * impression gets a new random UUID string as its id unless one is passed in. Every nested class
 * is a plain data holder whose defaults fill any field left out.
 */
package com.vallaria.ad.ads.adapter.yoyo.bean

import java.io.Serializable
import java.util.UUID

/**
 * @Description 请求报文
 */
data class BidRequestBean(
    var id: String = UUID.randomUUID().toString(),
    var imp: ArrayList<ImpBean>? = null,
    var device: DeviceBean? = null,
    var app: AppBean? = null,
    var timeout: Int = 1000 //竞价超时时间
) : Serializable {

    /**
     * The template and bid-info lists default to new empty mutable lists, and reqadnum defaults to
     * 1.
     */
    data class ImpBean(
        var id: String = UUID.randomUUID().toString(),
        var tagId: String = "",
        var templateList: ArrayList<TemplateBean> = ArrayList(),
        var bidInfoList: ArrayList<BidInfoBean> = ArrayList(),
        var reqadnum: Int = 1
    ) : Serializable {

        /**
         * yyTemplateId has no default, so every TemplateBean must be given one. The size defaults
         * to 720x410 px.
         */
        data class TemplateBean(
                //宽，单位：px
                var width: Int = 720,
                //高，单位：px
                var height: Int = 410,
                //模板id
                var yyTemplateId: String,
                //1：不限制 6：可跳转html链接 7:可下载安装包
                //多个类型用逗号分割
                var targetTypeStr: String = "6,7"
        ) : Serializable

        /**
         * By default billing is CPM with a floor of 0.
         */
        data class BidInfoBean(
                //1：CPM 2:CPC
                var billingType: Int = 1,
                //广告底价，单位：分
                var bidFloor: Int = 0
        ) : Serializable
    }

    /**
     * deviceType and os are val, so they are fixed when the bean is built and can only change
     * through copy(). The defaults are os 2, deviceType 1 and a loopback ip.
     */
    data class DeviceBean(
        //user-agent
        var ua: String? = "",
        //ip
        var ip: String? = "127.0.0.1",
        //设备类型，取值见DeviceTypeEnum
        val deviceType: Int = 1,
        //手机厂商
        var make: String? = "",
        //手机型号
        var model: String? = "",
        //具体手机机型
        var mobileModel: String? = "",
        //操作系统，取值见OsEnum
        val os: Int = 2,
        //操作系统版本
        var osv: String? = "",
        //宽
        var w: Int = 720,
        //高
        var h: Int = 1080,
        //运营商，取值见CarrierEnum
        var carrier: Int = 0,
        //网络类型，取值见 ConnectionTypeEnum
        var connectionType: Int = 0,
        //Android ID（仅Android）,参加采集标准说明，全部大写
        var did: String? = "",
        //oaid（仅Android）,参加采集标准说明
        var oaId: String? = "",
        //MAC 地址,全部大写
        var mac: String? = "",
        //微信版本号
        var wxApiVersion: String? = "",
        //微信SDK版本号
        var wxOpensdkVersion: String? = "",
        //IMEI
        var imei: String? = "",
        //是否安装微信
        var isWxInstall: Boolean = false
    ) : Serializable

    /**
     * Both fields are nullable and default to empty strings.
     */
    data class AppBean(
        //应用名称
        var name: String? = "",
        //应用的包名
        var bundle: String? = ""
    ) : Serializable

    data class AdContentBean(
            // 广告的标题
            var title: String? = "",
            // 广告的描述
            var description: String? = "",
            // 广告来源描述
            var source: String? = "",
            // 广告推广动作文本描述
            var actionText: String? = "",
            // 广告图片，若为信息流样式（type=100 或type=200）则返回多张图片
            var image: String? = "",
            // 广告的icon
            var icon: String? = ""
    ) : Serializable

}
