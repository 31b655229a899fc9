/*
 * Binds the item_choice_hot_play_video layout, whose outermost view is a ShapeRelativeLayout, to
 * fourteen typed fields. inflate creates the layout without attaching, optionally adds it to the
 * parent, and passes the inflated view to bind. bind checks thirteen child ids in a fixed order
 * and also casts the root into the root field, so the binding exposes that view twice. A missing
 * id ends bind with a NullPointerException naming it, and nothing is constructed.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemChoiceHotPlayVideoBinding implements ViewBinding {

    /**
     * Returned by getRoot. It refers to the same object as the public root field.
     */
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final LinearLayout btnCollect;

    /**
     * Looked up with the id cardView, written in camel case unlike the other ids here. A rename in
     * the layout has to be matched in bind.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView collectNumber;

    @NonNull
    public final ImageView iconExclusiveTrip;

    @NonNull
    public final ImageView iconVideoSeeNumber;

    @NonNull
    public final ImageView imgVideoCollect;

    /**
     * Not looked up by id. bind casts the passed view itself, so this field can never be missing
     * and getRoot() == root always holds.
     */
    @NonNull
    public final ShapeRelativeLayout root;

    @NonNull
    public final ImageView noAdTrip;

    @NonNull
    public final ShapeRelativeLayout slRewardContent;

    @NonNull
    public final TextView tvRewardContent;

    @NonNull
    public final ShapeTextView videoAllNumber;

    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final TextView videoName;

    @NonNull
    public final TextView videoSeeNumer;

    /**
     * Receives the same view twice, as rootView and as root. All other arguments come from bind's
     * successful lookups.
     */
    private ItemChoiceHotPlayVideoBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull LinearLayout btnCollect, @NonNull CardView cardView,
            @NonNull TextView collectNumber, @NonNull ImageView iconExclusiveTrip,
            @NonNull ImageView iconVideoSeeNumber, @NonNull ImageView imgVideoCollect,
            @NonNull ShapeRelativeLayout root, @NonNull ImageView noAdTrip,
            @NonNull ShapeRelativeLayout slRewardContent, @NonNull TextView tvRewardContent,
            @NonNull ShapeTextView videoAllNumber, @NonNull ImageView videoImg,
            @NonNull TextView videoName, @NonNull TextView videoSeeNumer) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.cardView = cardView;
        this.collectNumber = collectNumber;
        this.iconExclusiveTrip = iconExclusiveTrip;
        this.iconVideoSeeNumber = iconVideoSeeNumber;
        this.imgVideoCollect = imgVideoCollect;
        this.root = root;
        this.noAdTrip = noAdTrip;
        this.slRewardContent = slRewardContent;
        this.tvRewardContent = tvRewardContent;
        this.videoAllNumber = videoAllNumber;
        this.videoImg = videoImg;
        this.videoName = videoName;
        this.videoSeeNumer = videoSeeNumer;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the root element's layout_ attributes are dropped until the
     * caller adds the view with params of its own.
     */
    @NonNull
    public static ItemChoiceHotPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceHotPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable  ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater returns the inflated view that bind needs.
        // A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_choice_hot_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceHotPlayVideoBinding bind(@NonNull View rootView) {
        // Left unassigned at declaration. The compiler accepts the throw only because every break
        // comes after an assignment to id.
        int id;
        // Each lookup stores its id before calling findViewById. For example, if btn_collect and
        // cardView resolve but collect_number does not, id holds R.id.collect_number when the
        // break runs, and the later eleven lookups are skipped.
        missingId: {
            id = R.id.btn_collect;
            LinearLayout btnCollect = rootView.findViewById(R.id.btn_collect);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.collect_number;
            TextView collectNumber = rootView.findViewById(R.id.collect_number);
            if (collectNumber == null) {
                break missingId;
            }

            id = R.id.icon_exclusive_trip;
            ImageView iconExclusiveTrip = rootView.findViewById(R.id.icon_exclusive_trip);
            if (iconExclusiveTrip == null) {
                break missingId;
            }

            id = R.id.icon_video_see_number;
            ImageView iconVideoSeeNumber = rootView.findViewById(R.id.icon_video_see_number);
            if (iconVideoSeeNumber == null) {
                break missingId;
            }

            id = R.id.img_video_collect;
            ImageView imgVideoCollect = rootView.findViewById(R.id.img_video_collect);
            if (imgVideoCollect == null) {
                break missingId;
            }

            // A cast, not a lookup, so it does not update id. If rootView is not a
            // ShapeRelativeLayout, this throws ClassCastException here, after the first six ids
            // have been checked and before no_ad_trip.
            ShapeRelativeLayout root = (ShapeRelativeLayout) rootView;

            id = R.id.no_ad_trip;
            ImageView noAdTrip = rootView.findViewById(R.id.no_ad_trip);
            if (noAdTrip == null) {
                break missingId;
            }

            id = R.id.sl_reward_content;
            ShapeRelativeLayout slRewardContent = rootView.findViewById(R.id.sl_reward_content);
            if (slRewardContent == null) {
                break missingId;
            }

            id = R.id.tv_reward_content;
            TextView tvRewardContent = rootView.findViewById(R.id.tv_reward_content);
            if (tvRewardContent == null) {
                break missingId;
            }

            id = R.id.video_all_number;
            ShapeTextView videoAllNumber = rootView.findViewById(R.id.video_all_number);
            if (videoAllNumber == null) {
                break missingId;
            }

            id = R.id.video_img;
            ImageView videoImg = rootView.findViewById(R.id.video_img);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.video_name;
            TextView videoName = rootView.findViewById(R.id.video_name);
            if (videoName == null) {
                break missingId;
            }

            id = R.id.video_see_numer;
            TextView videoSeeNumer = rootView.findViewById(R.id.video_see_numer);
            if (videoSeeNumer == null) {
                break missingId;
            }

            // This cast repeats the one that already succeeded for root, so it cannot fail at this
            // point.
            return new ItemChoiceHotPlayVideoBinding((ShapeRelativeLayout) rootView, btnCollect,
                    cardView, collectNumber, iconExclusiveTrip, iconVideoSeeNumber, imgVideoCollect,
                    root, noAdTrip, slRewardContent, tvRewardContent, videoAllNumber, videoImg,
                    videoName, videoSeeNumer);
        }
        // Converts the int id to its readable resource name. An id unknown to these resources
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
