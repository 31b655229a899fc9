/*
 * Loads the service configuration into serviceConfigData through httpRequestCoroutine. On failure,
 * only the error message goes to q.k under TAG, and the LiveData keeps its previous value.
 * requestServiceConfig is an alias, and clearAny resets anyLiveData to null.
 */
package com.zenvora.nmhj.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.data.model.bean.ServiceConfigBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ComplaintViewModel : BaseViewModel() {

    companion object {
        var TAG = "ComplaintViewModel"
    }
    var anyLiveData = MutableLiveData<Any?>()
    var serviceConfigData = MutableLiveData<ServiceConfigBean>()
    fun getServiceConfig(){
        request({
            httpRequestCoroutine.getServiceConfig()
        },{
            serviceConfigData.value=it
        },{
            q.k(TAG, it.message)
        },false)
    }

    fun requestServiceConfig() = getServiceConfig()

    fun clearAny(){
        anyLiveData.value = null
    }

}
