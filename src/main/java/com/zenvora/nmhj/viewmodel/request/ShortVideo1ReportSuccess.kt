/*
 * Success callback for the first short-video report: fills display fields on the response from the
 * caller's values and saves progress and added cash to MMKV. It then publishes the response
 * through videoReport.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.VideoReportResponse

class ShortVideo1ReportSuccess(
    private val type: Int,
    private val isShowAnima: Boolean,
    private val userYuanBao: Int,
    private val yuanBao: Int,
    private val viewModel: RequestHomeViewModel
) : (VideoReportResponse) -> Unit {

    override fun invoke(it: VideoReportResponse) {
        LogUtils.i(
            "DevTrace",
            "class = RequestHomeViewModel,method = shortVideo1Report success = $it"
        )
        it.type = type
        it.isShowAnima = isShowAnima
        // The total is computed here, not read from the response, e.g. 120 plus 30 gives 150.
        it.userHaveYuanbao = userYuanBao + yuanBao
        // Fixed at 1 here, while the second short-video callback copies the caller's scene type.
        it.sceneType = 1
        MmkvUtil.putInt("answerProgress",it.answerProgress)
        MmkvUtil.putDouble("current_add_redpacket_number", it.addCash)
        viewModel.videoReport.value = it
    }
}
