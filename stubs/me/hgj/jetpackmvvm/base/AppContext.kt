// Replacement of the fork's getAppContext() (me.hgj.jetpackmvvm.base), the function form of appContext.
package me.hgj.jetpackmvvm.base

import android.app.Application

fun getAppContext(): Application = Ktx.requireApp()
