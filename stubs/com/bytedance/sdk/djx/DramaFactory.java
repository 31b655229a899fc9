// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): IDJXWidgetFactory building the
// local player page and cards.
package com.bytedance.sdk.djx;

import android.util.Log;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds widgets locally: loadDramaCard makes no request and reports success for any drama id,
 * starting at episode 1, where the SDK fetches the drama first.
 */
final class DramaFactory implements IDJXWidgetFactory {
    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        if (!DJXSdk.isStartSuccess() || params == null) {
            Log.w(DJXSdk.TAG, "createDramaDetail: sdk not started");
            return null;
        }
        return new DramaDetailWidget(params);
    }

    @Override
    public void loadDramaCard(DJXWidgetDramaCardParams params, int dramaId, Callback callback) {
        if (!DJXSdk.isStartSuccess()) {
            if (params != null && params.listener != null) {
                params.listener.onDJXRequestFail(-1, "sdk not started", null);
            }
            if (callback != null) {
                callback.onError(-1, "sdk not started");
            }
            return;
        }
        DJXDrama drama = new DJXDrama();
        drama.id = dramaId;
        drama.index = 1;
        DramaCardElement element = new DramaCardElement(drama, params);
        if (params != null && params.listener != null) {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(element.eventMap());
            params.listener.onDJXRequestSuccess(list);
        }
        if (callback != null) {
            callback.onSuccess(element);
        }
    }
}
