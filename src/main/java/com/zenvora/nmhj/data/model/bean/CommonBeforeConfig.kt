package com.zenvora.nmhj.data.model.bean

/**
 * Switch fields are Int flags, 0 meaning off and 1 meaning on; priorLevel selects one of four
 * checks, 1 to 4.
 */
data class CommonBeforeConfig(
    val id: Int,                    //id
    val isRealNameAuth: Int,        //是否需要实名认证：0否 1是
    val name: String,               //配置名称
    val priorLevel: Int,            //优先级：1、实名认证：isRealNameAuth=1 & isVerify=0 点击顶部箭头、底部提现、右滑时校验 2、签到弹框：isGetCodeDialog=1 &点击顶部签到 3、提现弹框：isGetCodeDialog=1 &点击底部提现  4、提现弹框：isGetCodeDialog=1 &点击右滑
    val firstStartLoginSwitch: Int, //首次启动弹出登录窗口开关：0 关闭 1 开启
    val firstStartLoginCloseBtnSwitch: Int //首次启动弹出登录窗口关闭按钮开关：0 关闭 1 开启
)
