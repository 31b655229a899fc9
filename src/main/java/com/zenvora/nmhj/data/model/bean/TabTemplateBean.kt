/*
 * Template fields for a tab; Serializable so an enclosing TabConfig can be serialized.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class TabTemplateBean(
    val name:String,
    val shelfModeSwitch:Int,
    val id:Int,
    val priorLevel:Int
):Serializable{

}
