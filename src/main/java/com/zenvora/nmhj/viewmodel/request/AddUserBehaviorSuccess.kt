/*
 * Singleton success handler that only logs the whole response through string interpolation; the
 * result is otherwise dropped.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils

object AddUserBehaviorSuccess: (Any) -> Unit {
    override fun invoke(it: Any) {
        LogUtils.i("Pengphy", "class = RequestTaskViewModel,method = addUserBehavior success = $it")
    }
}
