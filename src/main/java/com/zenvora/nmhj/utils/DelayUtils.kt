package com.zenvora.nmhj.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** One-shot delays: emit 0 once after the given milliseconds, on the main thread. */
object DelayUtils {
    @JvmStatic
    fun delay(millis: Long): Observable<Long> =
        Observable.timer(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun timer(millis: Long): Observable<Long> = delay(millis)

    @JvmStatic
    fun observable(millis: Long): Observable<Long> = delay(millis)
}
