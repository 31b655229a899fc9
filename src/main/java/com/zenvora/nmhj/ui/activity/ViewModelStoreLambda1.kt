/*
 * Returns the activity's ViewModelStore on each invoke, which delays the read until the activity
 * is attached.
 */
package com.zenvora.nmhj.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

// 获取 Activity 的 ViewModelStore
class ViewModelStoreLambda1(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
