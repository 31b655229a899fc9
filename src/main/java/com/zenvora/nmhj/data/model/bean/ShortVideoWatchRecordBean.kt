/*
 * Wraps one mutable list of watch-record entries.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ShortVideoWatchRecordBean(
    @get:JvmName("userShortDramaRecordVOListOf")
    var userShortDramaRecordVOList: ArrayList<UserShortDramaRecordVOListBean>
): Serializable {
    fun getUserShortDramaRecordVOList() = userShortDramaRecordVOList
}
