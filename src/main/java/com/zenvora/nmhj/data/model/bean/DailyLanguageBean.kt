package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * One daily quote, read from a row of the daily_yiyu.xls asset.
 */
class DailyLanguageBean : Serializable {
    var id: String = ""
    var title: String = ""
    var type: String = ""
    var content: String = ""
}
