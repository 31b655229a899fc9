/*
 * Pairs a description with a ShortDramaInfoVOListBean; serializing it requires that nested bean be
 * Serializable.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class CarouselShortDramaVOListBean(
    var dramaDesc: String,
    var shortDramaInfoVO: ShortDramaInfoVOListBean
):Serializable
