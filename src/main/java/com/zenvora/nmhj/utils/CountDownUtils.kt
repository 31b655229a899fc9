/*
 * Runs a repeating RxJava countdown that reports the remaining seconds on the main thread and then
 * signals finish. start replaces any running timer through stop, stores the new listeners and
 * parameters, and startTimer builds the stream from them. stop clears the listeners, so a timer
 * that is stopped by hand never calls its finish listener. Completion or an error calls finish and
 * then stop.
 */
package com.zenvora.nmhj.utils

import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *@ 倒计时工具
 */
class CountDownUtils {
    private var remainingSeconds: Int = 0
    private var totalSeconds: Int = -1
    private var intervalSeconds: Int = -1
    private var disposable: Disposable? = null
    private var tickListener: ((remainingSeconds: Int) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null


    /* 倒计时核心逻辑（集中管理） */
    private fun startTimer() {
        try {
            // Non-positive values call finish synchronously inside start, with no tick; for
            // example, start(0, 1, ...) finishes at once.
            if (totalSeconds <= 0 || intervalSeconds <= 0) { // 校验时长与间隔参数
                finishListener?.invoke()
                return
            }

            // The first value fires with no delay, and take(total / interval + 1) lets 0 be
            // delivered when the interval divides the total. For example, total 4 with interval 2
            // ticks 4, 2, 0 at 0, 2 and 4 seconds.
            disposable = Observable.interval(0, intervalSeconds.toLong(), TimeUnit.SECONDS)
                .take((totalSeconds / intervalSeconds + 1).toLong()) // 确保包含最后一次触发（totalSeconds=0）
                .map { totalSeconds - it * intervalSeconds }
                .observeOn(AndroidSchedulers.mainThread()) // 切主线程处理UI
                .subscribe(
                    { remaining ->
                        remainingSeconds = remaining.toInt()
                        // Ticks reach 0 only when the interval divides the total. Total 5 with
                        // interval 2 takes 3 values and reports 5, 3 and 1, then completes.
                        tickListener?.invoke(remaining.toInt()) // 每次间隔触发
                    },
                    { error ->
                        remainingSeconds = -1 // 重置状态
                        finishListener?.invoke()
                        stop()
                    },
                    {
                        remainingSeconds = -1 // 重置状态
                        // finish must run before stop, because stop sets finishListener to null;
                        // reversing the two would drop the callback.
                        finishListener?.invoke()
                        stop()
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 启动倒计时
     * @param totalSeconds 总时长（秒）
     * @param intervalSeconds 触发间隔（秒）
     * @param interval 每次间隔回调
     * @param countdownFinish 完成回调
     */
    fun start(
        totalSeconds: Int,
        intervalSeconds: Int,
        interval: (remainingSeconds: Int) -> Unit,
        countdownFinish: () -> Unit
    ) {
        LogUtils.i("CountDownUtils---", "开始 倒计时 start")
        // Stopping first clears the old listeners, so the replaced timer can no longer tick or
        // finish into the new callbacks.
        stop() // 停止并重置之前的计时器
        this.totalSeconds = totalSeconds
        this.intervalSeconds = intervalSeconds
        this.tickListener = interval
        this.finishListener = countdownFinish

        startTimer()
    }

    /**
     * 停止倒计时
     */
    fun stop() {
        LogUtils.i("CountDownUtils---", "停止 倒计时 stopCountDown")
        tickListener = null
        finishListener = null
        // takeUnless skips dispose on a null or already disposed subscription, so calling stop a
        // second time, or from the completion handler, has no further effect.
        disposable?.takeUnless { it.isDisposed }?.dispose()
        totalSeconds = -1
        intervalSeconds = -1
    }
}
