/*
 * Defers reading the activity's default ViewModelProvider.Factory until invoke, since that
 * property fails before the activity is attached.
 */
package com.zenvora.nmhj.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

// 获取默认 ViewModel Factory
class ViewModelFactoryLambda2(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
