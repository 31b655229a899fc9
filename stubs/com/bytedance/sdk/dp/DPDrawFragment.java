// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the Fragment of the draw-video feed
// (IDPWidget.getFragment). Shows the current video's page with its quiz view, and a close control
// unless the params hide it. Resume/pause drive playback (hosts also call them directly).
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DPDrawFragment extends Fragment {
    DrawFeedWidget widget;
    private LinearLayout page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        root.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (widget != null && !widget.params().hideClose) {
            final DPWidgetDrawParams params = widget.params();
            TextView close = new TextView(inflater.getContext());
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (params.closeListener != null) {
                        params.closeListener.onClick(v);
                    }
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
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
        page = null;
        super.onDestroyView();
    }

    /** Clears the page and labels it with the video at {@code position}; null before the view exists. */
    ViewGroup pageContainer(int position) {
        if (page == null) {
            return null;
        }
        page.removeAllViews();
        TextView label = new TextView(page.getContext());
        label.setTextColor(Color.WHITE);
        label.setText(String.valueOf(position + 1));
        page.addView(label);
        return page;
    }
}
