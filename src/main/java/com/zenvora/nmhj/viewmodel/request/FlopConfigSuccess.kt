/*
 * Forwards a successful flop configuration result into the LiveData supplied at construction,
 * replacing its current value.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zenvora.nmhj.data.model.bean.FlopBean

internal class FlopConfigSuccess(private val resp: MutableLiveData<FlopBean>) : Function1<FlopBean, Unit> {
    override fun invoke(it: FlopBean) {
        resp.value = it
    }
}
