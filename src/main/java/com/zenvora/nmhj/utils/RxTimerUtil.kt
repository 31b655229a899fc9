/*
 * Forwards timer requests to DelayUtils.timer under an object Java can call.
 */
package com.zenvora.nmhj.utils

object RxTimerUtil {
    @JvmStatic fun timer(millis: Long) = DelayUtils.timer(millis)
}
