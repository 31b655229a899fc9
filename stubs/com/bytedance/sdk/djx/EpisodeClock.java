// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): playback time of one episode.
// There is no video: an episode "plays" for EPISODE_MS of main-looper time (SystemClock), then ends.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class EpisodeClock {
    /** Length of every episode and card clip. */
    static final long EPISODE_MS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end;
    private boolean running;
    private long position;
    private long startedAt;

    EpisodeClock(final Runnable onEnd) {
        end = new Runnable() {
            @Override
            public void run() {
                running = false;
                position = EPISODE_MS;
                onEnd.run();
            }
        };
    }

    boolean isRunning() {
        return running;
    }

    long position() {
        return running ? Math.min(EPISODE_MS, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    void run() {
        if (running) {
            return;
        }
        running = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, Math.max(0, EPISODE_MS - position));
    }

    void hold() {
        if (!running) {
            return;
        }
        position = position();
        running = false;
        handler.removeCallbacks(end);
    }

    void seek(long positionMs) {
        boolean wasRunning = running;
        hold();
        position = Math.max(0, Math.min(EPISODE_MS, positionMs));
        if (wasRunning) {
            run();
        }
    }

    void reset() {
        hold();
        position = 0;
    }
}
