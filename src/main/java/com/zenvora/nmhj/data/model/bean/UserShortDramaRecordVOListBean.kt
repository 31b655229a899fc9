/*
 * Holds one short drama record as a mutable, Serializable data class in which every field has a
 * default, so it can be built with no arguments. It also implements interface a by overriding
 * itemType.
 */
package com.zenvora.nmhj.data.model.bean

import com.chad.library.adapter.base.c.a
import java.io.Serializable

/**
 * shortSource defaults to 1, while the other numbers default to 0. dramaUrlList is the only
 * nullable field and starts as null. The isChaseDrama function needs its JvmName because the
 * getter of the isChaseDrama property already takes that JVM name.
 */
data class UserShortDramaRecordVOListBean(
    var showViewNum: Int = 0,
    var showChaseDramaNum: Int = 0,
    var shortDramaId: Long = 0,
    var shortDramaStatus: Int = 0,
    var shortDramaScriptAuthor: String = "",
    var shortDramaCoverImage: String = "",
    var shortDramaDesc: String = "",
    var shortDramaType: String = "",
    var shortDramaScriptName: String = "",
    var shortDramaTitle: String = "",
    var shortDramaTotal: Int = 0,
    var isChaseDrama: Int = 0,
    var shortDramaCurrent: Int = 0,
    var shortDramaUnlock: Int = 0,
    var isNoAd: Boolean = false,
    var tag: String = "",
    var shortSource: Int = 1,
    var dramaUrlList: ArrayList<String>? = null,
    var dramaGroup: String = "",
    var freeUnlockEpisodes: Int = 0,
    var adUnlockEpisodes: Int = 0,
    var rankingType: Int = 0,
    var ranking: Int = 0,
    var shortDramaCoverGif: String = "",
    var isBug: Boolean = false,
    override var itemType: Int = 0
) : Serializable, a {
    /** The chase flag read as a call, as the approval player does. */
    @JvmName("chaseDramaFlag")
    fun isChaseDrama(): Int = isChaseDrama
}
