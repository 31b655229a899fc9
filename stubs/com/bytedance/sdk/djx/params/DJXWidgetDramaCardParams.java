// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): options of a drama card.
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaCardListener;

public final class DJXWidgetDramaCardParams {
    public boolean hideSoundButton;
    public boolean hideReplayButton;
    public boolean muteDefault;
    public boolean looping;
    public boolean autoPlay;
    /** Card width in dp; 0 leaves the width to the parent. */
    public int width;
    public View.OnClickListener clickListener;
    public IDJXDramaCardListener listener;

    private DJXWidgetDramaCardParams() {
    }

    public static DJXWidgetDramaCardParams obtain() {
        return new DJXWidgetDramaCardParams();
    }

    public DJXWidgetDramaCardParams hideSoundButton(boolean hide) {
        hideSoundButton = hide;
        return this;
    }

    public DJXWidgetDramaCardParams hideReplayButton(boolean hide) {
        hideReplayButton = hide;
        return this;
    }

    public DJXWidgetDramaCardParams muteDefault(boolean mute) {
        muteDefault = mute;
        return this;
    }

    public DJXWidgetDramaCardParams looping(boolean loop) {
        looping = loop;
        return this;
    }

    public DJXWidgetDramaCardParams autoPlay(boolean auto) {
        autoPlay = auto;
        return this;
    }

    public DJXWidgetDramaCardParams width(int widthDp) {
        width = widthDp;
        return this;
    }

    public DJXWidgetDramaCardParams clickListener(View.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public DJXWidgetDramaCardParams listener(IDJXDramaCardListener listener) {
        this.listener = listener;
        return this;
    }
}
