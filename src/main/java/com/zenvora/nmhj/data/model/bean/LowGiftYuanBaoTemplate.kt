/*
 * Carries two read-only text lines and two integer switches, all Serializable.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoTemplate(
    val turntableFirstLineText: String,
    val suggestionSwitch :Int,
    val turntableSecondLineText: String,
    val activitySwitch : Int
) : Serializable
