/*
 * Binds the item_choice_video layout, a ShapeRelativeLayout root with eight looked-up child views,
 * to final typed fields. inflate creates the layout without attaching and passes its root to bind.
 * bind resolves the ids in a fixed order and casts the root into the root field partway through.
 * It builds the binding only when every id resolves, otherwise it throws with the first missing
 * id's name.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemChoiceVideoBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as root, so either can be used to reach the
     * item's outer view.
     */
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final LinearLayout btnCollect;

    @NonNull
    public final TextView collectNumber;

    @NonNull
    public final ImageView iconVideoSeeNumber;

    @NonNull
    public final ImageView imgVideoCollect;

    /**
     * Taken from the view passed to bind by a cast, not a lookup. It is therefore never null and
     * is identical to rootView.
     */
    @NonNull
    public final ShapeRelativeLayout root;

    @NonNull
    public final ShapeTextView videoAllNumber;

    @NonNull
    public final ShapeImageView videoImg;

    @NonNull
    public final TextView videoName;

    @NonNull
    public final TextView videoSeeNumer;

    private ItemChoiceVideoBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull LinearLayout btnCollect, @NonNull TextView collectNumber,
            @NonNull ImageView iconVideoSeeNumber, @NonNull ImageView imgVideoCollect,
            @NonNull ShapeRelativeLayout root, @NonNull ShapeTextView videoAllNumber,
            @NonNull ShapeImageView videoImg, @NonNull TextView videoName,
            @NonNull TextView videoSeeNumer) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.collectNumber = collectNumber;
        this.iconVideoSeeNumber = iconVideoSeeNumber;
        this.imgVideoCollect = imgVideoCollect;
        this.root = root;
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
     * Inflates with no parent, so the layout's root element loses its layout_ attributes. The
     * caller gives it params when adding it.
     */
    @NonNull
    public static ItemChoiceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached so the inflater returns the new view for bind. With
     * attachToParent true, parent must be non-null for the addView call.
     */
    @NonNull
    public static ItemChoiceVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choice_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id recorded before each lookup is what the throw reports. For example, a layout lacking
     * video_img lets the first five ids and the root cast pass, leaves id at R.id.video_img, and
     * skips video_name and video_see_numer.
     */
    @NonNull
    public static ItemChoiceVideoBinding bind(@NonNull View rootView) {
        // Must be assigned before every break so the compiler sees it as definitely assigned at
        // the throw.
        int id;
        missingId: {
            id = R.id.btn_collect;
            LinearLayout btnCollect = rootView.findViewById(R.id.btn_collect);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.collect_number;
            TextView collectNumber = rootView.findViewById(R.id.collect_number);
            if (collectNumber == null) {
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

            // A cast that does not change id. A root of the wrong type throws ClassCastException
            // here, after the first four ids have been found and before video_all_number is
            // checked.
            ShapeRelativeLayout root = (ShapeRelativeLayout) rootView;

            id = R.id.video_all_number;
            ShapeTextView videoAllNumber = rootView.findViewById(R.id.video_all_number);
            if (videoAllNumber == null) {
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

            id = R.id.video_see_numer;
            TextView videoSeeNumer = rootView.findViewById(R.id.video_see_numer);
            if (videoSeeNumer == null) {
                break missingId;
            }

            // Repeats the cast that already succeeded for root, so it cannot throw here.
            return new ItemChoiceVideoBinding((ShapeRelativeLayout) rootView, btnCollect,
                    collectNumber, iconVideoSeeNumber, imgVideoCollect, root, videoAllNumber,
                    videoImg, videoName, videoSeeNumer);
        }
        // getResourceName turns the id into a readable name for the message. It throws
        // Resources.NotFoundException if the id is unknown to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
