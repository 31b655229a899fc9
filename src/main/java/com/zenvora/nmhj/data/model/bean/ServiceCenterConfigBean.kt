/*
 * Service-center configuration entry with display switches, a sort value and WeChat and QQ contact
 * strings; only extractRecordShow and name may be null.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class ServiceCenterConfigBean(

    var extractRecordShow:Int?,
    var name: String?,
    var id:Int,
    var sort: Int,
    var suggestionShow: Int,
    var wxContact: String,
    var qqContact: String
):Serializable
