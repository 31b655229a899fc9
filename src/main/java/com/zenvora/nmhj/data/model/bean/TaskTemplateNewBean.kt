/*
 * Serializable data holder whose only required constructor argument is id; every other field has a
 * default.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class TaskTemplateNewBean(
    var dailyCashSwitch: Int = 0,
    var dailyVideoShowNumMax:Int = 0,
    var id: Int,
    var name: String = "",
    var todayProgressSwitch: Int = 0,
    var videoTaskSwitch: Int = 0

): Serializable
