package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 * 广告上报接口
 */
//{"id": 0,"riskPunishRecord": [{"awardReason": "", "awardNumber": 0,"awardType":0 }]}

data class AdReportResponse(
    val id: Int,
    val riskPunishRecord: List<RiskPunishRecordBean>
):Serializable
