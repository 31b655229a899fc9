/*
 * Success callback for the second short-video report: sets the scene type, the resulting yuanBao
 * total and the animation flag from the caller, and saves progress and added cash to MMKV. It then
 * publishes the response through videoReport.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.VideoReportResponse

class ShortVideo2ReportSuccess(
    private val sceneType: Int,
    private val userYuanBao: Int,
    private val yuanBao: Int,
    private val isShowAnima: Boolean,
    private val viewModel: RequestHomeViewModel
) : (VideoReportResponse) -> Unit {

    override fun invoke(it: VideoReportResponse) {
        LogUtils.i(
            "DevTrace",
            "class = RequestHomeViewModel,method = shortVideo2Report success = $it"
        )
        // This is the constructor value, not the value capped at 3 in shortVideo2ReportRequest.
        it.sceneType = sceneType
        it.userHaveYuanbao = userYuanBao + yuanBao
        it.isShowAnima = isShowAnima
        MmkvUtil.putInt("answerProgress",it.answerProgress)
        MmkvUtil.putDouble("current_add_redpacket_number", it.addCash)
        viewModel.videoReport.value = it
    }
}
