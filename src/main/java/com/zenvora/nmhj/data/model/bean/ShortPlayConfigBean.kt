/*
 * Pairs a config object with a template object, both required and read-only, and serializable as
 * one unit.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ShortPlayConfigBean(
    val shortDramaConfigVO: ShortDramaConfigVO,
    val shortDramaTemplateVO: ShortDramaTemplateVO
) : Serializable
