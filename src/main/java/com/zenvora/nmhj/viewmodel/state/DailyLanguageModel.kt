/*
 * An empty view model that holds no state and only inherits BaseViewModel.
 */
package com.zenvora.nmhj.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DailyLanguageModel : BaseViewModel() {
}
