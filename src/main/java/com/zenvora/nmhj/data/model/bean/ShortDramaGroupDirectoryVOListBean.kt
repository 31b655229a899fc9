/*
 * Serializable data class holding a drama group's name, id and selection flag.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ShortDramaGroupDirectoryVOListBean(
    var groupName: String,
    var groupId: Int = 0,
    var isSelect: Boolean
) : Serializable
