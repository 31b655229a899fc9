/*
 * Ignores its argument and passes a fixed text to ToastUtils.v.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.ToastUtils

val reportShortVideoDataSuccess: (Any) -> Unit = {
    ToastUtils.v("上报成功")
}
