/*
 * Binds the item_choice_hot_video layout, a ShapeRelativeLayout root with five looked-up child
 * views. inflate creates the view without attaching, optionally adds it to the parent, and hands
 * it to bind. bind casts the root first, then finds the child ids in order. It builds the binding
 * only if all five are found, otherwise it throws naming the first id it could not find.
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
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemChoiceHotVideoBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as the public root field, because both come from
     * one cast of the view passed to bind.
     */
    @NonNull
    private final ShapeRelativeLayout rootView;

    /**
     * Never looked up by id, so it cannot be the cause of the missing-view exception.
     */
    @NonNull
    public final ShapeRelativeLayout root;

    @NonNull
    public final TextView rankNumber;

    @NonNull
    public final ShapeTextView videoAllNumber;

    @NonNull
    public final TextView videoDesc;

    @NonNull
    public final ShapeImageView videoImg;

    @NonNull
    public final TextView videoName;

    private ItemChoiceHotVideoBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeRelativeLayout root, @NonNull TextView rankNumber,
            @NonNull ShapeTextView videoAllNumber, @NonNull TextView videoDesc,
            @NonNull ShapeImageView videoImg, @NonNull TextView videoName) {
        this.rootView = rootView;
        this.root = root;
        this.rankNumber = rankNumber;
        this.videoAllNumber = videoAllNumber;
        this.videoDesc = videoDesc;
        this.videoImg = videoImg;
        this.videoName = videoName;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so layout_ attributes on the layout's root element are ignored at
     * inflation.
     */
    @NonNull
    public static ItemChoiceHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceHotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable  ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the new view rather than parent.
        // Then addView attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_choice_hot_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if rank_number and video_all_number are found but video_desc is not, id holds
     * R.id.video_desc at the break, the remaining two lookups are skipped, and the message names
     * video_desc.
     */
    @NonNull
    public static ItemChoiceHotVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before id is ever set. A root of the wrong type throws
            // ClassCastException before any child is checked and never reaches the missing-id
            // throw.
            ShapeRelativeLayout root = (ShapeRelativeLayout) rootView;

            id = R.id.rank_number;
            TextView rankNumber = rootView.findViewById(R.id.rank_number);
            if (rankNumber == null) {
                break missingId;
            }

            id = R.id.video_all_number;
            ShapeTextView videoAllNumber = rootView.findViewById(R.id.video_all_number);
            if (videoAllNumber == null) {
                break missingId;
            }

            id = R.id.video_desc;
            TextView videoDesc = rootView.findViewById(R.id.video_desc);
            if (videoDesc == null) {
                break missingId;
            }

            id = R.id.video_img;
            ShapeImageView videoImg = rootView.findViewById(R.id.video_img);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.video_name;
            TextView videoName = rootView.findViewById(R.id.video_name);
            if (videoName == null) {
                break missingId;
            }

            // The cast here cannot fail, because the same cast succeeded at the start of the
            // block.
            return new ItemChoiceHotVideoBinding((ShapeRelativeLayout) rootView, root, rankNumber,
                    videoAllNumber, videoDesc, videoImg, videoName);
        }
        // getResourceName gives the full name of the missing id. For an id these resources do not
        // know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
