/*
 * Immutable serializable value holding a name, a level, and two text labels, each paired with a
 * Double amount.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class WxExtractTemplat(
    val name: String,
    val priorLevel: String,
    val extractExplainText: String,
    val extractExplainAmount: Double,
    val extractTitleText: String,
    val extractTitleAmount: Double
) : Serializable
