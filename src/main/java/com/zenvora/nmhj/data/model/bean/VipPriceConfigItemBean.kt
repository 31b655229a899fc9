package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 获取VIP价格配置 (getPayVipConfig): the price cards of the VIP page.
 */
class VipPriceConfigItemBean(val payVipConfigVOList: ArrayList<PayVipConfigVOBean>? = null) : Serializable {

    /**
     * One price card. isSelect and isOnlyBug are set on the client (selection and the
     * single-drama card).
     */
    class PayVipConfigVOBean : Serializable {
        var id: Int = 0
        var cardType: Int = 0
        var cardTitle: String = ""
        var cornerText: String = ""
        var originalPrice: Double = 0.0
        var preferentialPrice: Double = 0.0
        var discountAmount: Double = 0.0
        var activateDiscounts: Int = 0
        var activateDiscountsTime: Int = 0
        var isAlipayAutoRenew: Int = 0
        var alipayAutoRenewAmount: Double = 0.0
        var alipayAutoRenewTime: Int = 0
        var alipayAutoRenewTimeUnit: Int = 0
        var isClientShowRenewContent: Int = 0
        var isPermitAliPay: Int = 0
        var isPermitWeixinPay: Int = 0
        var defaultPayType: Int = 0
        var isDefaultSelectProtocol: Int = 0
        var isSelect: Boolean = false
        var isOnlyBug: Boolean = false
    }
}
