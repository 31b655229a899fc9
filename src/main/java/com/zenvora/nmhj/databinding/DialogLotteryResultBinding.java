/*
 * Wraps the lottery result dialog layout, whose root is a ConstraintLayout, and exposes a confirm
 * button, three images and two text views as final fields. inflate creates the view tree and
 * passes it to bind. bind resolves each child by id in field order and builds the instance through
 * the private constructor, so every field is non-null once an instance exists.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIngots;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIngotsNumber;

  private DialogLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivIngots, @NonNull TextView tvAmount,
      @NonNull TextView tvIngotsNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIngots = ivIngots;
    this.tvAmount = tvAmount;
    this.tvIngotsNumber = tvIngotsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment. The caller must
    // add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery_result, parent, false);
    // The view is added only after inflation, so bind still receives the inflated root and not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ingots;
      ImageView ivIngots = rootView.findViewById(id);
      if (ivIngots == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_ingots_number;
      TextView tvIngotsNumber = rootView.findViewById(id);
      if (tvIngotsNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A different root type raises
      // ClassCastException even when every child was found.
      return new DialogLotteryResultBinding((ConstraintLayout) rootView, btnConfirm, ivBg, ivClose,
          ivIngots, tvAmount, tvIngotsNumber);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the package:type/entry form, so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
