// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): data queries.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {
    /** Lock state of episodes 1..count of drama {@code id}. */
    void getEpisodesStatus(long id, int count, IDJXCallback<List<DJXEpisodeStatus>> callback);

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(int code, String msg);
    }
}
