/*
 * Data class with one required integer field, rtaStatus, and no default value.
 */
package com.zenvora.nmhj.data.model.bean

data class RtaBean(
    val rtaStatus: Int,
)
