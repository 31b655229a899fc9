/*
 * Bundles an integer attributeSource with its CommonBeforeConfig in one immutable data holder.
 */
package com.zenvora.nmhj.data.model.bean

data class commonBeforeConfigBean(
    val attributeSource: Int,
    val commonBeforeConfig: CommonBeforeConfig
)
