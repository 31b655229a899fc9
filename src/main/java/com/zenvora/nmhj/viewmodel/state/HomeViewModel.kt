/*
 * Holds one observable integer field, count, which starts at zero.
 */
package com.zenvora.nmhj.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class HomeViewModel : BaseViewModel() {
  var count = IntObservableField(0)
}
