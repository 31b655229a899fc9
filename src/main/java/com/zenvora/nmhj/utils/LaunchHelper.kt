/*
 * Routes incoming deep-link URIs. A notShowSplash=1 query records the current time on
 * AccountStatus, and only the /tab path navigates; /page, /active and any other path do nothing.
 * splashPending is shared across calls, so only the first /tab link that navigates can go through
 * SplashActivity.
 */
package com.zenvora.nmhj.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.ui.activity.MainActivity
import com.zenvora.nmhj.ui.activity.SplashActivity

object LaunchHelper {
    private val TAG = "LaunchHelper"

    private var packageName :String? = null

    /**
     * Set to false after the first /tab navigation of either kind and never set back.
     */
    private var splashPending = true

    fun handleDeepLink(context :Context? ,uri :Uri?){
        LogUtils.i(TAG , "deeplink data = $uri")
        // A null URI or context returns before anything is read or recorded.
        if (uri == null || context == null) return
        if (TextUtils.isEmpty(packageName)){
            packageName = context.packageName
        }
        val notShowSplash = uri.getQueryParameter("notShowSplash")
        LogUtils.i(TAG , "notShowSplash = $notShowSplash")
        if ("1" == notShowSplash){
            AccountStatus.instance.setTimestamp(System.currentTimeMillis())
        }
        val path = uri.path
        if (!TextUtils.isEmpty(path) && path != null){
            when (path) {
                "/tab" -> {
                    //例如 /tab?notShowSplash=1&tabType=1&pageType=1
                    val tabTypeStr = uri.getQueryParameter("tabType")
                    // A missing or non-numeric tabType makes Integer.valueOf throw, which leaves
                    // 0, so nothing opens. For example, tabType=abc or tabType=-1 is ignored.
                    var tabType:Int = 0
                    try {
                        tabType = Integer.valueOf(tabTypeStr)
                    }catch (e :Exception){}
                    if (tabType > 0){//跳转
                        val pageTypeStr = uri.getQueryParameter("pageType")
                        // pageType falls back to 0 the same way and is passed on even when absent.
                        var pageType = 0
                        try {
                            pageType = Integer.valueOf(pageTypeStr)
                        }catch (e :Exception){

                        }
                        //判断启动还没有完成是否拦截
                        if (splashPending && Math.abs(System.currentTimeMillis() - YoYoApplication.getInstance().mAppStartTime) < 3000){
                            // A first link that arrives within 3 seconds of app start, for example
                            // 2500 ms after mAppStartTime, goes to SplashActivity with tabType and
                            // pageType. At 3000 ms or later it goes straight to MainActivity.
                            splashPending = false
                            SplashActivity.start(context ,2 ,tabType ,pageType)
                        }else{
                            MainActivity.start(context ,tabType ,pageType)
                            splashPending = false
                        }
                    }
                }
                "/page" -> {

                }
                "/active" -> {

                }
                else -> {


                }
            }
        }

    }
}
