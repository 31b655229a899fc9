// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the draw-video feed behind IDPWidget.
// There is no content service: page p holds video group_id p + 1 whose quiz has the options "A" and
// "B" with the answer p % 2. Showing a page binds its quiz (onCreateQuizView + onQuizBindData), then
// reports onDPPageChange, then onDPVideoPlay while the page is resumed (onDPVideoContinue after a
// pause). Answers given through IDPQuizHandler come back as lastAnswer when a page is bound again.
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DrawFeedWidget implements IDPWidget {
    private final DPWidgetDrawParams params;
    private final DPDrawFragment fragment = new DPDrawFragment();
    private final Map<Integer, Integer> answers = new HashMap<>();
    private int position = -1;
    private boolean shown;
    private boolean playing;
    private boolean played;
    private boolean destroyed;

    DrawFeedWidget(DPWidgetDrawParams params) {
        this.params = params;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentPage(int page) {
        if (destroyed || page < 0 || page == position) {
            return;
        }
        showPage(page);
    }

    @Override
    public void pauseForWatchTogether() {
        onHidden();
    }

    @Override
    public void resumeForWatchTogether() {
        onShown();
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
    }

    DPWidgetDrawParams params() {
        return params;
    }

    /** The feed's view exists: the first page is loaded and shown. */
    void onViewCreated() {
        if (destroyed) {
            return;
        }
        if (position < 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(eventMap(0));
            if (params.listener != null) {
                params.listener.onDPRequestSuccess(list);
            }
            showPage(0);
        } else {
            bindQuiz();
        }
    }

    void onShown() {
        shown = true;
        play();
    }

    void onHidden() {
        shown = false;
        playing = false;
    }

    private void showPage(int page) {
        position = page;
        playing = false;
        played = false;
        bindQuiz();
        if (params.listener != null) {
            params.listener.onDPPageChange(page, eventMap(page));
        }
        play();
    }

    private void bindQuiz() {
        ViewGroup container = fragment.pageContainer(position);
        IDPDrawListener listener = params.listener;
        if (container == null || listener == null || params.quizMode != 1) {
            return;
        }
        View quizView = listener.onCreateQuizView(container);
        if (quizView == null) {
            return;
        }
        container.addView(quizView);
        final int page = position;
        Integer last = answers.get(page);
        listener.onQuizBindData(quizView, Arrays.asList("A", "B"), page % 2, last == null ? -1 : last,
                new IDPQuizHandler() {
                    @Override
                    public void reportResult(int answer) {
                        answers.put(page, answer);
                    }
                }, eventMap(page));
    }

    private void play() {
        if (destroyed || !shown || playing || position < 0) {
            return;
        }
        playing = true;
        if (params.listener != null) {
            if (played) {
                params.listener.onDPVideoContinue(eventMap(position));
            } else {
                params.listener.onDPVideoPlay(eventMap(position));
            }
        }
        played = true;
    }

    private static Map<String, Object> eventMap(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", (long) page + 1);
        map.put("position", page);
        return map;
    }
}
