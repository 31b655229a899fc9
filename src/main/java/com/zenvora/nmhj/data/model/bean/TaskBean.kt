/*
 * Holds one day's ItemBean list and open flag; serializing it requires ItemBean be Serializable.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class TaskBean(
    val day:Int,
    val open:Boolean,
    val items:ArrayList<ItemBean>
):Serializable
