/*
 * Binds the item_task_check_in layout, a RelativeLayout root with nine required children, to typed
 * fields. inflate turns the layout resource into views, and bind resolves each child by ID in a
 * fixed order. bind stops at the first absent child and throws with its resource name. The root is
 * kept as rootView for getRoot and is also exposed as the public field parent, so both refer to
 * the same view. Fields are final and are set once in the private constructor, which only bind
 * calls.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemTaskCheckInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView imgBigShow;

    @NonNull
    public final ImageView imgShowRedpacket;

    /**
     * Same object as rootView. bind takes it from the root rather than finding it by ID.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final ShapeRelativeLayout slCashContent;

    @NonNull
    public final ShapeRelativeLayout slRedpacketContent;

    @NonNull
    public final TextView tvCashMaxTrip;

    @NonNull
    public final TextView tvCashNumber;

    @NonNull
    public final TextView tvCashTitle;

    @NonNull
    public final TextView tvDayNumber;

    @NonNull
    public final ShapeTextView tvRedpacketNumber;

    private ItemTaskCheckInBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView imgBigShow, @NonNull ImageView imgShowRedpacket,
            @NonNull RelativeLayout parent, @NonNull ShapeRelativeLayout slCashContent,
            @NonNull ShapeRelativeLayout slRedpacketContent, @NonNull TextView tvCashMaxTrip,
            @NonNull TextView tvCashNumber, @NonNull TextView tvCashTitle,
            @NonNull TextView tvDayNumber, @NonNull ShapeTextView tvRedpacketNumber) {
        this.rootView = rootView;
        this.imgBigShow = imgBigShow;
        this.imgShowRedpacket = imgShowRedpacket;
        this.parent = parent;
        this.slCashContent = slCashContent;
        this.slRedpacketContent = slRedpacketContent;
        this.tvCashMaxTrip = tvCashMaxTrip;
        this.tvCashNumber = tvCashNumber;
        this.tvCashTitle = tvCashTitle;
        this.tvDayNumber = tvDayNumber;
        this.tvRedpacketNumber = tvRedpacketNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params. Attaching is done by addView so
        // that the returned root is the item, not the container. A true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_task_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCheckInBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and the block breaks,
        // id names that view. For example, if both tv_cash_number and tv_day_number are missing,
        // the message names tv_cash_number because it is checked first.
        missingId: {
            id = R.id.img_big_show;
            // The cast assumes the view with this ID is a ShapeTextView. A view of another type
            // there makes bind throw ClassCastException rather than the missing-ID error.
            ShapeTextView imgBigShow = (ShapeTextView) rootView.findViewById(id);
            if (imgBigShow == null) {
                break missingId;
            }

            id = R.id.img_show_redpacket;
            ImageView imgShowRedpacket = (ImageView) rootView.findViewById(id);
            if (imgShowRedpacket == null) {
                break missingId;
            }

            // The parent field needs no check because it is the root itself. Its position among
            // the lookups therefore does not affect which ID is reported.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.sl_cash_content;
            ShapeRelativeLayout slCashContent = (ShapeRelativeLayout) rootView.findViewById(id);
            if (slCashContent == null) {
                break missingId;
            }

            id = R.id.sl_redpacket_content;
            ShapeRelativeLayout slRedpacketContent = (ShapeRelativeLayout) rootView.findViewById(id);
            if (slRedpacketContent == null) {
                break missingId;
            }

            id = R.id.tv_cash_max_trip;
            TextView tvCashMaxTrip = (TextView) rootView.findViewById(id);
            if (tvCashMaxTrip == null) {
                break missingId;
            }

            id = R.id.tv_cash_number;
            TextView tvCashNumber = (TextView) rootView.findViewById(id);
            if (tvCashNumber == null) {
                break missingId;
            }

            id = R.id.tv_cash_title;
            TextView tvCashTitle = (TextView) rootView.findViewById(id);
            if (tvCashTitle == null) {
                break missingId;
            }

            id = R.id.tv_day_number;
            TextView tvDayNumber = (TextView) rootView.findViewById(id);
            if (tvDayNumber == null) {
                break missingId;
            }

            id = R.id.tv_redpacket_number;
            ShapeTextView tvRedpacketNumber = (ShapeTextView) rootView.findViewById(id);
            if (tvRedpacketNumber == null) {
                break missingId;
            }

            return new ItemTaskCheckInBinding((RelativeLayout) rootView, imgBigShow,
                    imgShowRedpacket, parent, slCashContent, slRedpacketContent, tvCashMaxTrip,
                    tvCashNumber, tvCashTitle, tvDayNumber, tvRedpacketNumber);
        }
        // Reached only after a break. getResourceName maps the int ID back to its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
