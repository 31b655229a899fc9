// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): a drama player page.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    /** Moves the player to episode {@code index} (1-based). */
    void setCurrentDramaIndex(int index);

    /** Moves the current episode to {@code positionMs}. */
    void seekTo(long positionMs);

    void destroy();
}
