/*
 * Provides a holder for the item_fragment_task_two layout, the largest task item here with sixteen
 * named children plus the root. inflate builds the tree from the layout resource, optionally adds
 * it to a parent, and passes it to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws one NullPointerException
 * naming the first absent id. The binding keeps no state other than these final references, so the
 * same binding serves for the life of its item view.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemFragmentTaskTwoBinding implements ViewBinding {
  /**
   * The root passed to bind is stored here and, through the same cast, also in rootLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView iconTaskItemShowRedpackt;

  @NonNull
  public final ImageView iconTaskLeft;

  @NonNull
  public final ImageView imgBtnHand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  /**
   * Despite the rl prefix, this field is a ShapeLinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final ShapeLinearLayout rlTaskAnswerMoney;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeTextView shapeBtnRedBadge;

  @NonNull
  public final ShapeLinearLayout sllGoAnswer;

  @NonNull
  public final ShapeTextView tvAnswerMoneyBadge;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvGoAnswer;

  @NonNull
  public final TextView tvTaskAnswerFirst;

  @NonNull
  public final TextView tvTaskAnswerMoney;

  @NonNull
  public final TextView tvTaskAnswerSecond;

  /**
   * Typed as plain View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemFragmentTaskTwoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView iconTaskItemShowRedpackt, @NonNull ImageView iconTaskLeft,
      @NonNull ImageView imgBtnHand, @NonNull ImageView ivPlay,
      @NonNull ProgressBar progressCurrentNumber, @NonNull ShapeLinearLayout rlTaskAnswerMoney,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull ShapeTextView shapeBtnRedBadge,
      @NonNull ShapeLinearLayout sllGoAnswer, @NonNull ShapeTextView tvAnswerMoneyBadge,
      @NonNull TextView tvCurrentNumber, @NonNull TextView tvGoAnswer,
      @NonNull TextView tvTaskAnswerFirst, @NonNull TextView tvTaskAnswerMoney,
      @NonNull TextView tvTaskAnswerSecond, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconTaskItemShowRedpackt = iconTaskItemShowRedpackt;
    this.iconTaskLeft = iconTaskLeft;
    this.imgBtnHand = imgBtnHand;
    this.ivPlay = ivPlay;
    this.progressCurrentNumber = progressCurrentNumber;
    this.rlTaskAnswerMoney = rlTaskAnswerMoney;
    this.rootLayout = rootLayout;
    this.shapeBtnRedBadge = shapeBtnRedBadge;
    this.sllGoAnswer = sllGoAnswer;
    this.tvAnswerMoneyBadge = tvAnswerMoneyBadge;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvGoAnswer = tvGoAnswer;
    this.tvTaskAnswerFirst = tvTaskAnswerFirst;
    this.tvTaskAnswerMoney = tvTaskAnswerMoney;
    this.tvTaskAnswerSecond = tvTaskAnswerSecond;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTaskTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTaskTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the layout params derived from parent but leaves attaching
    // to the branch below.
    View root = inflater.inflate(R.layout.item_fragment_task_two, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is fine as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTaskTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. A layout missing every id reports icon_task_item_show_redpackt, since
      // that is where the first break happens.
      id = R.id.icon_task_item_show_redpackt;
      ImageView iconTaskItemShowRedpackt = rootView.findViewById(id);
      if (iconTaskItemShowRedpackt == null) {
        break missingId;
      }

      id = R.id.icon_task_left;
      ImageView iconTaskLeft = rootView.findViewById(id);
      if (iconTaskLeft == null) {
        break missingId;
      }

      id = R.id.img_btn_hand;
      ImageView imgBtnHand = rootView.findViewById(id);
      if (imgBtnHand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(id);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.rl_task_answer_money;
      ShapeLinearLayout rlTaskAnswerMoney = rootView.findViewById(id);
      if (rlTaskAnswerMoney == null) {
        break missingId;
      }

      // rootLayout is taken from the root itself, not by id, so it cannot trigger the missing-view
      // error. A wrong root type throws ClassCastException here instead.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.shape_btn_red_badge;
      ShapeTextView shapeBtnRedBadge = rootView.findViewById(id);
      if (shapeBtnRedBadge == null) {
        break missingId;
      }

      id = R.id.sll_go_answer;
      ShapeLinearLayout sllGoAnswer = rootView.findViewById(id);
      if (sllGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_money_badge;
      ShapeTextView tvAnswerMoneyBadge = rootView.findViewById(id);
      if (tvAnswerMoneyBadge == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = rootView.findViewById(id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_go_answer;
      TextView tvGoAnswer = rootView.findViewById(id);
      if (tvGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_task_answer_first;
      TextView tvTaskAnswerFirst = rootView.findViewById(id);
      if (tvTaskAnswerFirst == null) {
        break missingId;
      }

      id = R.id.tv_task_answer_money;
      TextView tvTaskAnswerMoney = rootView.findViewById(id);
      if (tvTaskAnswerMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_answer_second;
      TextView tvTaskAnswerSecond = rootView.findViewById(id);
      if (tvTaskAnswerSecond == null) {
        break missingId;
      }

      id = R.id.view_line;
      // findViewById returns the view typed as the assignment target. Since that target is View,
      // no class check applies to this child.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the private constructor, where the root appears both first
      // and as rootLayout.
      return new ItemFragmentTaskTwoBinding((ShapeConstraintLayout) rootView,
          iconTaskItemShowRedpackt, iconTaskLeft, imgBtnHand, ivPlay, progressCurrentNumber,
          rlTaskAnswerMoney, rootLayout, shapeBtnRedBadge, sllGoAnswer, tvAnswerMoneyBadge,
          tvCurrentNumber, tvGoAnswer, tvTaskAnswerFirst, tvTaskAnswerMoney, tvTaskAnswerSecond,
          viewLine);
    }
    // For example, if tv_task_answer_second is the first absent child, id holds
    // R.id.tv_task_answer_second and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
