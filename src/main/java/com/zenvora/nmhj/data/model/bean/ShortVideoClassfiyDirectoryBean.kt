/*
 * Wraps one non-null list of group directory entries, replaceable in place because the property is
 * var.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ShortVideoClassfiyDirectoryBean(
    var shortDramaGroupDirectoryVOList: ArrayList<ShortDramaGroupDirectoryVOListBean>
) : Serializable
