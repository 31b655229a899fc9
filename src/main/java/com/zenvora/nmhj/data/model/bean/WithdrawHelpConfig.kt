/*
 * Serializable help entry: title, content and a mutable checked flag.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class WithdrawHelpConfig(
    val title: String,
    val content: String,
    var isChecked:Boolean
):Serializable
