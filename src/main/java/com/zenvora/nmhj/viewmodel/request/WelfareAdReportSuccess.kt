/*
 * Ignores the response body, and its only effect is calling the view model's getWxTaskNew.
 */
package com.zenvora.nmhj.viewmodel.request

class WelfareAdReportSuccess(private val viewModel: RequestHomeViewModel) : (Any) -> Unit{
    override fun invoke(it: Any) {
        viewModel.getWxTaskNew()
    }
}
