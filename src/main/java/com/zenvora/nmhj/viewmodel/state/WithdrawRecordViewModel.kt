/*
 * An empty view model with no fields or methods beyond what BaseViewModel provides.
 */
package com.zenvora.nmhj.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WithdrawRecordViewModel : BaseViewModel() {
}
