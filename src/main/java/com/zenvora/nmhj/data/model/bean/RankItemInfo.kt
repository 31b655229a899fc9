/*
 * Mutable serializable ranking row; changing any var field also changes its data-class hashCode.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class RankItemInfo(
    var rightRate: Int,
    var headImageUrl: String,
    var nickName: String,
    var answerNum: Int,
    var rank: Int,
    var answerRightNum: Int
) : Serializable
