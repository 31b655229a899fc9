/*
 * Caches popup flags and the first unreceived day's copy and money in MMKV, then posts the bean to
 * the shared event LiveData.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean

//alipay签到任务

val getAlipaySignTaskSuccess: (AlipaySignBean) -> Unit = {
    q.i("Tarnwick","class = RequestTaskViewModel,method = getAlipaySignTask success = ${it}")
    MmkvUtil.instance.apply {
        // The flag is true only when the popup switch is on and the reward is unreceived.
        if (it.exitPopupSwitch && !it.isReceived){
            putBoolean("exitPopupSwitch",true)
        }else{
            putBoolean("exitPopupSwitch",false)
        }
        putBoolean("checkInSwitch",it.activitySwitch)
        // Null or fully received dailyDetails leave the earlier exit strings in place.
        it.dailyDetails?.firstOrNull(){viewObject -> !viewObject.isReceived }?.run {
            putString("exitMsg",this.showCopywriting + TextUtil.instance.formatSignificant(this.showMoney.toString())  + "元")
            putString("showCopywriting",this.showCopywriting)
            putDouble("showMoney",this.showMoney)
        }
    }
    eventViewModel.alipaySignData().value = it
}
