/*
 * Carries fourteen read-only integer settings, switches plus delay times, as one immutable value
 * with no logic of its own.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover every field, and Serializable lets the whole
 * object be written by Java serialization.
 */
data class ShortVideoTemplate(
    val activitySwitch: Int,
    val homePageTab: Int,
    val answerPageActivitySwitch: Int,
    val shortVideoPageLuckyYuanBaoSwitch: Int,
    val answerPageLuckyIngotSwitch: Int,
    val shortDramaActivitySwitch: Int,
    val shortDramaLuckyYuanBaoSwitch: Int,
    val singleShortDramaActivitySwitch: Int,
    val singleShortDramaLuckYuanBaoSwitch: Int,
    val singleShortDramaLuckYuanBaoDelayTime: Int,
    val shortVideoPageLuckyYuanBaoDelayTime: Int,
    val answerPageLuckyYuanBaoDelayTime: Int,
    val shortDramaLuckyYuanBaoDelayTime: Int,
    val singleShortDramaActivitySwitch2: Int,
) : Serializable
