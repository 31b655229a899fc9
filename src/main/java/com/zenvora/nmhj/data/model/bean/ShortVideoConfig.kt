/*
 * Bundles a mutable integer ecpm with read-only, non-null config and template objects for
 * serialization.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ShortVideoConfig(
    var ecpm: Int,
    val shortVideoConfig: ShortVideoConfigBean,
    val shortVideoTemplate: ShortVideoTemplate
) : Serializable
