/*
 * Pairs an app's display name with its package name.
 */
package com.zenvora.nmhj.data.model.bean

data class AppBean(val appName : String,val packageName : String){
    override fun toString(): String {
        return super.toString()
    }
}
