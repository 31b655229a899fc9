/*
 * Holds one mutable url string, which stays empty until a caller assigns it.
 */
package com.zenvora.nmhj.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
    var url: String = ""
}
