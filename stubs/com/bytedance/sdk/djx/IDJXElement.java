// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): a drama card view.
package com.bytedance.sdk.djx;

import android.view.View;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXElement {
    void start();

    void pause();

    void setMute(boolean mute);

    void destroy();

    DJXDrama getDrama();

    View getView();
}
