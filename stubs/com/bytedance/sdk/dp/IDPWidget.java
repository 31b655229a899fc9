// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): a feed page.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** Moves the feed to page {@code position} (0-based). */
    void setCurrentPage(int position);

    void pauseForWatchTogether();

    void resumeForWatchTogether();

    void destroy();
}
