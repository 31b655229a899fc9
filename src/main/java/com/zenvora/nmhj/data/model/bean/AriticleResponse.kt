package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * One article or project item of the project list endpoints.
 */
data class AriticleResponse(
    var author: String = "",
    var shareUser: String = "",
    var title: String = "",
    var desc: String = "",
    var chapterName: String = "",
    var superChapterName: String = "",
    var niceDate: String = "",
    var envelopePic: String = "",
    var fresh: Boolean = false,
    var type: Int = 0,
    var tags: List<TagsResponse> = emptyList(),
) : Serializable
