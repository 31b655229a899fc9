/*
 * Immutable Java-serializable value holding lists of configs, cards, records and Int ids, plus two
 * Boolean flags and several Int switches; data-class equality compares every field.
 */
package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * Serializing an instance succeeds only if ExtractConfig, ExtractCards and ExtractBean.RecordBean
 * are Serializable as well.
 */
data class MineWithdrawBean(
    val extractConfig: List<ExtractConfig>,
    val extractExplainText: String,
    val newUserUsedExtract: List<Int>,
    val extractCards: List<ExtractCards>,
    val extractRecord: List<ExtractBean.RecordBean>,
    val todayAliPayStatus: Boolean,
    val aliPayExtractSwitch: Boolean,
    val lowGiftYuanBaoActivitySwitch: Int,
    val extractCardShowConditionSwitch: Int,
    val yuanBaoExtractCardShowConditionSwitch: Int,
    val yuanBaoExtractCashButtonSwitch: Int,
    val redBagExtractCashButtonSwitch: Int,
    val extractRebatePopupSwitch: Int,
    val extractRebateAmount: Int,
) : Serializable
