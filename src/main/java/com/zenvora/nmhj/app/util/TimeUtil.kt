/*
 * Gathers time helpers in one object: click throttling, per-call-site throttling, a one-second
 * coroutine countdown, and date and duration formatting. isFastClick, canClick and
 * isThrottledByDefault all route to isThrottled, so they read and update the single
 * lastTickMillis; isCalledWithin keeps its own map keyed by the caller's file and line.
 */
package com.zenvora.nmhj.app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

object TimeUtil {
    @JvmField val instance = this
    fun isFastClick(intervalMillis: Long) = isThrottled(intervalMillis)
    fun canClick() = isNotThrottled()
    fun countDown(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit) = countDownCoroutines(total, onTick, onFinish)
    private var lastTickMillis: Long = 0
    private val threadLocalTime: ThreadLocal<Long>
    private val lastCallTimes: MutableMap<String, Long> = HashMap()
    private var defaultIntervalMillis: Long

    @JvmStatic
    fun isCalledWithin(intervalMillis: Long): Boolean {
        // Clearing the whole map makes every caller's next call count as a first call, returning
        // false.
        if (lastCallTimes.size > 1000) {
            lastCallTimes.clear()
        }
        val callerStackTrace = Throwable().stackTrace[1]
        val fileName = callerStackTrace.fileName
        val lineNumber = callerStackTrace.lineNumber
        val caller = fileName + lineNumber
        val lastCallTime = lastCallTimes[caller] ?: 0
        val currentTime = System.currentTimeMillis()
        lastCallTimes[caller] = currentTime
        val elapsedTime = currentTime - lastCallTime
        // True only for a gap from 1 ms to intervalMillis-1: with 500, calls 300 ms apart give
        // true, while a first call or a same-millisecond repeat gives false.
        return elapsedTime in 1 until intervalMillis
    }

    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
        // Total 3 ticks 3, 2, 1, 0 a second apart, then onFinish about four seconds in; emitting
        // runs on Default, while onTick and onFinish, between the two flowOn calls, run on Main.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    fun getCurrentDate(): String {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getCurrentDateTime(): String {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * mm:ss
     */
    fun formatMinutesSeconds(timeLeft: Long): String {
        val sdf = SimpleDateFormat("mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("GMT+00:00")
        // Drops whole hours and formats in GMT: 3,725,000 ms leaves 125,000 ms, shown as 02:05.
        return sdf.format(timeLeft % 3600000)
    }

    /**
     * h:mm:ss
     */
    fun formatWithHours(milliseconds: Long): String {
        val sdf = SimpleDateFormat("mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("GMT+00:00")
        // Prefixes the unpadded hour count, so 3,725,000 ms gives 1:02:05.
        return "${milliseconds / 1000 / 60 / 60}:${sdf.format(milliseconds % 3600000)}"
    }

    fun isThrottledByDefault(): Boolean {
        // 节流函数，用于限制函数的调用频率
        return isThrottled(defaultIntervalMillis)
    }

    fun isThrottled(intervalMillis: Long): Boolean {
        val currentMillis = System.currentTimeMillis()
        // Both branches store the time, so with 800 ms, calls at 5000, 5500 and 6000 give false,
        // true, true.
        return if (abs(currentMillis - lastTickMillis) >= intervalMillis) {
            lastTickMillis = currentMillis
            false
        } else {
            lastTickMillis = currentMillis
            true
        }
    }

    fun isNotThrottled(): Boolean = !isThrottledByDefault()

    /**
     * Null or negative gives 00:00; hours show only above zero, padded: 3725 gives 01:02:05.
     */
    fun formatSeconds(seconds: Long?): String {
        if (seconds == null || seconds < 0) {
            return "00:00"
        }

        val hours = seconds / (60 * 60)
        val minutes = seconds % (60 * 60) / 60
        val remainingSeconds = seconds % 60

        val hoursString = if (hours > 0) "${if (hours < 10) "0$hours" else "$hours"}:" else ""
        val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsString = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"

        return "$hoursString$minutesString:$secondsString"
    }

    init {
        threadLocalTime = ThreadLocal()
        defaultIntervalMillis = 800 // 默认800毫秒内只允许执行一次
    }

}
