/*
 * Gives app-wide access to two view models. Each is fetched from YoYoApplication on first use,
 * then reused by both its function and its property.
 */
@file:JvmName("YoYoApplicationKt")

package com.zenvora.nmhj.app

import com.zenvora.nmhj.app.event.AppViewModel
import com.zenvora.nmhj.app.event.EventViewModel

private val appViewModelLazy by lazy { YoYoApplication.appViewModel() }

fun getAppViewModel(): AppViewModel{
    return appViewModelLazy
}

/**
 * The JvmName keeps this getter's Java name from clashing with getAppViewModel().
 */
@get:JvmName("appViewModelValue")
val appViewModel: AppViewModel get() = appViewModelLazy

@get:JvmName("eventViewModelValue")
val eventViewModel: EventViewModel get() = eventViewModelLazy

fun getEventViewModel(): EventViewModel{
    return eventViewModelLazy
}

private val eventViewModelLazy by lazy { YoYoApplication.eventViewModel() }
