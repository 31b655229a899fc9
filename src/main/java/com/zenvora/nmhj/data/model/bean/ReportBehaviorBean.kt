package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 上报用户行为
 */
data class ReportBehaviorBean(
    var type:Int,
    var values:String,
    var valuesTwo:String,
    var valuesThree:String = ""
) : Serializable{
}
