/*
 * Holds a parsed bid response: a response id plus a list of bids, each carrying creative content
 * in BidAdContent, a price and tracking URLs in TrackBean. Every class is Serializable, and the
 * defaults let the whole tree be built empty.
 */
package com.vallaria.ad.ads.adapter.yoyo.bean

import java.io.Serializable

data class BidResponseBean(
    var id: String? = "",
    var bidList: ArrayList<BidBaseBean>? = arrayListOf()
) : Serializable {

    /**
     * tagId is the only non-nullable text field here, and price is an Int that defaults to 0.
     */
    data class BidBaseBean(
        var id: String? = "",
        var bidAdContent: BidAdContent? = null,
        var price: Int = 0,
        var track: TrackBean? = null,
        var impId: String? = "",
        var tagId: String = "",
        var targetType: Int = 0,
        var originId: String? = "",
        var path: String? = "",
        var extData: String? = ""
    ) : Serializable

    data class BidAdContent(
        var title: String? = "",
        var description: String? = "",
        var source: String? = "",
        var actionText: String? = "",
        var image: String? = "",
        var icon: String? = "",
        var imgUrlList: ArrayList<String>? = null,
        var appName: String? = "",
        var appIcon: String? = ""
    ) : Serializable

    /**
     * winUrl is a single URL while imp and clk are lists, and all three default to null rather
     * than empty.
     */
    data class TrackBean(
        var winUrl: String? = null,
        var imp: ArrayList<String>? = null,
        var clk: ArrayList<String>? = null,
    ) : Serializable

}
