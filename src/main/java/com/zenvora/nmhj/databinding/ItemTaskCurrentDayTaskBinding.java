/*
 * Binds the item_task_current_day_task layout, a RelativeLayout root with five required children
 * including a PAGView, to typed fields. Both inflate overloads build the views from the layout and
 * pass the root to bind. bind finds each child by ID in declaration order and throws
 * NullPointerException naming the first one that is missing. The root has no public field of its
 * own here and is reached only through getRoot.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class ItemTaskCurrentDayTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTaskStatus;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final PAGView pagTaskStatus;

    @NonNull
    public final ShapeLinearLayout slBtnContent;

    @NonNull
    public final TextView slBtnContentDesc;

    private ItemTaskCurrentDayTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgTaskStatus, @NonNull ImageView imgVideo,
            @NonNull PAGView pagTaskStatus, @NonNull ShapeLinearLayout slBtnContent,
            @NonNull TextView slBtnContentDesc) {
        this.rootView = rootView;
        this.imgTaskStatus = imgTaskStatus;
        this.imgVideo = imgVideo;
        this.pagTaskStatus = pagTaskStatus;
        this.slBtnContent = slBtnContent;
        this.slBtnContentDesc = slBtnContentDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCurrentDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCurrentDayTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating keeps root as the inflated item, which bind needs.
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_current_day_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCurrentDayTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_task_status;
            ImageView imgTaskStatus = (ImageView) rootView.findViewById(id);
            if (imgTaskStatus == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = (ImageView) rootView.findViewById(id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.pag_task_status;
            // The view with this ID must be a PAGView. A different view type here fails the cast
            // before the null check is reached.
            PAGView pagTaskStatus = (PAGView) rootView.findViewById(id);
            if (pagTaskStatus == null) {
                break missingId;
            }

            id = R.id.sl_btn_content;
            ShapeLinearLayout slBtnContent = (ShapeLinearLayout) rootView.findViewById(id);
            if (slBtnContent == null) {
                break missingId;
            }

            id = R.id.sl_btn_content_desc;
            TextView slBtnContentDesc = (TextView) rootView.findViewById(id);
            if (slBtnContentDesc == null) {
                break missingId;
            }

            // All five lookups succeeded. The root is now cast to RelativeLayout, which throws
            // ClassCastException if the layout's root is of another type.
            return new ItemTaskCurrentDayTaskBinding((RelativeLayout) rootView, imgTaskStatus,
                    imgVideo, pagTaskStatus, slBtnContent, slBtnContentDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
