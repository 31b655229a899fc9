/*
 * Wraps R.layout.fragment_other_setting, whose root must be a LinearLayout, and exposes its
 * children btnOtherSetting and imgBack. Both inflate overloads pass the inflated root to bind.
 * bind finds btn_other_setting and then img_back, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class FragmentOtherSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeRelativeLayout btnOtherSetting;
    @NonNull
    public final ImageView imgBack;

    private FragmentOtherSettingBinding(@NonNull LinearLayout rootLayout,
            @NonNull ShapeRelativeLayout btnOtherSetting, @NonNull ImageView imgBack) {
        this.rootView = rootLayout;
        this.btnOtherSetting = btnOtherSetting;
        this.imgBack = imgBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating without attaching and then
     * calling addView lets parent supply LayoutParams while bind still receives the inflated root.
     */
    @NonNull
    public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherSettingBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // If btn_other_setting is present but img_back is not, id holds R.id.img_back when the
        // break runs, so the thrown message reports img_back.
        missingId: {
            id = R.id.btn_other_setting;
            ShapeRelativeLayout btnOtherSetting;
            btnOtherSetting = view.findViewById(R.id.btn_other_setting);
            if (btnOtherSetting == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack;
            imgBack = view.findViewById(R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new FragmentOtherSettingBinding((LinearLayout) view, btnOtherSetting, imgBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
