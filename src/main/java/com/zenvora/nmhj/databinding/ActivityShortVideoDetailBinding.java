/*
 * Holds typed references to the root ShapeConstraintLayout of an inflated
 * activity_short_video_detail layout and to twelve child views, each found by id. The inflate
 * overloads create the view tree and hand it to bind. bind looks up the ids in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing id. The lookup order, which starts with cl_app_bar, is also the
 * constructor's parameter order, even though the fields are declared in a different order.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivityShortVideoDetailBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind stores its own argument here after casting it.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ImageView iconShortVideoRecollect;
    @NonNull
    public final ShapeImageView ivBack;
    @NonNull
    public final ShapeImageView ivVideoImg;
    @NonNull
    public final ShapeTextView tvVideoAllNumber;
    @NonNull
    public final TextView tvVideoDesc;
    @NonNull
    public final TextView tvVideoName;
    @NonNull
    public final TextView tvVideoSeeNumber;
    @NonNull
    public final ShapeTextView tvVideoState;

    /**
     * clAppBar is declared after the other fields but is the first view bind looks up and the
     * second constructor argument.
     */
    @NonNull
    public final ShapeConstraintLayout clAppBar;

    @NonNull
    public final TextView tvGradle;

    @NonNull
    public final TextView tvGradleTitle;

    @NonNull
    public final TextView tvGradleTitle2;

    /**
     * The parameters follow the lookup order in bind, not the field order. Six of them are plain
     * TextViews, and four of those sit next to each other, so a swap in the call would compile and
     * bind the wrong text views.
     */
    private ActivityShortVideoDetailBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeConstraintLayout clAppBar,
            @NonNull ImageView iconShortVideoRecollect, @NonNull ShapeImageView ivBack, @NonNull ShapeImageView ivVideoImg,
            @NonNull TextView tvGradle, @NonNull TextView tvGradleTitle, @NonNull TextView tvGradleTitle2,
            @NonNull ShapeTextView tvVideoAllNumber, @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoName,
            @NonNull TextView tvVideoSeeNumber, @NonNull ShapeTextView tvVideoState) {
        this.rootView = rootView;
        this.iconShortVideoRecollect = iconShortVideoRecollect;
        this.ivBack = ivBack;
        this.ivVideoImg = ivVideoImg;
        this.tvVideoAllNumber = tvVideoAllNumber;
        this.tvVideoDesc = tvVideoDesc;
        this.tvVideoName = tvVideoName;
        this.tvVideoSeeNumber = tvVideoSeeNumber;
        this.tvVideoState = tvVideoState;
        this.clAppBar = clAppBar;
        this.tvGradle = tvGradle;
        this.tvGradleTitle = tvGradleTitle;
        this.tvGradleTitle2 = tvGradleTitle2;
    }

    /**
     * The return type is ShapeConstraintLayout because that is the class bind casts the root to.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The caller is responsible for attaching getRoot().
     */
    @NonNull
    public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's root, which
        // bind requires. parent, if given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_short_video_detail, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps the parent out of bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ShapeConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityShortVideoDetailBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // The id is recorded before each lookup, so after a break it names the view that was
            // not found. For example, if tv_gradle_title2 is absent, the lookups stop there and
            // the five tv_video_ views are never searched for.
            id = R.id.cl_app_bar;
            ShapeConstraintLayout clAppBar = rootView.findViewById(id);
            if (clAppBar == null) {
                break missingId;
            }

            id = R.id.icon_short_video_recollect;
            ImageView iconShortVideoRecollect = rootView.findViewById(id);
            if (iconShortVideoRecollect == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ShapeImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_video_img;
            ShapeImageView ivVideoImg = rootView.findViewById(id);
            if (ivVideoImg == null) {
                break missingId;
            }

            id = R.id.tv_gradle;
            TextView tvGradle = rootView.findViewById(id);
            if (tvGradle == null) {
                break missingId;
            }

            id = R.id.tv_gradle_title;
            TextView tvGradleTitle = rootView.findViewById(id);
            if (tvGradleTitle == null) {
                break missingId;
            }

            id = R.id.tv_gradle_title2;
            TextView tvGradleTitle2 = rootView.findViewById(id);
            if (tvGradleTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_video_all_number;
            ShapeTextView tvVideoAllNumber = rootView.findViewById(id);
            if (tvVideoAllNumber == null) {
                break missingId;
            }

            id = R.id.tv_video_desc;
            TextView tvVideoDesc = rootView.findViewById(id);
            if (tvVideoDesc == null) {
                break missingId;
            }

            id = R.id.tv_video_name;
            TextView tvVideoName = rootView.findViewById(id);
            if (tvVideoName == null) {
                break missingId;
            }

            id = R.id.tv_video_see_number;
            TextView tvVideoSeeNumber = rootView.findViewById(id);
            if (tvVideoSeeNumber == null) {
                break missingId;
            }

            id = R.id.tv_video_state;
            ShapeTextView tvVideoState = rootView.findViewById(id);
            if (tvVideoState == null) {
                break missingId;
            }

            // This runs only when all twelve lookups succeeded. The argument order here must stay
            // aligned with the constructor's parameter list.
            return new ActivityShortVideoDetailBinding((ShapeConstraintLayout) rootView, clAppBar, iconShortVideoRecollect,
                    ivBack, ivVideoImg, tvGradle, tvGradleTitle, tvGradleTitle2, tvVideoAllNumber, tvVideoDesc, tvVideoName,
                    tvVideoSeeNumber, tvVideoState);
        }
        // The resource name of the failing id makes the message point at one specific view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
