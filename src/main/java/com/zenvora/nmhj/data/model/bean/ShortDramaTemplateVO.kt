/*
 * Holds one read-only integer id and, unlike the other beans, is not Serializable.
 */
package com.zenvora.nmhj.data.model.bean

data class ShortDramaTemplateVO(
    val id: Int,
)
