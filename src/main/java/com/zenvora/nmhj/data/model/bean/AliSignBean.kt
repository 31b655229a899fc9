package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 获取支付宝签名 (getAliSignature): the signed Alipay auth info string.
 */
data class AliSignBean(var url: String = "") : Serializable
