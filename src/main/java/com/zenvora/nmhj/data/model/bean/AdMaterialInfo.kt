package com.zenvora.nmhj.data.model.bean

/**
 * Every field is mutable and non-null; materialDramaId is numeric, other IDs are strings.
 */
data class AdMaterialInfo(
    //投放后台素材ID
    var advertiserId: String,
    //素材后台短剧ID
    var materialDramaId: Int,
    /* 广告ID */
    var aid: String,
    /* 组ID */
    var groupId: String,
    /* 组Name */
    var groupName: String,
    /* 广告计划名称 */
    var aidName: String
)
