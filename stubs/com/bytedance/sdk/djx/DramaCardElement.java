// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): a drama card (IDJXElement).
// Its view shows the drama; the clip plays on an EpisodeClock (starting by itself once the view is
// attached when autoPlay is set), loops when asked, and reports play, pause, continue, over and
// completion to the card listener. Clicking the view calls the params' click listener.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaCardListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;

import java.util.HashMap;
import java.util.Map;

/**
 * In this stub the card plays no video: getView gives a plain TextView with the title (or the id)
 * on black, playback is only a sixty-second EpisodeClock timer, and setMute just stores a flag,
 * whereas the SDK's card shows and plays the drama's actual video with sound.
 */
final class DramaCardElement implements IDJXElement {
    private final DJXDrama drama;
    private final DJXWidgetDramaCardParams params;
    private final EpisodeClock clock = new EpisodeClock(new Runnable() {
        @Override
        public void run() {
            onClipEnd();
        }
    });
    private TextView view;
    private boolean muted;
    private boolean played;
    private boolean destroyed;

    DramaCardElement(DJXDrama drama, DJXWidgetDramaCardParams params) {
        this.drama = drama;
        this.params = params == null ? DJXWidgetDramaCardParams.obtain() : params;
        this.muted = this.params.muteDefault;
    }

    @Override
    public void start() {
        if (destroyed || clock.isRunning()) {
            return;
        }
        clock.run();
        IDJXDramaCardListener l = params.listener;
        if (l != null) {
            if (played) {
                l.onDJXVideoContinue(eventMap());
            } else {
                l.onDJXVideoPlay(eventMap());
            }
        }
        played = true;
    }

    @Override
    public void pause() {
        if (!clock.isRunning()) {
            return;
        }
        clock.hold();
        if (params.listener != null) {
            params.listener.onDJXVideoPause(eventMap());
        }
    }

    @Override
    public void setMute(boolean mute) {
        muted = mute;
    }

    boolean isMuted() {
        return muted;
    }

    @Override
    public void destroy() {
        destroyed = true;
        clock.reset();
    }

    @Override
    public DJXDrama getDrama() {
        return drama;
    }

    @Override
    public View getView() {
        if (view == null) {
            Context context = DJXSdk.context();
            if (context == null) {
                return null;
            }
            view = new TextView(context);
            view.setText(drama.title != null ? drama.title : String.valueOf(drama.id));
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.BLACK);
            view.setTextColor(Color.WHITE);
            if (params.width > 0) {
                int px = Math.round(params.width * context.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (params.clickListener != null) {
                        params.clickListener.onClick(v);
                    }
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (params.autoPlay) {
                        start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    pause();
                }
            });
        }
        return view;
    }

    private void onClipEnd() {
        IDJXDramaCardListener l = params.listener;
        if (l != null) {
            l.onDJXVideoOver(eventMap());
            l.onDJXVideoCompletion(eventMap());
        }
        if (params.looping && !destroyed) {
            clock.reset();
            played = false;
            start();
        }
    }

    Map<String, Object> eventMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", drama.index);
        map.put("current_duration", clock.position());
        return map;
    }
}
