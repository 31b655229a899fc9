/*
 * Holds one short-drama entry from a search result: view and chase counts, id, status flags,
 * descriptive text, episode total and current watch progress. Every property is in the primary
 * constructor, so equals, hashCode and copy cover all sixteen. Serializable lets instances go
 * through Java serialization.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * Only showViewNum, showChaseDramaNum and shortDramaId default to 0; every other argument must be
 * given on construction.
 */
data class SearchShortVideoResultBeanListBean(
    var showViewNum:Int = 0,    //浏览人数
    var showChaseDramaNum: Int = 0,    //追剧人数
    /**短剧id*/
    var shortDramaId: Long = 0,
    /**短剧是否已更新完毕*/
    var shortDramaStatus: Int,
    /**编剧*/
    var shortDramaScriptAuthor: String,
    /**短剧预告图*/
    var shortDramaCoverImage: String,
    /**短剧简介*/
    var shortDramaDesc: String,
    /**短剧类型*/
    var shortDramaType: String,
    /**剧本名称*/
    var shortDramaScriptName: String,
    /**短剧名字*/
    var shortDramaTitle: String,
    /**短剧章节数*/
    var shortDramaTotal: Int,
    var isChaseDrama:Int,  //追剧状态
    var shortDramaCurrent: Int,  //当前观看到第几集
    var shortDramaUnlock: Int,  //解锁状态
    var isPlay: Boolean,
    var tag: String,
) : Serializable
