/*
 * Gives typed access to the views of the item_fragment_new_task layout. Callers can inflate the
 * layout with one of the two inflate methods, or hand an already-inflated view to bind. Both
 * routes end in bind, which looks up each child by id and throws if any is missing. The resulting
 * object holds only final view references, so a holder can build it once per item view and reuse
 * its fields.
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

public final class ItemFragmentNewTaskBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTaskAnswerMoney;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout sllDraw;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvGoAnswer;

  @NonNull
  public final ShapeTextView tvPoint;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemFragmentNewTaskBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTaskAnswerMoney,
      @NonNull ProgressBar progressCurrentNumber, @NonNull ShapeConstraintLayout rootLayout,
      @NonNull ShapeLinearLayout sllDraw, @NonNull TextView tvCurrentNumber,
      @NonNull TextView tvGoAnswer, @NonNull ShapeTextView tvPoint, @NonNull TextView tvTaskMoney,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivTaskAnswerMoney = ivTaskAnswerMoney;
    this.progressCurrentNumber = progressCurrentNumber;
    this.rootLayout = rootLayout;
    this.sllDraw = sllDraw;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvGoAnswer = tvGoAnswer;
    this.tvPoint = tvPoint;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params matching the parent's type
    // without attaching. Attaching is done below with those params.
    View root = inflater.inflate(R.layout.item_fragment_new_task, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentNewTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched. The
    // code after the block therefore reports exactly the first missing view, in the order listed
    // below.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_task_answer_money;
      ImageView ivTaskAnswerMoney = rootView.findViewById(id);
      if (ivTaskAnswerMoney == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(id);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not a ShapeConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.sll_draw;
      ShapeLinearLayout sllDraw = rootView.findViewById(id);
      if (sllDraw == null) {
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

      id = R.id.tv_point;
      ShapeTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_task_money;
      TextView tvTaskMoney = rootView.findViewById(id);
      if (tvTaskMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemFragmentNewTaskBinding((ShapeConstraintLayout) rootView, ivPlay,
          ivTaskAnswerMoney, progressCurrentNumber, rootLayout, sllDraw, tvCurrentNumber, tvGoAnswer,
          tvPoint, tvTaskMoney, tvTaskTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_point gives a message
    // ending in ":id/tv_point".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
