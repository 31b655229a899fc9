/*
 * Shows a centered toast whose layout is chosen by type. Types 1 and 2 show the plain data string,
 * and types 3 to 9 show the styled content. Gravity is set on every call, but any other type shows
 * nothing.
 */
package com.zenvora.nmhj.utils

import android.text.SpannableString
import android.view.Gravity
import com.ym.jrjczj.R
import lib.toast.core.ToastUtils2

object CenterToastUtils {

    fun showToast(data: String?, content: SpannableString?, type: Int) {
        ToastUtils2.setGravity(Gravity.CENTER)
        when (type) {
            1 -> {
                ToastUtils2.setView(R.layout.custom_center_toast_task_award)
                ToastUtils2.show(data)
            }
            2->{

                ToastUtils2.setView(R.layout.custom_center_toast_video_double)
                ToastUtils2.show(data)
            }
            // Types 3, 5 and 6 share one layout, and types 4, 7 and 8 share another; data is
            // ignored for all of them.
            3,5,6->{
                ToastUtils2.setView(R.layout.custom_center_toast_video_withdraw)
                ToastUtils2.show(content)
            }
            4,7,8->{
                ToastUtils2.setView(R.layout.custom_center_toast_more_withdraw)
                ToastUtils2.show(content)
            }
            9->{
                ToastUtils2.setView(R.layout.custom_center_toast_randow_withdrawl)
                ToastUtils2.show(content)
            }
        }

    }
}
