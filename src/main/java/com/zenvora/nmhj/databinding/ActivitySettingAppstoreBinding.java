/*
 * Binds an inflated activity_setting_appstore layout to an object that holds its root
 * ConstraintLayout and seven child views, each found by id. Inflation always ends in bind. bind
 * checks each id in turn and throws a NullPointerException naming the first one it cannot find, so
 * every field of a constructed binding is non-null.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivitySettingAppstoreBinding implements ViewBinding {
    /**
     * getRoot returns this field, which is the same object passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutAbout;

    @NonNull
    public final ConstraintLayout layoutGxhtj;

    @NonNull
    public final ConstraintLayout layoutYhxy;

    @NonNull
    public final ConstraintLayout layoutYjfk;

    @NonNull
    public final ConstraintLayout layoutYszc;

    @NonNull
    public final ShapeTextView tvBg;

    /**
     * Only bind calls this constructor. Five of the parameters are ConstraintLayouts in a row, so
     * their order must match the arguments in bind or the layouts end up swapped without a compile
     * error.
     */
    private ActivitySettingAppstoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout layoutAbout, @NonNull ConstraintLayout layoutGxhtj, @NonNull ConstraintLayout layoutYhxy,
            @NonNull ConstraintLayout layoutYjfk, @NonNull ConstraintLayout layoutYszc, @NonNull ShapeTextView tvBg) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutAbout = layoutAbout;
        this.layoutGxhtj = layoutGxhtj;
        this.layoutYhxy = layoutYhxy;
        this.layoutYjfk = layoutYjfk;
        this.layoutYszc = layoutYszc;
        this.tvBg = tvBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The returned root has no parent, and the caller attaches getRoot() where it is needed.
     */
    @NonNull
    public static ActivitySettingAppstoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView runs on it.
     */
    @NonNull
    public static ActivitySettingAppstoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving parent yields the layout's own root rather than the
        // parent, yet lets parent supply its layout params.
        View root = inflater.inflate(R.layout.activity_setting_appstore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the final constructor call casts it.
     */
    @NonNull
    public static ActivitySettingAppstoreBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing; id then names it.
        int id;
        missingId: {
            // Assigning id before each lookup means a break leaves id set to the failing entry.
            // For example, a missing layout_yjfk stops the search there, and layout_yszc and tv_bg
            // are never looked up.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_about;
            ConstraintLayout layoutAbout = rootView.findViewById(id);
            if (layoutAbout == null) {
                break missingId;
            }

            id = R.id.layout_gxhtj;
            ConstraintLayout layoutGxhtj = rootView.findViewById(id);
            if (layoutGxhtj == null) {
                break missingId;
            }

            id = R.id.layout_yhxy;
            ConstraintLayout layoutYhxy = rootView.findViewById(id);
            if (layoutYhxy == null) {
                break missingId;
            }

            id = R.id.layout_yjfk;
            ConstraintLayout layoutYjfk = rootView.findViewById(id);
            if (layoutYjfk == null) {
                break missingId;
            }

            id = R.id.layout_yszc;
            ConstraintLayout layoutYszc = rootView.findViewById(id);
            if (layoutYszc == null) {
                break missingId;
            }

            id = R.id.tv_bg;
            ShapeTextView tvBg = rootView.findViewById(id);
            if (tvBg == null) {
                break missingId;
            }

            // This runs only after all seven views were found.
            return new ActivitySettingAppstoreBinding((ConstraintLayout) rootView, ivBack, layoutAbout, layoutGxhtj,
                    layoutYhxy, layoutYjfk, layoutYszc, tvBg);
        }
        // The id is turned into its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
