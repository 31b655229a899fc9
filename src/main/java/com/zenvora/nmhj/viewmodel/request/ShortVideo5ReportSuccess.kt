/*
 * Fills the report's sceneType, summed coin total and animation flag from constructor values. It
 * stores answerProgress and addCash in MMKV, then posts the report to videoReport.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.VideoReportResponse

class ShortVideo5ReportSuccess(private val sceneType : Int, private val userYuanBao:Int, private val yuanBao : Int, private val isShowAnima : Boolean, private val viewModel: RequestHomeViewModel) : (VideoReportResponse) -> Unit{
    override fun invoke(report: VideoReportResponse) {
        LogUtils.i("Pengphy","class = RequestHomeViewModel,method = shortVideo2Report success = $report")
        report.sceneType = sceneType
        report.userHaveYuanbao = userYuanBao+yuanBao
        report.isShowAnima = isShowAnima
        MmkvUtil.putInt("answerProgress",report.answerProgress)
        MmkvUtil.putDouble("current_add_redpacket_number",report.addCash)
        // This is the last step: unlike the type-4 callback, it leaves the claimable count alone
        // and asks for no welfare config.
        viewModel.videoReport.value = report
    }
}
