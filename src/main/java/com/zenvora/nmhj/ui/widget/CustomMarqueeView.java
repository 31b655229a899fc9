package com.zenvora.nmhj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.zenvora.nmhj.ui.adapter.MarqueeAdapter;

/**
 * Vertical marquee: one line per adapter item, built by the adapter's createView/bindView, shown
 * one at a time and scrolled up to the next every few seconds, looping.
 */
public class CustomMarqueeView extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private MarqueeAdapter<?> adapter;

    public CustomMarqueeView(Context context) {
        this(context, null);
    }

    public CustomMarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f, 0f, 1f));
        setOutAnimation(slide(0f, -1f, 1f, 0f));
    }

    private static Animation slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(ANIM_DURATION);
        return set;
    }

    @Nullable
    public MarqueeAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Replaces the lines with one per item of the adapter. With two or more lines the marquee
     * starts scrolling; a single line stays still.
     */
    public void setAdapter(@Nullable MarqueeAdapter<?> adapter) {
        this.adapter = adapter;
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getDataCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.createView(this);
            if (item == null) {
                continue;
            }
            adapter.bindView(this, item, i);
            addView(item);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
