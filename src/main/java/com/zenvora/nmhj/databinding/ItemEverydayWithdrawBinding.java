/*
 * Binds seven required child views of the item_everyday_withdraw layout, whose root is a
 * ShapeConstraintLayout. inflate builds the tree, attaches it to the parent only on request, and
 * passes the root to bind. bind looks up each ID in turn and gives up at the first missing one,
 * naming it in the exception. On success the private constructor stores the references in final
 * fields, so they remain fixed for the life of the binding.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.ym.jrjczj.R;

/**
 * The public fields are non-null whenever an instance exists, because bind is the only caller of
 * the constructor and checks each one first.
 */
public final class ItemEverydayWithdrawBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnGoAnswer;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvTodayAnswerFirst;

  @NonNull
  public final TextView tvTodayAnswerMiddle;

  @NonNull
  public final TextView tvWithdrawChance;

  private ItemEverydayWithdrawBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnGoAnswer, @NonNull ProgressBar progressCurrentNumber,
      @NonNull TextView tvCountDown, @NonNull TextView tvCurrentNumber,
      @NonNull TextView tvTodayAnswerFirst, @NonNull TextView tvTodayAnswerMiddle,
      @NonNull TextView tvWithdrawChance) {
    this.rootView = rootView;
    this.btnGoAnswer = btnGoAnswer;
    this.progressCurrentNumber = progressCurrentNumber;
    this.tvCountDown = tvCountDown;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvTodayAnswerFirst = tvTodayAnswerFirst;
    this.tvTodayAnswerMiddle = tvTodayAnswerMiddle;
    this.tvWithdrawChance = tvWithdrawChance;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the root gets matching layout params; attaching is done separately
   * and requires a non-null parent when attachToParent is true. If bind then throws, the view
   * stays attached.
   */
  @NonNull
  public static ItemEverydayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_everyday_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order follows the constructor's argument order. A break skips the constructor
   * entirely, so no partly bound instance is ever returned.
   */
  @NonNull
  public static ItemEverydayWithdrawBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go_answer;
      ShapeButton btnGoAnswer = rootView.findViewById(id);
      if (btnGoAnswer == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(id);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = rootView.findViewById(id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_today_answer_first;
      TextView tvTodayAnswerFirst = rootView.findViewById(id);
      if (tvTodayAnswerFirst == null) {
        break missingId;
      }

      id = R.id.tv_today_answer_middle;
      TextView tvTodayAnswerMiddle = rootView.findViewById(id);
      if (tvTodayAnswerMiddle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_chance;
      TextView tvWithdrawChance = rootView.findViewById(id);
      if (tvWithdrawChance == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a wrong root class shows up as
      // ClassCastException here rather than as a missing ID.
      return new ItemEverydayWithdrawBinding((ShapeConstraintLayout) rootView, btnGoAnswer,
          progressCurrentNumber, tvCountDown, tvCurrentNumber, tvTodayAnswerFirst,
          tvTodayAnswerMiddle, tvWithdrawChance);
    }
    // Example: if tv_count_down is missing, the third check breaks with id set to
    // R.id.tv_count_down. getResourceName turns that ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
