package com.elvetor.yyplat.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown that ticks every interval on the main thread until millisInFuture has passed, like
 * android.os.CountDownTimer, and can tell whether it is stopped (never started, finished or
 * cancelled).
 */
public abstract class CountDownTimer2 {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private boolean stopped = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimer2.this) {
                if (stopped) return;
                long left = stopAt - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    stopped = true;
                    onFinish();
                    return;
                }
                onTick(left);
                long next = Math.min(interval, stopAt - SystemClock.elapsedRealtime());
                handler.postDelayed(this, Math.max(0, next));
            }
        }
    };

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
    }

    public synchronized CountDownTimer2 start() {
        stopped = false;
        if (millisInFuture <= 0) {
            stopped = true;
            onFinish();
            return this;
        }
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.removeCallbacks(tick);
        handler.post(tick);
        return this;
    }

    public synchronized void cancel() {
        stopped = true;
        handler.removeCallbacks(tick);
    }

    public synchronized boolean isStopped() {
        return stopped;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
