/*
 * Binds the item_view_flipper layout, whose root is a ShapeRelativeLayout, to typed fields for two
 * ImageViews and three TextViews. Callers get an instance either through inflate, which builds the
 * views and may add them to a parent, or through bind on an existing root. bind looks up all five
 * children by ID and throws as soon as one is missing, so a returned instance never holds a null
 * field.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class ItemViewFlipperBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ImageView iconViewFlipperRight;

    /**
     * Bound from the ID tv_cotent; the field name follows that ID.
     */
    @NonNull
    public final TextView tvCotent;

    @NonNull
    public final TextView tvToSee;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final TextView userName;

    private ItemViewFlipperBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ImageView iconViewFlipperRight, @NonNull TextView tvCotent,
            @NonNull TextView tvToSee, @NonNull ImageView userImg,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.iconViewFlipperRight = iconViewFlipperRight;
        this.tvCotent = tvCotent;
        this.tvToSee = tvToSee;
        this.userImg = userImg;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewFlipperBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate with no parent and no attaching. The caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewFlipperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that layout params are built for the root.
        // Attaching is left to addView so that root stays the inflated item.
        View root = inflater.inflate(R.layout.item_view_flipper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewFlipperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and each one overwrites id. That is how the exception
            // below knows which of the five IDs failed.
            id = R.id.icon_view_flipper_right;
            ImageView iconViewFlipperRight = (ImageView) rootView.findViewById(id);
            if (iconViewFlipperRight == null) {
                break missingId;
            }

            id = R.id.tv_cotent;
            TextView tvCotent = (TextView) rootView.findViewById(id);
            if (tvCotent == null) {
                break missingId;
            }

            id = R.id.tv_to_see;
            TextView tvToSee = (TextView) rootView.findViewById(id);
            if (tvToSee == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = (ImageView) rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            return new ItemViewFlipperBinding((ShapeRelativeLayout) rootView, iconViewFlipperRight,
                    tvCotent, tvToSee, userImg, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
