/*
 * App-wide view model offering appStateEvent as an Int event channel; on construction it loads the
 * saved mode from ThemeColorUtil into a private Int event holder.
 */
package com.zenvora.nmhj.app.event

import com.zenvora.nmhj.app.util.ThemeColorUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * APP Viewmodel
 */
class AppViewModel : BaseViewModel() {
    val appStateEvent = EventLiveData<Int>()

    private val defaultValue = EventLiveData<Int>()

    init {
        defaultValue.value = ThemeColorUtil.getSavedMode()

    }
}
