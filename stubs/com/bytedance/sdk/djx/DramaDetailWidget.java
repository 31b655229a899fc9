// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): the drama player page behind
// IDJXWidget. It plays episodes on an EpisodeClock, reports play, pause, continue, seek, page change,
// over and completion to the config's IDJXDramaListener, goes on to the next episode after one ends,
// and runs the unlock flow (IDJXDramaUnlockListener) on a locked episode.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In this stub nothing is fetched or streamed: each episode is only a sixty-second EpisodeClock
 * timer, and the drama request reported when the view is created succeeds at once with one entry
 * built from the params, whereas the SDK requests the drama and plays its real video.
 */
final class DramaDetailWidget implements IDJXWidget {
    private final DJXDrama drama = new DJXDrama();
    private final DJXDramaDetailConfig config;
    private final DJXDramaFragment fragment = new DJXDramaFragment();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EpisodeClock clock = new EpisodeClock(new Runnable() {
        @Override
        public void run() {
            onEpisodeEnd();
        }
    });
    private boolean shown;
    private boolean played;
    private boolean requested;
    private boolean unlockPending;
    private boolean destroyed;

    DramaDetailWidget(DJXWidgetDramaDetailParams params) {
        drama.id = params.id;
        drama.index = Math.max(1, params.index);
        config = params.config;
        EpisodeLocks.setFree(drama.id, config == null ? Integer.MAX_VALUE : config.freeSet);
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed) {
            return;
        }
        index = Math.max(1, index);
        if (index != drama.index) {
            leaveEpisode();
            drama.index = index;
            unlockPending = false;
            fragment.refresh();
            IDJXDramaListener l = listener();
            if (l != null) {
                l.onDJXPageChange(index, eventMap());
            }
        }
        // A locked episode starts the unlock flow even while the page is hidden (e.g. under the host's episode picker).
        if (isLocked()) {
            startUnlock();
            return;
        }
        play();
    }

    @Override
    public void seekTo(long positionMs) {
        if (destroyed) {
            return;
        }
        clock.seek(positionMs);
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXSeekTo(drama.index, clock.position());
        }
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        leaveEpisode();
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXClose();
        }
    }

    DJXDramaDetailConfig config() {
        return config;
    }

    DJXDrama drama() {
        return drama;
    }

    boolean isLocked() {
        return EpisodeLocks.isLocked(drama.id, drama.index);
    }

    /** The page's view exists: the drama is "requested" once. */
    void onViewCreated() {
        if (requested || destroyed) {
            return;
        }
        requested = true;
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXRequestStart(eventMap());
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(eventMap());
            l.onDJXRequestSuccess(list);
            l.onDJXPageChange(drama.index, eventMap());
        }
    }

    void onShown() {
        shown = true;
        play();
    }

    void onHidden() {
        shown = false;
        if (clock.isRunning()) {
            clock.hold();
            IDJXDramaListener l = listener();
            if (l != null) {
                l.onDJXVideoPause(eventMap());
            }
        }
    }

    private void play() {
        if (destroyed || !shown || clock.isRunning()) {
            return;
        }
        if (isLocked()) {
            startUnlock();
            return;
        }
        clock.run();
        IDJXDramaListener l = listener();
        if (l != null) {
            if (played) {
                l.onDJXVideoContinue(eventMap());
            } else {
                l.onDJXVideoPlay(eventMap());
            }
        }
        played = true;
    }

    /** Stops the current episode before another one is shown. */
    private void leaveEpisode() {
        boolean wasRunning = clock.isRunning();
        clock.reset();
        played = false;
        if (wasRunning) {
            IDJXDramaListener l = listener();
            if (l != null) {
                l.onDJXVideoOver(eventMap());
            }
        }
    }

    private void onEpisodeEnd() {
        IDJXDramaListener l = listener();
        if (l != null) {
            l.onDJXVideoOver(eventMap());
            l.onDJXVideoCompletion(eventMap());
        }
        final int next = drama.index + 1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                setCurrentDramaIndex(next);
            }
        });
    }

    private void startUnlock() {
        if (unlockPending) {
            return;
        }
        fragment.refresh();
        IDJXDramaUnlockListener unlock = config == null ? null : config.unlockListener;
        if (unlock == null) {
            Log.w(DJXSdk.TAG, "episode " + drama.index + " is locked and no unlock listener is set");
            return;
        }
        unlockPending = true;
        final int episode = drama.index;
        unlock.unlockFlowStart(drama, new IDJXDramaUnlockListener.UnlockCallback() {
            @Override
            public void onConfirm(DJXDramaUnlockInfo info) {
                confirm(episode, info);
            }
        }, eventMap());
    }

    private void confirm(final int episode, final DJXDramaUnlockInfo info) {
        if (destroyed || !unlockPending || episode != drama.index) {
            return;
        }
        if (info == null || info.isCancelUnlock()) {
            endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.END_USER_CANCEL);
            return;
        }
        if (info.isSkipAd() || config.adMode != DJXDramaUnlockAdMode.MODE_SPECIFIC) {
            grant(episode, info.getLockSet());
            return;
        }
        config.unlockListener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String ecpm) {
                Log.i(DJXSdk.TAG, "custom unlock ad shown, ecpm=" + ecpm);
            }

            @Override
            public void onRewardVerify(com.bytedance.sdk.djx.DJXRewardAdResult result) {
                if (destroyed || !unlockPending || episode != drama.index) {
                    return;
                }
                if (result != null && result.isVerify()) {
                    grant(episode, info.getLockSet());
                } else {
                    endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus.END_REWARD_NOT_VERIFIED);
                }
            }
        });
    }

    private void grant(int episode, int count) {
        EpisodeLocks.unlock(drama.id, episode, count);
        endUnlock(null);
        fragment.refresh();
        play();
    }

    private void endUnlock(IDJXDramaUnlockListener.UnlockErrorStatus status) {
        unlockPending = false;
        config.unlockListener.unlockFlowEnd(drama, status, eventMap());
    }

    private IDJXDramaListener listener() {
        return config == null ? null : config.listener;
    }

    private Map<String, Object> eventMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", drama.index);
        map.put("current_duration", clock.position());
        return map;
    }
}
