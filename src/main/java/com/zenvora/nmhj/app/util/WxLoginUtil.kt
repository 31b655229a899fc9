package com.zenvora.nmhj.app.util

import android.content.Context

/** Starts WeChat sign-in; the code comes back through WXEntryActivity to eventViewModel.wxLoginCode. */
object WxLoginUtil {
    @JvmStatic fun login(context: Context) = WxPayUtil.sendAuthRequest(context)
}
