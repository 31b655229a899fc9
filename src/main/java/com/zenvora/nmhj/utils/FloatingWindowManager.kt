package com.zenvora.nmhj.utils

import android.app.Activity
import lib.window.lifecycle.Window
import lib.window.lifecycle.WindowLifecycle

object FloatingWindowManager {
    private val lifecycle by lazy { WindowLifecycle() }

    /**
     * 判断属于当前 Activity 的窗口（Token 为自身、父窗口 Token 或为空）是否多于一个
     * @return true 表示此类窗口多于一个
     */
     fun hasOverlappingWindow(activity: Activity): Boolean {
        // 1. 获取当前 Activity 的 DecorView 和 Token
        val currentDecorView = activity.window.decorView
        val currentToken = currentDecorView.windowToken

        // 2. 获取所有窗口视图和参数
        val windowViews = Window.getViews()
        val windowParams = Window.getParams()

        // 3. 找到当前 Activity 的 DecorView 索引
        val currentDecorViewIndex = windowViews.toList().indexOfFirst { it == currentDecorView }
        // Assumes the view and param lists match index for index and contain this DecorView.
        // Otherwise the index is -1 and this lookup throws.
        val currentParams = windowParams[currentDecorViewIndex]
        // The current window's own token always passes the filter, so a result above 1 means at
        // least one other matching window.
        val currentParentToken = currentParams.token

        // 4. 获取所有窗口的 Token（可能为 null）
        val validTokens = windowParams.map { it.token }
        // 5. 收集 Token 等于当前 Token、为空或等于父窗口 Token 的窗口
        val potentialWindows = validTokens.filter { token ->
            token == currentToken || token == null || token == currentParentToken
        }

        // 6. 判断是否有多个潜在窗口
        return potentialWindows.size > 1
    }

}
