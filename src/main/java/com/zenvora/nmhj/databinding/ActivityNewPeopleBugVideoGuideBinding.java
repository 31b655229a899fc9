/*
 * Wraps an inflated activity_new_people_bug_video_guide layout in an object that holds typed
 * references to its root RelativeLayout and twelve child views, each looked up once by id. Both
 * inflate overloads end in bind, which is also the entry point for a layout that is already
 * inflated. bind looks up the views in a fixed order. It either builds the binding with every view
 * found or throws a NullPointerException naming the first missing id, so a returned binding never
 * holds a null field.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivityNewPeopleBugVideoGuideBinding implements ViewBinding {
    /**
     * This is the same view object that bind received, and getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgNewpeopleBugVideoGuide;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final LinearLayout llContentOne;

    @NonNull
    public final LinearLayout llContentTwo;

    @NonNull
    public final LinearLayout llPriceTrip;

    @NonNull
    public final ShapeTextView tvBug;

    @NonNull
    public final TextView tvNextCancel;

    @NonNull
    public final LinearLayout video1;

    @NonNull
    public final LinearLayout video2;

    @NonNull
    public final LinearLayout video3;

    @NonNull
    public final LinearLayout video4;

    @NonNull
    public final LinearLayout video5;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument against null. Nine parameters share the LinearLayout or ImageView types, so a
     * reordered call would still compile and quietly wire the wrong views.
     */
    private ActivityNewPeopleBugVideoGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgNewpeopleBugVideoGuide,
            @NonNull ImageView dialogClose, @NonNull LinearLayout llContentOne, @NonNull LinearLayout llContentTwo,
            @NonNull LinearLayout llPriceTrip, @NonNull ShapeTextView tvBug, @NonNull TextView tvNextCancel,
            @NonNull LinearLayout video1, @NonNull LinearLayout video2, @NonNull LinearLayout video3,
            @NonNull LinearLayout video4, @NonNull LinearLayout video5) {
        this.rootView = rootView;
        this.bgNewpeopleBugVideoGuide = bgNewpeopleBugVideoGuide;
        this.dialogClose = dialogClose;
        this.llContentOne = llContentOne;
        this.llContentTwo = llContentTwo;
        this.llPriceTrip = llPriceTrip;
        this.tvBug = tvBug;
        this.tvNextCancel = tvNextCancel;
        this.video1 = video1;
        this.video2 = video2;
        this.video3 = video3;
        this.video4 = video4;
        this.video5 = video5;
    }

    /**
     * The return type is RelativeLayout because bind casts the root to that class before
     * constructing.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add getRoot()
     * to a window or container itself.
     */
    @NonNull
    public static ActivityNewPeopleBugVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it. If
     * it is false, parent may be null and only affects how the root's layout params are built.
     */
    @NonNull
    public static ActivityNewPeopleBugVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested. LayoutInflater
        // returns the parent instead of the new view when it attaches, and bind needs the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_new_people_bug_video_guide, parent, false);
        if (attachToParent) {
            // Adding the root by hand keeps the new root, not the parent, as the value that
            // reaches bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. Otherwise the cast in the constructor call throws
     * ClassCastException, and it does so only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityNewPeopleBugVideoGuideBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // Each step stores the id before the lookup, so at a break id holds exactly the one
            // that failed. For example, if dialog_close is absent, the message names
            // R.id.dialog_close.
            id = R.id.bg_newpeople_bug_video_guide;
            ImageView bgNewpeopleBugVideoGuide = rootView.findViewById(id);
            if (bgNewpeopleBugVideoGuide == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.ll_content_one;
            LinearLayout llContentOne = rootView.findViewById(id);
            if (llContentOne == null) {
                break missingId;
            }

            id = R.id.ll_content_two;
            LinearLayout llContentTwo = rootView.findViewById(id);
            if (llContentTwo == null) {
                break missingId;
            }

            id = R.id.ll_price_trip;
            LinearLayout llPriceTrip = rootView.findViewById(id);
            if (llPriceTrip == null) {
                break missingId;
            }

            id = R.id.tv_bug;
            ShapeTextView tvBug = rootView.findViewById(id);
            if (tvBug == null) {
                break missingId;
            }

            id = R.id.tv_next_cancel;
            TextView tvNextCancel = rootView.findViewById(id);
            if (tvNextCancel == null) {
                break missingId;
            }

            id = R.id.video1;
            LinearLayout video1 = rootView.findViewById(id);
            if (video1 == null) {
                break missingId;
            }

            id = R.id.video2;
            LinearLayout video2 = rootView.findViewById(id);
            if (video2 == null) {
                break missingId;
            }

            id = R.id.video3;
            LinearLayout video3 = rootView.findViewById(id);
            if (video3 == null) {
                break missingId;
            }

            id = R.id.video4;
            LinearLayout video4 = rootView.findViewById(id);
            if (video4 == null) {
                break missingId;
            }

            id = R.id.video5;
            LinearLayout video5 = rootView.findViewById(id);
            if (video5 == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups returned non-null views.
            return new ActivityNewPeopleBugVideoGuideBinding((RelativeLayout) rootView, bgNewpeopleBugVideoGuide,
                    dialogClose, llContentOne, llContentTwo, llPriceTrip, tvBug, tvNextCancel, video1, video2, video3, video4,
                    video5);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
