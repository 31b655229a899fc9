// Replacement of JetpackMvvm's Ktx/appContext (me.hgj.jetpackmvvm.base): the application context,
// set by BaseApp, or taken from the running ActivityThread when the app is not a BaseApp.
package me.hgj.jetpackmvvm.base

import android.annotation.SuppressLint
import android.app.Application

object Ktx {
    @Volatile
    var app: Application? = null

    @SuppressLint("PrivateApi")
    fun requireApp(): Application {
        app?.let { return it }
        val current = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
            ?: throw IllegalStateException("Application is not created yet")
        app = current
        return current
    }
}

val appContext: Application
    get() = Ktx.requireApp()
