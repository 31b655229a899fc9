// Replacement of in.xiandan count-down-timer's CountDownTimerSupport: a count-down on the main
// looper that can be paused and resumed. It ticks at start and then every interval with the time
// left, finishes when no time is left, and can be started again after finishing or stopping.
// The app also calls it by its obfuscated member names (o, p, j, k, i, n).
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private long mMillisUntilFinished;
    private long mStopTimeInFuture;
    private TimerState mTimerState = TimerState.FINISH;
    private OnCountDownTimerListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mTimerState != TimerState.START) {
                return;
            }
            long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mTimerState = TimerState.FINISH;
                mMillisUntilFinished = mMillisInFuture;
                if (mListener != null) {
                    mListener.onFinish();
                }
                return;
            }
            mMillisUntilFinished = left;
            long start = SystemClock.elapsedRealtime();
            if (mListener != null) {
                mListener.onTick(left);
            }
            if (mTimerState != TimerState.START) {
                return;
            }
            long delay = Math.min(left, mCountDownInterval) - (SystemClock.elapsedRealtime() - start);
            while (delay < 0) {
                delay += mCountDownInterval;
            }
            mHandler.postDelayed(this, delay);
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
        mMillisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mListener = listener;
    }

    public void n(final b listener) {
        if (listener == null) {
            mListener = null;
            return;
        }
        mListener = new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.a(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        };
    }

    /** Starts (or restarts after finish/stop) the count-down; a paused one resumes. */
    public void start() {
        if (mTimerState == TimerState.START) {
            return;
        }
        mTimerState = TimerState.START;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisUntilFinished;
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    public void o() {
        start();
    }

    /** Stops the count-down, resets it to its full length and reports onCancel. */
    public void stop() {
        boolean wasActive = mTimerState != TimerState.FINISH;
        mHandler.removeCallbacks(mTick);
        mTimerState = TimerState.FINISH;
        mMillisUntilFinished = mMillisInFuture;
        if (wasActive && mListener != null) {
            mListener.onCancel();
        }
    }

    public void p() {
        stop();
    }

    public void pause() {
        if (mTimerState != TimerState.START) {
            return;
        }
        mHandler.removeCallbacks(mTick);
        mMillisUntilFinished = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
        mTimerState = TimerState.PAUSE;
    }

    public void j() {
        pause();
    }

    public void resume() {
        if (mTimerState == TimerState.PAUSE) {
            start();
        }
    }

    public void k() {
        resume();
    }

    public TimerState getTimerState() {
        return mTimerState;
    }

    public TimerState i() {
        return getTimerState();
    }
}
