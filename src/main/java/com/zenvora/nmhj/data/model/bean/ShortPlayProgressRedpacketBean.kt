/*
 * Mutable reward amount and two flags, defaulting to 0.0 and false; unlike its neighbours, it is
 * not Serializable.
 */
package com.zenvora.nmhj.data.model.bean

data class ShortPlayProgressRedpacketBean(
    var rewardNumber: Double = 0.0,
    var isOpen: Boolean = false,
    var isShowAmin: Boolean = false,
)
