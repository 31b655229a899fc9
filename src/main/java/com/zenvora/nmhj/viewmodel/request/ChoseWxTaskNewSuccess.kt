package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.zenvora.nmhj.data.model.bean.WxTaskNewBean

//选择微信任务

 fun choseWxTaskNewSuccess(wxTaskNewResp: MutableLiveData<WxTaskNewBean>): (WxTaskNewBean) -> Unit = {
    wxTaskNewResp.value = it
}
