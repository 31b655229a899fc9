/*
 * Binds the thirteen child views of the item_check_in_three_three layout under a RelativeLayout
 * root. inflate creates the layout without attaching, optionally adds it to the parent, and passes
 * it to bind. bind finds each id in turn, then either builds the object or throws with the first
 * missing id's resource name. Compared with ItemCheckInBinding, it looks up one extra id,
 * sl_can_recive_bg, and expects img_recive_finish to be a ShapeLinearLayout rather than an
 * ImageView.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class ItemCheckInThreeThreeBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout imgNoReciveTrip;

    /**
     * Same id as ItemCheckInBinding.imgReciveFinish but typed ShapeLinearLayout. Code that handles
     * both bindings cannot treat this field as an ImageView.
     */
    @NonNull
    public final ShapeLinearLayout imgReciveFinish;

    @NonNull
    public final ImageView imgReward;

    @NonNull
    public final ImageView ivBig;

    @NonNull
    public final PAGView pagCheckIn;

    /**
     * Only this binding has this field. bind checks it between pag_check_in and srl_content, so it
     * affects which missing id gets reported first.
     */
    @NonNull
    public final ShapeRelativeLayout slCanReciveBg;

    @NonNull
    public final ShapeRelativeLayout srlContent;

    @NonNull
    public final ShapeTextView stvCheckFinish;

    @NonNull
    public final ShapeView stvCover;

    @NonNull
    public final ShapeView stvCover2;

    @NonNull
    public final ShapeTextView stvDay;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final ShapeTextView tvMax;

    /**
     * Parameter order follows the lookup order in bind, with the root first. Adding a view means
     * changing the field, this constructor and bind together.
     */
    private ItemCheckInThreeThreeBinding(@NonNull RelativeLayout rootView, @NonNull ShapeRelativeLayout imgNoReciveTrip, @NonNull ShapeLinearLayout imgReciveFinish, @NonNull ImageView imgReward, @NonNull ImageView ivBig, @NonNull PAGView pagCheckIn, @NonNull ShapeRelativeLayout slCanReciveBg, @NonNull ShapeRelativeLayout srlContent, @NonNull ShapeTextView stvCheckFinish, @NonNull ShapeView stvCover, @NonNull ShapeView stvCover2, @NonNull ShapeTextView stvDay, @NonNull TextView tvAmount, @NonNull ShapeTextView tvMax) {
        this.rootView = rootView;
        this.imgNoReciveTrip = imgNoReciveTrip;
        this.imgReciveFinish = imgReciveFinish;
        this.imgReward = imgReward;
        this.ivBig = ivBig;
        this.pagCheckIn = pagCheckIn;
        this.slCanReciveBg = slCanReciveBg;
        this.srlContent = srlContent;
        this.stvCheckFinish = stvCheckFinish;
        this.stvCover = stvCover;
        this.stvCover2 = stvCover2;
        this.stvDay = stvDay;
        this.tvAmount = tvAmount;
        this.tvMax = tvMax;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not applied until the
     * caller adds the view with its own params.
     */
    @NonNull
    public static ItemCheckInThreeThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckInThreeThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable  ViewGroup parent, boolean attachToParent) {
        // False is passed so the call returns the inflated view, not parent; the parent argument
        // only supplies layout params. Attaching follows with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_check_in_three_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the ids in field order. For example, if img_reward is missing, the first two lookups
     * succeed, id is set to R.id.img_reward, the break skips the remaining ten lookups, and the
     * exception names img_reward. A view whose class does not match its variable throws
     * ClassCastException at that assignment instead.
     */
    @NonNull
    public static ItemCheckInThreeThreeBinding bind(@NonNull View rootView) {
        // Must be definitely assigned at the throw, so each added lookup has to set id before it
        // can break.
        int id;
        missingId: {
            id = R.id.img_no_recive_trip;
            ShapeRelativeLayout imgNoReciveTrip = rootView.findViewById(R.id.img_no_recive_trip);
            if (imgNoReciveTrip == null) {
                break missingId;
            }

            id = R.id.img_recive_finish;
            ShapeLinearLayout imgReciveFinish = rootView.findViewById(R.id.img_recive_finish);
            if (imgReciveFinish == null) {
                break missingId;
            }

            id = R.id.img_reward;
            ImageView imgReward = rootView.findViewById(R.id.img_reward);
            if (imgReward == null) {
                break missingId;
            }

            id = R.id.iv_big;
            ImageView ivBig = rootView.findViewById(R.id.iv_big);
            if (ivBig == null) {
                break missingId;
            }

            id = R.id.pag_check_in;
            PAGView pagCheckIn = rootView.findViewById(R.id.pag_check_in);
            if (pagCheckIn == null) {
                break missingId;
            }

            id = R.id.sl_can_recive_bg;
            ShapeRelativeLayout slCanReciveBg = rootView.findViewById(R.id.sl_can_recive_bg);
            if (slCanReciveBg == null) {
                break missingId;
            }

            id = R.id.srl_content;
            ShapeRelativeLayout srlContent = rootView.findViewById(R.id.srl_content);
            if (srlContent == null) {
                break missingId;
            }

            id = R.id.stv_check_finish;
            ShapeTextView stvCheckFinish = rootView.findViewById(R.id.stv_check_finish);
            if (stvCheckFinish == null) {
                break missingId;
            }

            id = R.id.stv_cover;
            ShapeView stvCover = rootView.findViewById(R.id.stv_cover);
            if (stvCover == null) {
                break missingId;
            }

            id = R.id.stv_cover2;
            ShapeView stvCover2 = rootView.findViewById(R.id.stv_cover2);
            if (stvCover2 == null) {
                break missingId;
            }

            id = R.id.stv_day;
            ShapeTextView stvDay = rootView.findViewById(R.id.stv_day);
            if (stvDay == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_max;
            ShapeTextView tvMax = rootView.findViewById(R.id.tv_max);
            if (tvMax == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a wrong root type is only detected once
            // all children have been found.
            return new ItemCheckInThreeThreeBinding((RelativeLayout) rootView, imgNoReciveTrip,
                    imgReciveFinish, imgReward, ivBig, pagCheckIn, slCanReciveBg, srlContent,
                    stvCheckFinish, stvCover, stvCover2, stvDay, tvAmount, tvMax);
        }
        // If the id is unknown to the view's resources, getResourceName throws
        // Resources.NotFoundException in place of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
