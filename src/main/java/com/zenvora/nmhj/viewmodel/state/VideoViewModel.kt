/*
 * An empty view model that holds no state of its own.
 */
package com.zenvora.nmhj.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoViewModel : BaseViewModel() {
}
