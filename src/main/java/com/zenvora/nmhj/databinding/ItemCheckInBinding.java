/*
 * Gives typed access to the views of the item_check_in layout so callers skip their own lookups.
 * Either inflate overload builds the layout and hands the inflated view to bind. bind looks up
 * twelve child ids in a fixed order and calls the private constructor only once all of them are
 * found. bind can also be called on a view that was inflated elsewhere. The binding holds
 * references to the views and copies nothing.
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
import com.hjq.shape.view.ShapeView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class ItemCheckInBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot. bind casts the passed view to RelativeLayout, so the
     * layout's outermost element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and non-null because the constructor is reached only after
     * bind has found every id, so callers never need a null check.
     */
    @NonNull
    public final ShapeRelativeLayout imgNoReciveTrip;

    @NonNull
    public final ImageView imgReciveFinish;

    @NonNull
    public final ImageView imgReward;

    @NonNull
    public final ImageView ivBig;

    @NonNull
    public final PAGView pagCheckIn;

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
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ItemCheckInBinding(@NonNull RelativeLayout rootView, @NonNull ShapeRelativeLayout imgNoReciveTrip, @NonNull ImageView imgReciveFinish, @NonNull ImageView imgReward, @NonNull ImageView ivBig, @NonNull PAGView pagCheckIn, @NonNull ShapeRelativeLayout srlContent, @NonNull ShapeTextView stvCheckFinish, @NonNull ShapeView stvCover, @NonNull ShapeView stvCover2, @NonNull ShapeTextView stvDay, @NonNull TextView tvAmount, @NonNull ShapeTextView tvMax) {
        this.rootView = rootView;
        this.imgNoReciveTrip = imgNoReciveTrip;
        this.imgReciveFinish = imgReciveFinish;
        this.imgReward = imgReward;
        this.ivBig = ivBig;
        this.pagCheckIn = pagCheckIn;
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
     * Inflates with no parent. In that case LayoutInflater ignores the root element's layout_
     * attributes, and the caller supplies layout params when it adds the view.
     */
    @NonNull
    public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so it returns the inflated view itself, which
     * bind needs; passing parent still lets it build matching layout params. Attaching is then
     * done by hand with addView. With attachToParent true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before each lookup, so a break out of the labeled block leaves id naming the first
     * view not found. For example, if every id up to stv_day resolves but tv_amount does not, id
     * holds R.id.tv_amount and the message ends in its package:id/tv_amount name. Only that first
     * missing view is reported. A view found under the right id but of another class fails at its
     * assignment with ClassCastException.
     */
    @NonNull
    public static ItemCheckInBinding bind(@NonNull View rootView) {
        // Java requires id to be definitely assigned at the throw. Every break follows an
        // assignment, so a new lookup must set id before its break or the code will not compile.
        int id;
        missingId: {
            id = R.id.img_no_recive_trip;
            ShapeRelativeLayout imgNoReciveTrip = rootView.findViewById(R.id.img_no_recive_trip);
            if (imgNoReciveTrip == null) {
                break missingId;
            }

            id = R.id.img_recive_finish;
            ImageView imgReciveFinish = rootView.findViewById(R.id.img_recive_finish);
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

            // The cast throws ClassCastException if the root is not a RelativeLayout. It runs
            // after all lookups, so a missing id is reported first.
            return new ItemCheckInBinding((RelativeLayout) rootView, imgNoReciveTrip, imgReciveFinish,
                    imgReward, ivBig, pagCheckIn, srlContent, stvCheckFinish, stvCover, stvCover2,
                    stvDay, tvAmount, tvMax);
        }
        // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
        // and that exception replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
