/*
 * Success callback for the active report, which takes the response and ignores it.
 */
package com.zenvora.nmhj.viewmodel.request

object ReportActiveSuccessHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
