/*
 * Success callback that sets the received list on the view model's withdrawHelpConfigData,
 * replacing any earlier value.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.WithdrawHelpConfig

private class GetWithdrawHelpConfigSuccess(private val model: RequestMineViewModel) : (List<WithdrawHelpConfig>) -> Unit {
    override fun invoke(it: List<WithdrawHelpConfig>) {
        model.withdrawHelpConfigData.setValue(it)
    }
}
