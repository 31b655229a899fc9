/*
 * Fills a successful short-video report with the caller's type, animation flag and summed coin
 * total, and fixes sceneType to 1. It saves answerProgress and addCash to MMKV and lowers the
 * claimable count. It then posts the report to videoReport and asks for fresh welfare config.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.VideoReportResponse

class ShortVideo4ReportSuccess(private val type : Int, private val isShowAnima:Boolean, private val userYuanBao:Int, private val yuanBao : Int, private val viewModel: RequestHomeViewModel) : (VideoReportResponse) -> Unit{
    override fun invoke(report: VideoReportResponse) {
        LogUtils.i("Pengphy","class = RequestHomeViewModel,method = shortVideo1Report success = $report")
        report.type = type
        report.isShowAnima = isShowAnima
        // The two amounts are added: userYuanBao 100 and yuanBao 20 give 120.
        report.userHaveYuanbao = userYuanBao+yuanBao
        report.sceneType = 1
        MmkvUtil.putInt("answerProgress",report.answerProgress)
        MmkvUtil.putDouble("current_add_redpacket_number",report.addCash)
        //当前可领取
        val curNum = MmkvUtil.getInt("answer_welfare_can_recive_number",0)
        // A stored 0 is left as it is, while any other value drops by one, so 3 becomes 2.
        if(curNum!=0){
            MmkvUtil.putInt("answer_welfare_can_recive_number",curNum-1)
        }
        viewModel.videoReport.value = report
        viewModel.requestAnswerWelfareNewConfig()
    }
}
