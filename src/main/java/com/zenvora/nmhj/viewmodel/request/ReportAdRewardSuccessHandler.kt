/*
 * Success callback for the ad-reward report. It tags the returned AdRewardResponse with the source
 * placement and scene, publishes it through the view model's getAdReward holder, and then calls
 * getWxTaskNew.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.EcpmBean

class ReportAdRewardSuccessHandler(private val bean: EcpmBean?, private val scene: Int, private val model:RequestHomeViewModel) : (AdRewardResponse) -> Unit {
    override fun invoke(it: AdRewardResponse) {
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reportAdReward success = ${it.yuanBao}")
        // ad placement 14 marks a check-in reward
        if (bean != null && bean.adPlacement == 14) {
            it.isCheckIn = true
        }
        // A null bean leaves adPlace null and isCheckIn untouched.
        it.adPlace = bean?.adPlacement
        it.scene = scene
        // The fields are filled before publishing, so any reader of the holder sees adPlace, scene
        // and isCheckIn already set.
        model.getAdReward().value = it
        model.getWxTaskNew()
    }
}
