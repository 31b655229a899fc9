package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 用户奖品数量实体类
 */
data class UserPrizeNum(
    val id: Int,
    val num: Int
) : Serializable
