/*
 * A named service-center template with an id and a priority level; only name may be null.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ServiceCenterTemplateBean(
    var name: String?,
    var id:Int,
    var priorLevel:Int
):Serializable
