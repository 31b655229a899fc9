// Stand-in for the vivo ad SDK (com.vivo.mobilead): video playback listener of an ad.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoPlayComplete();

    void onVideoPlayError(VivoAdError error);
}
