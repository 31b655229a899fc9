package com.zenvora.nmhj.utils

/** Theatre layout switches of the flavour; set like the others in [FeatureFlags]' setting. */
object FlavorUtil {
    @JvmStatic fun isRankingFlavor() = FeatureFlags.on("isRankingFlavor")
    @JvmStatic fun isGridFlavor() = FeatureFlags.on("isGridFlavor")
    @JvmStatic fun isTopCardFlavor() = FeatureFlags.on("isTopCardFlavor")
    @JvmStatic fun isCompactBannerFlavor() = FeatureFlags.on("isCompactBannerFlavor")
}
