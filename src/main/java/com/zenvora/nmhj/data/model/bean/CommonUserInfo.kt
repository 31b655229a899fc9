package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 *
 * 用户信息（通用）
 */
data class CommonUserInfo(
        /**
         * 基本信息
         */
        val userInfoVo: UserInfoVo,
        /**
         * 现金
         */
        val userHaveCashNum: Double,
        /**
         * 元宝数量
         */
        val userHaveYuanBaoNum: Int,
        /**
         * 用户等级
         */
        val userLevel: Int,
        /**
         * 累计正确天数
         */
        val userRightAnswerDay: Int,
        /**
         * 累计连续登录天数
         */
        val userContinuationLoginDay: Int,
        /**
         * 累计获取积分数量
         */
        val userHaveScoreNum: Int,
        /**
         * 违规处罚记录，不为空则为被限制
         */
        val riskPunishRecord: List<RiskPunishRecordBean>,

        /**
         * 默认值-1 用于给登录接口返回值 /5 微信注册 /6 抖音注册  1-未注册 2-非答题广告激励视频注册   3-金币注册 4-非答题广告激励视频+金币注册
         */
        val attributeSource: Int = -1,
        /**
         * 0-未领取 1- 1元 2-10元 32-提示已绑定微信
         */
        val wxStatus: Int,
        /**
         * 绑定微信账号提现金额
         */
        val wxMoneyHave: String,
        /**
         * 广告视频次数
         */
        val adVideoCount: Int,
        /**
         * 绑定支付宝账号alipayUserId
         */
        val aliPayUserId: String,
        /**
         * 今日广告次数
         */
        val userShortVideoTotal1: Int,
        /**
         * 昨日广告次数
         */
        val userShortVideoTotal2: Int,
        /**
         * 答题进度
         */
        val answerProgress: Int,

        /**
         *
         * 签到界面/大转盘金币是否可以显示，1-可显示  2-隐藏
         */
        val lowGiftYuanBaoType: Int) : Serializable
