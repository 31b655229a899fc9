/*
 * Groups a login result: balances, login streak, level, answer counts and the nested account
 * record, which may be null.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * userTotalAnswer and userRightAnswer lack defaults, so every constructor call must pass them.
 */
data class UserLoginInfo(
    val userContinuationLoginDay: Int = 0,
    val userHaveCashNum: Int = 0,
    val userHaveYuanBaoNum: Int = 0 ,
    var userInfoVo: UserInfoVo22? = null,
    var userLevel: Int = 0,
    var userTotalAnswer: Int,
    var userRightAnswer: Int,
    var userRightAnswerDay: Int =  0,
    var cutOffTime: Long = 0,
    var loginType: Int =0,
):Serializable{


}
