/*
 * Holds one tab's configuration as a flat record of string, integer and boolean settings,
 * including five numbered loop-image slots that each pair an image string with a link value and a
 * short-drama id. It has no logic of its own beyond the equals, hashCode, toString, copy and
 * componentN members that Kotlin generates for a data class.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * Serializable works for the whole object because every property is a String, Int or Boolean. The
 * three defaulted parameters come before required ones, so a caller that omits them must pass the
 * later arguments by name. The last five properties are var, and changing them after storing an
 * instance in a hash-based collection changes its hashCode.
 */
data class TabConfigBean(
    val tabName: String,
    val sort: Int,
    val tabType: Int,
    val showSubscript: Boolean,
    val uploadImage: String,
    val dailyMaxShowNumber: Int,
    val dailyDisplay: Boolean,
    val answerSwitchingTime: Int,
    val answerRightDoubleCountdown: Int,
    val dance1TriggerCondition: Int,
    val dance1TriggerValue: Int,
    val dance1SingleStartTriggerMaxNum: Int,
    val dance1AllTriggerMaxNum: Int,
    val dance2TriggerCondition: Int,
    val dance2TriggerValue: Int,
    val dance2SingleStartTriggerMaxNum: Int,
    val dance2AllTriggerMaxNum: Int,
    val isShowWallet: Int,
    val isShowActiveModule: Int,
    val subTab1: Int,
    val subTab2: Int,
    val subTab3: Int,
    val enterShowSubTab: Int,

    val tab12IsEverydayOneFreeAd: Int,
    val isSubTabChaseBanner: Int,
    val tab17IsEverydayOneFreeAd: Int,

    val isLoopImage: Int,
    val loopImage1: String,
    val loopImage1Link: Int,
    val loopImage1ShortDramaId: Int,
    val loopImage2: String,
    val loopImage2Link: Int,
    val loopImage2ShortDramaId: Int,
    val loopImage3: String,
    val loopImage3Link: Int,
    val loopImage3ShortDramaId: Int,
    val loopImage4: String,
    val loopImage4Link: Int,
    val loopImage4ShortDramaId: Int,
    val loopImage5: String,
    val loopImage5Link: Int,
    val loopImage5ShortDramaId: Int,
    val isLoopImageDownBanner: Int,
    val isUserInfoDownBanner: Int,

    val tab17CarouselContent: Int,

    val tab14AdShowButton: Int = 0,
    val tab17CoverShowGetRedBag: Int = 0,
    val tab17CoverShowRedBagInterval: String = "",


    var tab12IsShowTopModule: Int,
    var tab12ShowShortDramaId: String,
    var tab12ShortDramaShowExtractGuide: Int,
    var tab17IsShowSuspensionIcon1: Int,
    var tab17IsShowQuitDetainmentWindow: Int,
): Serializable
