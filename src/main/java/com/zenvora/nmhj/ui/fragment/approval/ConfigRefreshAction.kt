/*
 * When invoked, runs two remote config requests in order, first through ConfigUtils and then
 * through RiskConfigUtils, both with the application context and a true flag.
 */
package com.zenvora.nmhj.ui.fragment.approval

import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.utils.ConfigUtils

object ConfigRefreshAction : () -> Unit {

    override fun invoke() {
        ConfigUtils.getInstance().requestConfigRemote(YoYoApplication.instance.applicationContext, true)
        // The outcome of this request goes to an AntiFraudCallback.
        RiskConfigUtils.getInstance().getConfigRemoteIfNeed(
            YoYoApplication.instance.applicationContext,
            true,
            AntiFraudCallback()
        )
    }
}
