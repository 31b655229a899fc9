/*
 * Binds the children of item_fragment_task_old to final typed fields. Inflation goes through
 * inflate, which may attach the root to a parent, and then through bind. bind finds each required
 * child by id and throws NullPointerException naming the first one it cannot find. Nothing is
 * cached between calls: each inflate or bind call produces a new binding over the given tree.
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

public final class ItemFragmentTaskOldBinding implements ViewBinding {
  /**
   * Same reference as rootLayout. It is kept private so the root is read through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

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

  private ItemFragmentTaskOldBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ProgressBar progressCurrentNumber,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull ShapeLinearLayout sllGoAnswer,
      @NonNull ShapeTextView tvAnswerMoneyBadge, @NonNull TextView tvCurrentNumber,
      @NonNull TextView tvGoAnswer, @NonNull TextView tvTaskAnswerFirst,
      @NonNull TextView tvTaskAnswerMoney) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.progressCurrentNumber = progressCurrentNumber;
    this.rootLayout = rootLayout;
    this.sllGoAnswer = sllGoAnswer;
    this.tvAnswerMoneyBadge = tvAnswerMoneyBadge;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvGoAnswer = tvGoAnswer;
    this.tvTaskAnswerFirst = tvTaskAnswerFirst;
    this.tvTaskAnswerMoney = tvTaskAnswerMoney;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTaskOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The parent-dependent branch below is
    // therefore skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTaskOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only place the layout resource for this binding is named. A different layout
    // passed to bind must still contain every id checked below.
    View root = inflater.inflate(R.layout.item_fragment_task_old, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTaskOldBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so a required child can sit at any
    // depth in the layout.
    missingId: {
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

      // A root whose class is not ShapeConstraintLayout or a subclass makes this cast throw
      // ClassCastException.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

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

      // Every argument reaching this call has passed its null check, which upholds the @NonNull
      // fields.
      return new ItemFragmentTaskOldBinding((ShapeConstraintLayout) rootView, ivPlay,
          progressCurrentNumber, rootLayout, sllGoAnswer, tvAnswerMoneyBadge, tvCurrentNumber,
          tvGoAnswer, tvTaskAnswerFirst, tvTaskAnswerMoney);
    }
    // For example, if only tv_go_answer is missing, the lookups before it succeed, the break
    // leaves id at R.id.tv_go_answer, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
