package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 视频播放界面随机弹幕View
 */
class BarrageViewBean(
    var userName: String,
    var amount: String, //"正在提现..."/"提现1.22元" 中间插入
    var headPictureId: Any,
    var isMine:Boolean=false
) : Serializable
