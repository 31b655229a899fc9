/*
 * Holds an optional event name, empty by default, and a nullable map of string report values.
 */
package com.zenvora.nmhj.data.model.bean

data class ReportBean(
    val reportEvent: String? = "",
    val reports:Map<String, String>?,
)
