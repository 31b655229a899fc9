/*
 * Holds mutable integer settings, paired for the first start and for subsequent starts, plus the
 * showVipIfNoRecommend flag.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class StartRecommedShortVideoConfig(
    var firstStartShow: Int,
    var subsequentStartShow: Int,
    var showVipIfNoRecommend: Int,
    var firstStartShowLayout: Int,
    var subsequentStartShowLayout: Int,
    var firstStartShowCountdown: Int,//第一次开启展示倒计时
    var subsequentStartShowCountdown: Int,//倒计时
): Serializable
