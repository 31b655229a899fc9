package com.zenvora.nmhj.app.util

object AppConstant {
    @JvmField val instance = this

    /** Whether the back-first guide has been shown; kept in MMKV under the same name. */
    val isBackFirstGuide: Boolean get() = MmkvUtil.getBoolean("isBackFirstGuide")
}
