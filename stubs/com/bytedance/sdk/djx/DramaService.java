// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): IDJXService answered from the
// request and the SDK's own unlock memory (EpisodeLocks); no network.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.ArrayList;
import java.util.List;

final class DramaService implements IDJXService {
    @Override
    public void getEpisodesStatus(long id, int count, IDJXCallback<List<DJXEpisodeStatus>> callback) {
        if (callback == null) {
            return;
        }
        if (!DJXSdk.isStartSuccess()) {
            callback.onError(-1, "sdk not started");
            return;
        }
        List<DJXEpisodeStatus> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(new DJXEpisodeStatus(i, EpisodeLocks.isLocked(id, i)));
        }
        callback.onSuccess(list, new DJXOthers());
    }
}
