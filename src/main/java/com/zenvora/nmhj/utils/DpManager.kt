package com.zenvora.nmhj.utils

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/** Creates the content SDK's draw (video feed) widget. */
object DpManager {
    @JvmStatic fun getInstance() = this
    fun createDraw(params: DPWidgetDrawParams): IDPWidget? = DPSdk.factory().createDraw(params)
}
