package com.zenvora.nmhj.viewmodel.request

import cn.thinkingdata.analytics.api.a

import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AdMaterialInfo

import org.json.JSONObject

//获取广告信息

fun RequestHomeViewModel.getAdMaterialInfoSuccess(requestTimes:String): (AdMaterialInfo) -> Unit = {
    val attr1 = JSONObject()
    attr1.put("advertiser_account_id", it.advertiserId)
    attr1.put("advertising_material_id", it.materialDramaId.toString())
    attr1.put("advertiser_aid", it.aid)
    attr1.put("advertiser_groupld", it.groupId)
    attr1.put("advertiser_groupName", it.groupName)
    attr1.put("advertiser_aidName", it.aidName)
    attr1.put("request_times",requestTimes)
    a.a_4.g("homepage_report_receive",attr1)
    val mmkvUtil = MmkvUtil.instance
    mmkvUtil.putString("advertiserId", it.advertiserId)
    mmkvUtil.putInt("materialDramaId", it.materialDramaId)
    mmkvUtil.putString("advertiser_aid", it.aid)
    mmkvUtil.putString("advertiser_groupld", it.groupId)
    mmkvUtil.putString("advertiser_groupName", it.groupName)
    mmkvUtil.putString("advertiser_aidName", it.aidName)
    mmkvUtil.putBoolean("frist_report_advertiserid",true)
    YoYoApplication.instance().setSSUserProperties()
    adMaterialInfo.value = it
}
