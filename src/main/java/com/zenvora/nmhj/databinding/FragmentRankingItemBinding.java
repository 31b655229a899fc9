/*
 * Wraps R.layout.fragment_ranking_item, rooted in a RelativeLayout, and exposes fourteen child
 * views with typed, final fields. inflate(inflater) delegates to the three-argument form, and that
 * form hands the inflated root to bind. bind finds the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. The ids answer_correct_item, answer_item and
 * correct_item also appear in FragmentRankingBinding. Each bind searches only beneath the view it
 * is given, so the two bindings resolve those ids within their own trees.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class FragmentRankingItemBinding implements ViewBinding {
    /**
     * Same view that was handed to bind, exposed through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout answerCorrectItem;

    @NonNull
    public final LinearLayout answerItem;

    @NonNull
    public final TextView answerNumber;

    @NonNull
    public final ImageView bgHeadImg;

    @NonNull
    public final LinearLayout correctItem;

    @NonNull
    public final TextView correctNumber;

    @NonNull
    public final TextView correctScale;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final RelativeLayout headImgItem;

    @NonNull
    public final ImageView rankDs;

    @NonNull
    public final ImageView rankNumerImage;

    @NonNull
    public final TextView rankingNumber;

    @NonNull
    public final RelativeLayout rankingNumberItem;

    @NonNull
    public final TextView userName;

    /**
     * Fifteen positional parameters, many of one type (five TextViews, five ImageViews, three
     * LinearLayouts, and two RelativeLayouts after the root). A reordered call still compiles but
     * wires views to the wrong fields, so change this list and the call in bind together.
     */
    private FragmentRankingItemBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout answerCorrectItem,
            @NonNull LinearLayout answerItem, @NonNull TextView answerNumber, @NonNull ImageView bgHeadImg,
            @NonNull LinearLayout correctItem, @NonNull TextView correctNumber, @NonNull TextView correctScale,
            @NonNull ImageView headImg, @NonNull RelativeLayout headImgItem, @NonNull ImageView rankDs,
            @NonNull ImageView rankNumerImage, @NonNull TextView rankingNumber,
            @NonNull RelativeLayout rankingNumberItem, @NonNull TextView userName) {
        this.rootView = rootLayout;
        this.answerCorrectItem = answerCorrectItem;
        this.answerItem = answerItem;
        this.answerNumber = answerNumber;
        this.bgHeadImg = bgHeadImg;
        this.correctItem = correctItem;
        this.correctNumber = correctNumber;
        this.correctScale = correctScale;
        this.headImg = headImg;
        this.headImgItem = headImgItem;
        this.rankDs = rankDs;
        this.rankNumerImage = rankNumerImage;
        this.rankingNumber = rankingNumber;
        this.rankingNumberItem = rankingNumberItem;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means LayoutInflater attaches no LayoutParams to the root, so its layout_*
     * attributes are lost until a container assigns new ones.
     */
    @NonNull
    public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed when attachToParent is true; a null parent then makes addView throw. With
     * false, parent still supplies LayoutParams for the root but the root is left unattached, and
     * the caller adds it later.
     */
    @NonNull
    public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ranking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById looks in this view and all its descendants. A view found with the expected id
     * but another class throws ClassCastException at its assignment, not the NullPointerException
     * below.
     */
    @NonNull
    public static FragmentRankingItemBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // A break jumps straight to the throw after the block. For example, if the first seven ids
        // resolve but head_img does not, id equals R.id.head_img at that moment, the message names
        // head_img, and head_img_item through user_name are never looked up.
        missingId: {
            id = R.id.answer_correct_item;
            LinearLayout answerCorrectItem;
            answerCorrectItem = view.findViewById(R.id.answer_correct_item);
            if (answerCorrectItem == null) {
                break missingId;
            }

            id = R.id.answer_item;
            LinearLayout answerItem;
            answerItem = view.findViewById(R.id.answer_item);
            if (answerItem == null) {
                break missingId;
            }

            id = R.id.answer_number;
            TextView answerNumber;
            answerNumber = view.findViewById(R.id.answer_number);
            if (answerNumber == null) {
                break missingId;
            }

            id = R.id.bg_head_img;
            ImageView bgHeadImg;
            bgHeadImg = view.findViewById(R.id.bg_head_img);
            if (bgHeadImg == null) {
                break missingId;
            }

            id = R.id.correct_item;
            LinearLayout correctItem;
            correctItem = view.findViewById(R.id.correct_item);
            if (correctItem == null) {
                break missingId;
            }

            id = R.id.correct_number;
            TextView correctNumber;
            correctNumber = view.findViewById(R.id.correct_number);
            if (correctNumber == null) {
                break missingId;
            }

            id = R.id.correct_scale;
            TextView correctScale;
            correctScale = view.findViewById(R.id.correct_scale);
            if (correctScale == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg;
            headImg = view.findViewById(R.id.head_img);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.head_img_item;
            RelativeLayout headImgItem;
            headImgItem = view.findViewById(R.id.head_img_item);
            if (headImgItem == null) {
                break missingId;
            }

            // rank_ds and rank_numer_image are both ImageViews, so the type check alone cannot
            // catch these two being swapped in the layout or in the constructor call.
            id = R.id.rank_ds;
            ImageView rankDs;
            rankDs = view.findViewById(R.id.rank_ds);
            if (rankDs == null) {
                break missingId;
            }

            id = R.id.rank_numer_image;
            ImageView rankNumerImage;
            rankNumerImage = view.findViewById(R.id.rank_numer_image);
            if (rankNumerImage == null) {
                break missingId;
            }

            id = R.id.ranking_number;
            TextView rankingNumber;
            rankingNumber = view.findViewById(R.id.ranking_number);
            if (rankingNumber == null) {
                break missingId;
            }

            id = R.id.ranking_number_item;
            RelativeLayout rankingNumberItem;
            rankingNumberItem = view.findViewById(R.id.ranking_number_item);
            if (rankingNumberItem == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName;
            userName = view.findViewById(R.id.user_name);
            if (userName == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. The cast throws
            // ClassCastException unless view is the RelativeLayout root.
            return new FragmentRankingItemBinding((RelativeLayout) view, answerCorrectItem, answerItem, answerNumber,
                    bgHeadImg, correctItem, correctNumber, correctScale, headImg, headImgItem, rankDs, rankNumerImage,
                    rankingNumber, rankingNumberItem, userName);
        }
        // Only a break reaches this line. It throws instead of returning null, so callers never
        // hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
