package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class VideoReportResponse(
    val userShortVideoTypeAll: Int,//完成视频类型
    val userShortVideoTotal: Int,//总浏览视频数量
    val answerProgress: Int,
    val userHaveCashNum: Double,//现金总数
    val userShortVideoDay: Int,//完成视频数量
    val ecpm: Int,
    val addCash: Double//赚4.2现金
) : Serializable {
    /**
     * Body properties are left out of equals, hashCode, toString and copy, so a copy resets them.
     */
    var sceneType: Int = 0//场景类型

    //type = 2时，0，代表无显示吐币按钮，1，代表有显示按钮，但没有吐币 3 显示吐币按钮，并且吐币了；
    var type: Int = 0

    // >=50 显示提现按钮
    var userHaveYuanbao: Int = 0//持有元宝数
    var isShowAnima=true
}
