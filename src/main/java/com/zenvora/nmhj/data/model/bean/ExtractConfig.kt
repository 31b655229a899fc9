/*
 * Serializable config entry whose fields all have defaults, so it builds with no arguments; money,
 * type, id and the received and selected flags can be reassigned, while the rest are read-only.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ExtractConfig(
     val answerCondition: Int = 0,
     val continuityLoginDayCondition: Int = 0,
     val extractCondition: Int = 0,
     var money: Double = 0.0,
     var type: Int = 0,
     val randomMax: Double = 0.0,
     val randomMin: Double = 0.0,
     val showProgress: Int = 0,
     val sort: Int = 0,
     val subscript: String? = "",
     val title: String = "",
     val userLevelCondition: Int = 0,
     var id: Int = 0,
     var received: Boolean = false,
     var selected: Boolean = false
) : Serializable
