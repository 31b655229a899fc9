/*
 * Suspend block that fetches the Ali account status through httpRequestCoroutine and returns the
 * BaseResponse carrying an AliAccountBean.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AliAccountBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

class AliAccountStatusBlock : suspend () -> BaseResponse<AliAccountBean>{
    override suspend fun invoke(): BaseResponse<AliAccountBean> {
        return httpRequestCoroutine.getAliAccountStaus()
    }
}
