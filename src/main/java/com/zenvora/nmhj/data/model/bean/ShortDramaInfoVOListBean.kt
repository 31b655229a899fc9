/*
 * Serializable data class describing one short drama through view and follow counts, ids, text
 * fields, episode counters, play state, ranking and media links.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments; only dramaUrlList
 * is nullable, and it starts as null.
 */
data class ShortDramaInfoVOListBean(
    // 展示的浏览量数量
    var showViewNum: Int = 0,
    // 展示的追剧数量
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
    var dramaGroup: String = "",
    var isPlay: Boolean = false,
    var tag: String = "",
    var shortSource: Int = 0,
    var rankingType: Int = 0,
    var ranking: Int = 0,

    var dramaUrlList: ArrayList<String>? = null,
    var shortDramaCoverGif : String = ""

): Serializable
