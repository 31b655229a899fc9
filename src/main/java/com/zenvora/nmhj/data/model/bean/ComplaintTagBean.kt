package com.zenvora.nmhj.data.model.bean

/**
 *
 * 举报标签
 */

data class ComplaintTagBean(var name: String, var isChecked: Boolean)
