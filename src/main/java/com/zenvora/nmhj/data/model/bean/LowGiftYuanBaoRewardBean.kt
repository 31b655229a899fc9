/*
 * Describes one reward entry with a mutable selection flag.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoRewardBean(
    val awardAmount:Int,
    val awardMaterial:String,
    val awardContent:Int,
    var isSelect:Boolean,
): Serializable {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    var id:Int=0
}
