/*
 * Task title, reward amounts, random amount range and answer counts; only keywordColor,
 * hasReceived, userRightAnswerDay and updateTime are reassignable.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

data class TaskConfig(
    val createTime:String,
    val id:Int,
    val keyword:Int,
    var keywordColor:String? = null,
    val other:Any,
    val randomAmountMax:Double,
    val randomAmountMin:Double,
    val receiveAnswerNum:Int,
    val remark:Any,
    val rewardAmount:Int,
    val showMaximumAmount:Double,
    val subscript:Int,
    val taskTitle:String,
    var hasReceived:Boolean,
    var userRightAnswerDay:Int,
    var updateTime:String
):Serializable
