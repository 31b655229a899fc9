/*
 * Wraps one non-null list of carousel entries; serializing it only succeeds if every entry is also
 * serializable.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ShortVideoBannerListBean(
    var carouselShortDramaVOList: ArrayList<CarouselShortDramaVOListBean>
) : Serializable
