/*
 * Binds an inflated activity_short_video_play_complete_recommed layout to an object holding its
 * root RelativeLayout and ten child views, among them a ViewPager2 and a FrameLayout. inflate
 * creates the tree and forwards it to bind. bind resolves each id in order and returns a binding
 * only when every view exists. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ym.jrjczj.R;

public final class ActivityShortVideoPlayCompleteRecommedBinding implements ViewBinding {
    /**
     * This field holds the object passed to bind, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView iconPlayCompleteToSee;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvCountTime;
    @NonNull
    public final TextView tvOnlineNumber;
    @NonNull
    public final TextView tvPlayCompleteToSee;
    @NonNull
    public final TextView tvShortTitle;
    @NonNull
    public final TextView tvTitleOne;
    @NonNull
    public final ViewPager2 videoViewPager;

    /**
     * rlVideoContent is declared after videoViewPager here, but bind looks it up third.
     */
    @NonNull
    public final RelativeLayout rlVideoContent;

    /**
     * Unlike most ids in this layout, videoContent and videoViewPager are looked up by camel-case
     * ids.
     */
    @NonNull
    public final FrameLayout videoContent;

    /**
     * The parameter order follows the lookups in bind. Five consecutive TextView parameters mean a
     * misordered call would compile and mix up the text views.
     */
    private ActivityShortVideoPlayCompleteRecommedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconPlayCompleteToSee,
            @NonNull ImageView imgBack, @NonNull RelativeLayout rlVideoContent, @NonNull TextView tvCountTime,
            @NonNull TextView tvOnlineNumber, @NonNull TextView tvPlayCompleteToSee, @NonNull TextView tvShortTitle,
            @NonNull TextView tvTitleOne, @NonNull FrameLayout videoContent, @NonNull ViewPager2 videoViewPager) {
        this.rootView = rootView;
        this.iconPlayCompleteToSee = iconPlayCompleteToSee;
        this.imgBack = imgBack;
        this.tvCountTime = tvCountTime;
        this.tvOnlineNumber = tvOnlineNumber;
        this.tvPlayCompleteToSee = tvPlayCompleteToSee;
        this.tvShortTitle = tvShortTitle;
        this.tvTitleOne = tvTitleOne;
        this.videoViewPager = videoViewPager;
        this.rlVideoContent = rlVideoContent;
        this.videoContent = videoContent;
    }

    /**
     * The return type is RelativeLayout to match the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so getRoot() must be added somewhere by the
     * caller.
     */
    @NonNull
    public static ActivityShortVideoPlayCompleteRecommedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called.
     */
    @NonNull
    public static ActivityShortVideoPlayCompleteRecommedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's root for bind. parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.activity_short_video_play_complete_recommed, parent, false);
        if (attachToParent) {
            // The view is added after inflation so that bind still receives the root and not the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView has to be a RelativeLayout, because the constructor call casts it.
     */
    @NonNull
    public static ActivityShortVideoPlayCompleteRecommedBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // id is assigned before each search, so at a break it identifies the first missing
            // view. For example, a missing tv_count_time means the remaining six lookups never
            // run.
            id = R.id.icon_play_complete_to_see;
            ImageView iconPlayCompleteToSee = rootView.findViewById(id);
            if (iconPlayCompleteToSee == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rl_video_content;
            RelativeLayout rlVideoContent = rootView.findViewById(id);
            if (rlVideoContent == null) {
                break missingId;
            }

            id = R.id.tv_count_time;
            TextView tvCountTime = rootView.findViewById(id);
            if (tvCountTime == null) {
                break missingId;
            }

            id = R.id.tv_online_number;
            TextView tvOnlineNumber = rootView.findViewById(id);
            if (tvOnlineNumber == null) {
                break missingId;
            }

            id = R.id.tv_play_complete_to_see;
            TextView tvPlayCompleteToSee = rootView.findViewById(id);
            if (tvPlayCompleteToSee == null) {
                break missingId;
            }

            id = R.id.tv_short_title;
            TextView tvShortTitle = rootView.findViewById(id);
            if (tvShortTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_one;
            TextView tvTitleOne = rootView.findViewById(id);
            if (tvTitleOne == null) {
                break missingId;
            }

            id = R.id.videoContent;
            FrameLayout videoContent = rootView.findViewById(id);
            if (videoContent == null) {
                break missingId;
            }

            id = R.id.videoViewPager;
            ViewPager2 videoViewPager = rootView.findViewById(id);
            if (videoViewPager == null) {
                break missingId;
            }

            // This is reached only when all ten views were found.
            return new ActivityShortVideoPlayCompleteRecommedBinding((RelativeLayout) rootView, iconPlayCompleteToSee, imgBack,
                    rlVideoContent, tvCountTime, tvOnlineNumber, tvPlayCompleteToSee, tvShortTitle, tvTitleOne, videoContent,
                    videoViewPager);
        }
        // The numeric id is converted to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
