/*
 * Wraps the item_short_video_total_rank_two_classfiy layout, whose root is a ShapeRelativeLayout
 * holding one required TextView. inflate produces the view tree and passes its root to bind. bind
 * casts the root, finds tag_name among its descendants and builds an instance that cannot change
 * afterwards. parentLayout and rootView refer to the same root object.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class ItemShortVideoTotalRankTwoClassfiyBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout parentLayout;

    @NonNull
    public final TextView tagName;

    private ItemShortVideoTotalRankTwoClassfiyBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeRelativeLayout parentLayout, @NonNull TextView tagName) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.tagName = tagName;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortVideoTotalRankTwoClassfiyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortVideoTotalRankTwoClassfiyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_short_video_total_rank_two_classfiy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortVideoTotalRankTwoClassfiyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is cast rather than looked up, so bind throws ClassCastException if
            // it is given a view of any other type.
            ShapeRelativeLayout parentLayout = (ShapeRelativeLayout) rootView;
            id = R.id.tag_name;
            TextView tagName = (TextView) rootView.findViewById(id);
            if (tagName == null) {
                break missingId;
            }

            return new ItemShortVideoTotalRankTwoClassfiyBinding((ShapeRelativeLayout) rootView,
                    parentLayout, tagName);
        }
        // Reached only when tag_name is absent. getResourceName turns the numeric ID back into its
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
