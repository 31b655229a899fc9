package com.zenvora.nmhj.config

/**
 * Build-time feature switches.
 */
object FeatureConfig {
    /** The lottery dialog after five right answers. */
    @JvmStatic
    fun isLotteryEnabled(): Boolean = true
}
