// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): events of the draw-video feed.
// Every map carries "group_id" (the video's numeric id as a Long) and "position" (Integer).
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    /** The view the feed shows over each video in quiz mode; null shows none. */
    public View onCreateQuizView(ViewGroup container) {
        return null;
    }

    /**
     * Binds a video's quiz to the view from onCreateQuizView. {@code lastAnswer} is the answer
     * already reported through the handler, or -1.
     */
    public void onQuizBindData(View view, List<String> options, int answer, int lastAnswer,
                               IDPQuizHandler quizHandler, Map<String, Object> feedParamsForCallback) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }
}
