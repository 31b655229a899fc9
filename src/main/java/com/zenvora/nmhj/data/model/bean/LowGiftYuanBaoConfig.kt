/*
 * Serializable holder of two integer settings.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoConfig(val drawCountdown:Int,val awardNum : Int): Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var luckNumId = 0
}
