/*
 * Suspend block that fetches the other low-gift yuan bao config with no arguments and returns the
 * BaseResponse<LowGiftYuanBaoBean> as received.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

private class GetLowGiftYuanBaoOtherConfigBlock : suspend () -> BaseResponse<LowGiftYuanBaoBean> {
    override suspend fun invoke(): BaseResponse<LowGiftYuanBaoBean> {
        return httpRequestCoroutine.getLowGiftYuanBaoOtherConfig()
    }
}
