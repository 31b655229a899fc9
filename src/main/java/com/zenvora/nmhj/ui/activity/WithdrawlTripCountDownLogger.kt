/*
 * Holds a reassignable callback that matches countDownLogger, sending each Int with fixed text to
 * q.i under tag "jkw".
 */
package com.zenvora.nmhj.ui.activity

import com.blankj.utilcode.util.q

    var withdrawlTripCountDownLogger: (Int) -> Unit = {
        q.i("jkw", "隐藏倒计时" + it.toString())
    }
