/*
 * Runs a countdown in a started Service and broadcasts progress through HRxBus under the
 * "TrialCountdownService" tag. launchCountdown puts a TrialEvent in the start Intent, and
 * onStartCommand reads it back and restarts the timer with the event's total time and interval.
 * Each tick writes the remaining seconds into the shared event field but posts it only in mode 1.
 * Finishing posts it in every mode with finished set. Every post passes the same event instance
 * held by the service.
 */
package com.elvetor.yyplat.serv;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dollkey.hdownload.util.HRxBus;
import com.elvetor.yyplat.bean.TrialEvent;
import com.elvetor.yyplat.util.Logger;
import com.elvetor.yyplat.widget.CountDownTimer2;

public class CountdownService extends Service {


    public CountdownTimer timer;
    private TrialEvent event;

    private void publishEvent(boolean finish) {
        event.setFinished(finish);
        // Subscribers match on the "TrialCountdownService" tag; the posted event carries the
        // remaining seconds and the finished flag.
        HRxBus.getInstance().post("TrialCountdownService", event);
    }

    public static void launchCountdown(final Context context, TrialEvent event) {
        // Failures to start the service, such as Android's background start limits, are logged and
        // swallowed, so the caller gets no error back.
        try {
            Intent startIntent = new Intent(context, CountdownService.class);
            startIntent.putExtra("key_date", event);
            context.startService(startIntent);
        } catch (Exception e) {
            Logger.d("TrialCountdownService", "startService Exception " + e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startTimer(long millisInFuture, long countDownInterval) {
        // Any running countdown is cancelled first, so a new start command replaces it instead of
        // two timers posting into the same event.
        stopTimer();
        timer = null;
        if (timer == null) {
            // An interval of 0 falls back to 1000 ms, so an event built with interval 0 still
            // ticks once a second.
            countDownInterval = countDownInterval == 0 ? 1000 : countDownInterval;
            timer = new CountdownTimer(millisInFuture, countDownInterval);
        }
        if (timer.isStopped())
            timer.start();
    }

    private void stopTimer() {
        if (timer != null && !timer.isStopped()) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled so no ticks or finish posts arrive after the service is
        // destroyed.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // If the extra is missing, event becomes null and no timer is started; a timer that is
            // still running then finds the null event and stops posting.
            event = intent.getParcelableExtra("key_date");
            if (event != null) startTimer(event.getTotalTime(), event.getInterval());
        }
        // The default return lets the system restart the service with a null Intent, which the
        // check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    public class CountdownTimer extends CountDownTimer2 {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // remaining time is published in seconds
            long sec = millisUntilFinished / 1000;
            // This guards against a tick arriving while the service holds no event.
            if (event == null) return;
            event.setRemainingTime(sec);
            // Only mode 1 posts every tick; other modes stay silent until onFinish.
            if (event.getMode() == 1)
                publishEvent(false);
        }

        @Override
        public void onFinish() {
            if (event == null) return;
            // The remaining time is forced to 0 and the event is posted with finished true,
            // whatever the mode.
            event.setRemainingTime(0);
            publishEvent(true);
        }

    }
}
