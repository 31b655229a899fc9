package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 每日签到弹幕Bean
 */
class CheckInBarrageBean(
    var userName: String,
    var amount: String, //"今日签到了"/"+1.22"
    var headPictureId: Any,
    var day: Int //第几天显示不同的弹幕样式
) : Serializable
