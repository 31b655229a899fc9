package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 统一下单 / 周期扣款签约 (tradeAppPay, sdkCirclePaySign). sign is the Alipay order string; the
 * other fields are the WeChat pay request.
 */
data class AlipayVipSignBean(
    var sign: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
) : Serializable
