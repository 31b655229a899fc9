/*
 * Serializable card entry whose fields are all mutable and defaulted, so it builds with no
 * arguments; only haveReceiveNumber starts at 1.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ExtractCards(
     var money: Double = 0.0,
     var type: Int = 0,
     var sort: Int = 0,
     var subscript: String? = "",
     var id: Int = 0,
     var haveReceiveNumber: Int = 1,
     var received: Boolean = false,
     var selected: Boolean = false
) : Serializable
