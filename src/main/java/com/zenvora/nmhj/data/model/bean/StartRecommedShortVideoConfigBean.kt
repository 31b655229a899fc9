/*
 * Wraps one StartRecommedShortVideoConfig under dramaStartPageConfigVO; the type is non-null, so a
 * constructed wrapper always holds a config.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class StartRecommedShortVideoConfigBean(
    var dramaStartPageConfigVO: StartRecommedShortVideoConfig
): Serializable
