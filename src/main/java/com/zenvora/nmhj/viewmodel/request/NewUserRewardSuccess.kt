/*
 * Success callback for the new-user reward request: logs the received bean, then publishes it to
 * the LiveData that the caller passes in.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.NewUserRewardBean

internal class NewUserRewardSuccess(
    private val newUserRewardResponse: MutableLiveData<NewUserRewardBean>
) : Function1<NewUserRewardBean, Unit> {
    override fun invoke(it: NewUserRewardBean) {
        LogUtils.i("Kestel", "class = RequestHomeViewModel,method = aliSignature success =  $it")
        // Assigning value rather than calling postValue means this callback must run on the main
        // thread.
        newUserRewardResponse.value = it
    }
}
