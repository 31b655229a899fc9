/*
 * Success callback that hands the bean to RequestMineViewModel.handleOtherRewardConfig, which
 * renumbers its rewards and marks it type 4.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean

private class GetLowGiftYuanBaoOtherConfigSuccess(private val model:RequestMineViewModel) : (LowGiftYuanBaoBean) -> Unit {
    override fun invoke(it: LowGiftYuanBaoBean) {
        model.handleOtherRewardConfig(it)
    }
}
