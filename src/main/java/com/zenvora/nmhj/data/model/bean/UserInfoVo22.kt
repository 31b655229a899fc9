/*
 * Holds one user's account record: contact and credential fields, registration versus current app
 * version, channel, IMEI and IP, plus state, token and timestamps.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * String fields are nullable yet default to empty, so readers must handle both; id defaults to 0
 * and isNewUser to false.
 */
data class UserInfoVo22 (
    var account: String? = "",
    var createTime: String? = "",
    var currentAppVersion: String? = "",
    var currentChannel: String? = "",
    var currentImei: String? = "",
    var currentIp: String? = "",
    var email: String? = "",
    var headImageUrl: String? = "",
    var id: Int = 0,
    var nickName: String? = "",
    var password: String? = "",
    var phone: String? = "",
    var phoneCode: String? = "",
    var registerAppVersion: String? = "",
    var registerChannel: String? = "",
    var registerImei: String? = "",
    var registerIp: String? = "",
    var salt: String? = "",
    var state: String? = "",
    var token: String? = "",
    var updateTime: String? = "",
    var isNewUser:Boolean=false
):Serializable{
}
