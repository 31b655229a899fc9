/*
 * Every accessor reads the property again and splits it anew, so nothing is cached and a changed
 * setting takes effect on the next call. Switches and values scan the same entry list, so order
 * matters only for the flavour name, which must come first, and for repeated keys.
 */
package com.zenvora.nmhj.utils

/**
 * The flavour switches and channel values. One setting chooses the flavour: the system property
 * [KEY] (read on every call, so a run or a test may set it at any time), else [DEFAULT]. Its
 * value is a comma-separated list: the flavour name, then the switches that are on (named as the
 * methods below, e.g. `isFeatureL`) and channel values as `key=value` (channelType, channelName,
 * versionCode, appId). Switches not listed are off.
 */
object FeatureFlags {
    const val KEY = "nmhj.flavor"
    const val DEFAULT = "nmhj,shouldShowAd,channelType=2"

    /**
     * Entries are trimmed and blank ones dropped, so " nmhj , shouldShowAd,,channelType=2" yields
     * [nmhj, shouldShowAd, channelType=2].
     */
    private fun entries(): List<String> =
        (System.getProperty(KEY) ?: DEFAULT).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** The flavour's name: the first entry of the setting. */
    @JvmStatic val flavor: String get() = entries().firstOrNull() ?: ""

    /**
     * Exact match on the entries after the first, so the flavour name never switches anything on,
     * and an entry such as "shouldShowAd=1" does not count as the switch.
     */
    internal fun on(switch: String) = entries().drop(1).contains(switch)

    /**
     * The first entry starting with key= wins, so a repeated key keeps its first value; the cut is
     * at the first '=', so "appId=a=b" gives "a=b". Unlike switches, the flavour entry is searched
     * too.
     */
    private fun value(key: String) = entries().firstOrNull { it.startsWith("$key=") }?.substringAfter('=')

    /**
     * Missing or non-numeric values fall back to 2.
     */
    @JvmStatic val channelType: Int get() = value("channelType")?.toIntOrNull() ?: 2
    /**
     * The property's static getter already takes the JVM name getChannelType, so this twin is
     * exported as channelTypeOf to avoid a clashing signature.
     */
    @JvmStatic @JvmName("channelTypeOf") fun getChannelType() = channelType
    /**
     * Under DEFAULT this is the flavour name, "nmhj".
     */
    @JvmStatic fun getChannelName(): String = value("channelName") ?: flavor
    /**
     * Missing or non-numeric versionCode gives 1.
     */
    @JvmStatic fun getVersionCode(): Int = value("versionCode")?.toIntOrNull() ?: 1
    @JvmStatic fun getAppId(): String = value("appId") ?: ""

    /**
     * Each switch below is on only when its method name appears verbatim after the flavour name;
     * under DEFAULT shouldShowAd() alone returns true.
     */
    @JvmStatic fun isAltTheme() = on("isAltTheme")
    @JvmStatic fun isAmberTheme() = on("isAmberTheme")
    @JvmStatic fun isAuditMode() = on("isAuditMode")
    @JvmStatic fun isCitrusSkin() = on("isCitrusSkin")
    @JvmStatic fun isClassifyTwoVariant() = on("isClassifyTwoVariant")
    @JvmStatic fun isCyanTheme() = on("isCyanTheme")
    @JvmStatic fun isEmberTheme() = on("isEmberTheme")
    @JvmStatic fun isEnabled() = on("isEnabled")
    @JvmStatic fun isFeatureE() = on("isFeatureE")
    @JvmStatic fun isFeatureEnabled() = on("isFeatureEnabled")
    @JvmStatic fun isFeatureI() = on("isFeatureI")
    @JvmStatic fun isFeatureJ() = on("isFeatureJ")
    @JvmStatic fun isFeatureL() = on("isFeatureL")
    @JvmStatic fun isFeatureO() = on("isFeatureO")
    @JvmStatic fun isFeatureP() = on("isFeatureP")
    @JvmStatic fun isFeatureR() = on("isFeatureR")
    @JvmStatic fun isFeatureS() = on("isFeatureS")
    @JvmStatic fun isFeatureT() = on("isFeatureT")
    @JvmStatic fun isFeatureU() = on("isFeatureU")
    @JvmStatic fun isFeatureV() = on("isFeatureV")
    @JvmStatic fun isFeatureW() = on("isFeatureW")
    @JvmStatic fun isFeatureX() = on("isFeatureX")
    @JvmStatic fun isFeatureY() = on("isFeatureY")
    @JvmStatic fun isFeatureZ() = on("isFeatureZ")
    @JvmStatic fun isFlameTheme() = on("isFlameTheme")
    @JvmStatic fun isForceShowAd() = on("isForceShowAd")
    @JvmStatic fun isFullMode() = on("isFullMode")
    @JvmStatic fun isHideNotification() = on("isHideNotification")
    @JvmStatic fun isLemonSkin() = on("isLemonSkin")
    @JvmStatic fun isLimeSkin() = on("isLimeSkin")
    @JvmStatic fun isLimitedMode() = on("isLimitedMode")
    @JvmStatic fun isLowPriceVipMode() = on("isLowPriceVipMode")
    @JvmStatic fun isMfdjMode() = on("isMfdjMode")
    @JvmStatic fun isMineTwoLiteVariant() = on("isMineTwoLiteVariant")
    @JvmStatic fun isMineTwoOnlyVariant() = on("isMineTwoOnlyVariant")
    @JvmStatic fun isMineTwoVariant() = on("isMineTwoVariant")
    @JvmStatic fun isNonstopLiteVariant() = on("isNonstopLiteVariant")
    @JvmStatic fun isNonstopOnlyVariant() = on("isNonstopOnlyVariant")
    @JvmStatic fun isNonstopVariant() = on("isNonstopVariant")
    @JvmStatic fun isOptionC() = on("isOptionC")
    @JvmStatic fun isOptionD() = on("isOptionD")
    @JvmStatic fun isOptionE() = on("isOptionE")
    @JvmStatic fun isOrangeTheme() = on("isOrangeTheme")
    @JvmStatic fun isRankDecorationHidden() = on("isRankDecorationHidden")
    @JvmStatic fun isRedTheme() = on("isRedTheme")
    @JvmStatic fun isScrollTitleEnabled() = on("isScrollTitleEnabled")
    @JvmStatic fun isStartDefaultLiteVariant() = on("isStartDefaultLiteVariant")
    @JvmStatic fun isStartDefaultVariant() = on("isStartDefaultVariant")
    @JvmStatic fun isStartThreeVariant() = on("isStartThreeVariant")
    @JvmStatic fun isStartTwoExtraVariant() = on("isStartTwoExtraVariant")
    @JvmStatic fun isStartTwoLiteVariant() = on("isStartTwoLiteVariant")
    @JvmStatic fun isStartTwoVariant() = on("isStartTwoVariant")
    @JvmStatic fun isTabColorEnabled() = on("isTabColorEnabled")
    @JvmStatic fun isTangerineTheme() = on("isTangerineTheme")
    @JvmStatic fun isVioletSkin() = on("isVioletSkin")
    @JvmStatic fun isVipUnlockEnabled() = on("isVipUnlockEnabled")
    @JvmStatic fun shouldShowAd() = on("shouldShowAd")
}
