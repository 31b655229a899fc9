// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): the Fragment of a drama player
// page (IDJXWidget.getFragment). Shows the drama and its current episode, and a back control unless
// the config hides it. Resume/pause drive the page's playback (hosts also call them directly).
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXDramaFragment extends Fragment {
    DramaDetailWidget widget;
    private TextView titleView;
    private TextView episodeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        final DJXDramaDetailConfig config = widget == null ? null : widget.config();
        if (config != null && !config.hideBack) {
            TextView back = new TextView(inflater.getContext());
            back.setText("<");
            back.setTextColor(Color.WHITE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.backListener != null) {
                        config.backListener.onClick(v);
                    } else if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
            root.addView(back);
        }
        titleView = new TextView(inflater.getContext());
        titleView.setTextColor(Color.WHITE);
        episodeView = new TextView(inflater.getContext());
        episodeView.setTextColor(Color.WHITE);
        root.addView(titleView);
        root.addView(episodeView);
        refresh();
        if (widget != null) {
            widget.onViewCreated();
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.onShown();
        }
    }

    @Override
    public void onPause() {
        if (widget != null) {
            widget.onHidden();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        titleView = null;
        episodeView = null;
        super.onDestroyView();
    }

    void refresh() {
        if (titleView == null || widget == null) {
            return;
        }
        DJXDrama drama = widget.drama();
        titleView.setText(drama.title != null ? drama.title : String.valueOf(drama.id));
        episodeView.setText("第" + drama.index + "集" + (widget.isLocked() ? " 未解锁" : ""));
    }
}
