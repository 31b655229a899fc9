/*
 * Wraps R.layout.fragment_personal_recommend, rooted in a NestedScrollView, and exposes four
 * children: checkboxBtn, imgBack, centerLayout and tvHeadBg. Both inflate overloads hand the
 * inflated root to bind. bind finds each id in a fixed order and throws a NullPointerException
 * naming the first one missing, so the private constructor runs only when all four views exist.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class FragmentPersonalRecommendBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final CheckBox checkboxBtn;
    @NonNull
    public final ImageView imgBack;

    /**
     * centerLayout is looked up under the id sllt_center_layout, not an id matching its field
     * name. Search the layout for that id when renaming or moving this view.
     */
    @NonNull
    public final ShapeLinearLayout centerLayout;

    @NonNull
    public final TextView tvHeadBg;

    private FragmentPersonalRecommendBinding(@NonNull NestedScrollView rootScrollView, @NonNull CheckBox checkboxBtn,
            @NonNull ImageView imgBack, @NonNull ShapeLinearLayout centerLayout, @NonNull TextView tvHeadBg) {
        this.rootView = rootScrollView;
        this.checkboxBtn = checkboxBtn;
        this.imgBack = imgBack;
        this.centerLayout = centerLayout;
        this.tvHeadBg = tvHeadBg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException. parent is used only for LayoutParams during inflation.
     */
    @NonNull
    public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personal_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalRecommendBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // On a break, id names the view that was just looked up. For example, with checkbox_btn
        // and img_back present but sllt_center_layout absent, the message reports
        // sllt_center_layout and tv_head_bg is never searched.
        missingId: {
            id = R.id.checkbox_btn;
            CheckBox checkboxBtn;
            checkboxBtn = view.findViewById(R.id.checkbox_btn);
            if (checkboxBtn == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack;
            imgBack = view.findViewById(R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.sllt_center_layout;
            ShapeLinearLayout centerLayout;
            centerLayout = view.findViewById(R.id.sllt_center_layout);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.tv_head_bg;
            TextView tvHeadBg;
            tvHeadBg = view.findViewById(R.id.tv_head_bg);
            if (tvHeadBg == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a NestedScrollView, meaning the
            // layout's root. A child view throws ClassCastException here.
            return new FragmentPersonalRecommendBinding((NestedScrollView) view, checkboxBtn, imgBack, centerLayout,
                    tvHeadBg);
        }
        // Reached only through a break, and reports the id by its resource name rather than its
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
