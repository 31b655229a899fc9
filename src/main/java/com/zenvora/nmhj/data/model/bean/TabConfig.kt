/*
 * Pairs a list of tab entries with one shared tab template.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class TabConfig(
    val tabConfig: ArrayList<TabConfigBean>,
    val tabTemplate: TabTemplateBean
):Serializable
