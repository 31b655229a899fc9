/*
 * Wraps R.layout.fragment_ranking and exposes its RelativeLayout root plus eleven child views:
 * four LinearLayout or RelativeLayout containers, the TextViews myAnswerNumber, myCorrectNumber,
 * myCorrectScale and myRankingNumber, the ImageView myHeadImg, and the RecyclerView
 * rankRecyclerView. Both inflate overloads end in bind, which checks the ids in a fixed order.
 * bind throws a NullPointerException naming the first id not found beneath the given view. Only
 * bind calls the private constructor, and only after every lookup has succeeded, so every field of
 * a returned binding is non-null and stays fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class FragmentRankingBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, returned by getRoot. It is distinct from bgTop and
     * myRankingItem, which are RelativeLayouts inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout answerCorrectItem;

    @NonNull
    public final LinearLayout answerItem;

    @NonNull
    public final RelativeLayout bgTop;

    @NonNull
    public final LinearLayout correctItem;

    @NonNull
    public final TextView myAnswerNumber;

    @NonNull
    public final TextView myCorrectNumber;

    @NonNull
    public final TextView myCorrectScale;

    @NonNull
    public final ImageView myHeadImg;

    @NonNull
    public final RelativeLayout myRankingItem;

    @NonNull
    public final TextView myRankingNumber;

    /**
     * Only found here. bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rankRecyclerView;

    /**
     * Arguments are matched by position. Three LinearLayouts, four TextViews and two
     * RelativeLayouts among the parameters mean a swapped pair still compiles but binds the wrong
     * views, so keep this list and the call in bind in the same order.
     */
    private FragmentRankingBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout answerCorrectItem,
            @NonNull LinearLayout answerItem, @NonNull RelativeLayout bgTop, @NonNull LinearLayout correctItem,
            @NonNull TextView myAnswerNumber, @NonNull TextView myCorrectNumber, @NonNull TextView myCorrectScale,
            @NonNull ImageView myHeadImg, @NonNull RelativeLayout myRankingItem, @NonNull TextView myRankingNumber,
            @NonNull RecyclerView rankRecyclerView) {
        this.rootView = rootLayout;
        this.answerCorrectItem = answerCorrectItem;
        this.answerItem = answerItem;
        this.bgTop = bgTop;
        this.correctItem = correctItem;
        this.myAnswerNumber = myAnswerNumber;
        this.myCorrectNumber = myCorrectNumber;
        this.myCorrectScale = myCorrectScale;
        this.myHeadImg = myHeadImg;
        this.myRankingItem = myRankingItem;
        this.myRankingNumber = myRankingNumber;
        this.rankRecyclerView = rankRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater creates no LayoutParams for the root and its
     * layout_* attributes are not kept until it is placed in a container.
     */
    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise addView throws a
     * NullPointerException. The inflater is never asked to attach, so bind receives the inflated
     * root, not parent. If bind throws, the root has already been added.
     */
    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankingBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // Each id is written before its lookup, so a break leaves the missing view's id behind.
        // For example, if answer_correct_item and answer_item are found but bg_top is not, the
        // message names bg_top and correct_item onward are skipped.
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

            id = R.id.bg_top;
            RelativeLayout bgTop;
            bgTop = view.findViewById(R.id.bg_top);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.correct_item;
            LinearLayout correctItem;
            correctItem = view.findViewById(R.id.correct_item);
            if (correctItem == null) {
                break missingId;
            }

            id = R.id.my_answer_number;
            TextView myAnswerNumber;
            myAnswerNumber = view.findViewById(R.id.my_answer_number);
            if (myAnswerNumber == null) {
                break missingId;
            }

            id = R.id.my_correct_number;
            TextView myCorrectNumber;
            myCorrectNumber = view.findViewById(R.id.my_correct_number);
            if (myCorrectNumber == null) {
                break missingId;
            }

            id = R.id.my_correct_scale;
            TextView myCorrectScale;
            myCorrectScale = view.findViewById(R.id.my_correct_scale);
            if (myCorrectScale == null) {
                break missingId;
            }

            id = R.id.my_head_img;
            ImageView myHeadImg;
            myHeadImg = view.findViewById(R.id.my_head_img);
            if (myHeadImg == null) {
                break missingId;
            }

            id = R.id.my_ranking_item;
            RelativeLayout myRankingItem;
            myRankingItem = view.findViewById(R.id.my_ranking_item);
            if (myRankingItem == null) {
                break missingId;
            }

            id = R.id.my_ranking_number;
            TextView myRankingNumber;
            myRankingNumber = view.findViewById(R.id.my_ranking_number);
            if (myRankingNumber == null) {
                break missingId;
            }

            id = R.id.rankRecyclerView;
            RecyclerView rankRecyclerView;
            rankRecyclerView = view.findViewById(R.id.rankRecyclerView);
            if (rankRecyclerView == null) {
                break missingId;
            }

            // The cast needs the layout root, a RelativeLayout, and throws ClassCastException for
            // any other view class.
            return new FragmentRankingBinding((RelativeLayout) view, answerCorrectItem, answerItem, bgTop, correctItem,
                    myAnswerNumber, myCorrectNumber, myCorrectScale, myHeadImg, myRankingItem, myRankingNumber,
                    rankRecyclerView);
        }
        // Reached only through a break. getResourceName gives the readable package:type/entry form
        // of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
