/*
 * Binds the item_short_video_total_rank_one_classfiy layout to typed fields. inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks up each required
 * child by ID and throws as soon as one is absent. The root RelativeLayout is held twice:
 * privately as rootView for getRoot and publicly as parentLayout, and both are the same object.
 * Instances cannot change after construction and are made only through bind.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class ItemShortVideoTotalRankOneClassfiyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView classfiyName;

    @NonNull
    public final View classfiyNameLine;

    private ItemShortVideoTotalRankOneClassfiyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout parentLayout,
            @NonNull TextView classfiyName,
            @NonNull View classfiyNameLine) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.classfiyName = classfiyName;
        this.classfiyNameLine = classfiyNameLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortVideoTotalRankOneClassfiyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortVideoTotalRankOneClassfiyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false leaves
        // attaching to the addView below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_short_video_total_rank_one_classfiy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortVideoTotalRankOneClassfiyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out to the throw below, with id still
        // holding the ID that was not found.
        missingId: {
            RelativeLayout parentLayout = (RelativeLayout) rootView;
            id = R.id.classfiy_name;
            TextView classfiyName = (TextView) rootView.findViewById(id);
            if (classfiyName == null) {
                break missingId;
            }

            id = R.id.classfiy_name_line;
            View classfiyNameLine = rootView.findViewById(id);
            if (classfiyNameLine == null) {
                break missingId;
            }

            return new ItemShortVideoTotalRankOneClassfiyBinding((RelativeLayout) rootView,
                    parentLayout, classfiyName, classfiyNameLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
