/*
 * Binds the withdrawal-complete reward dialog layout to typed view fields, so callers reach its
 * widgets without their own lookups. Each inflate overload inflates the layout and passes the root
 * to bind. bind resolves eight children by ID and hands them, with the root, to the private
 * constructor. The finished object only holds final references: callers read the public fields to
 * fill text or attach listeners, and use getRoot as the dialog's content view. A layout missing
 * any of the eight IDs, or whose top element is not a RelativeLayout, fails inside bind rather
 * than yielding a partly filled binding.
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

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * The constructor is private, so instances come only from bind. That guarantees every field below
 * was found in the layout and is non-null.
 */
public final class DialogWithdrawlCompleteRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRecive;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView iconWithdrawlCompleteRewardTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlTvTitle;

  /**
   * Declared as ShapeTextView, so the view carrying this ID must be that class or a subclass;
   * otherwise the implicit cast from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvRewardNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  private DialogWithdrawlCompleteRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRecive, @NonNull ImageView dialogClose,
      @NonNull ImageView iconWithdrawlCompleteRewardTop, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rlTvTitle, @NonNull ShapeTextView tvRewardNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.btnRecive = btnRecive;
    this.dialogClose = dialogClose;
    this.iconWithdrawlCompleteRewardTop = iconWithdrawlCompleteRewardTop;
    this.rlContent = rlContent;
    this.rlTvTitle = rlTvTitle;
    this.tvRewardNumber = tvRewardNumber;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawlCompleteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams from a
    // container, so sizing is left to whatever window or view the root is later placed in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawlCompleteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies LayoutParams. Attaching by
    // hand below keeps the returned View the inflated root rather than the parent, which
    // LayoutInflater returns when it attaches itself, so bind always gets the layout's own top
    // element.
    View root = inflater.inflate(R.layout.dialog_withdrawl_complete_reward, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawlCompleteRewardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_recive;
      ImageView btnRecive = rootView.findViewById(id);
      if (btnRecive == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_withdrawl_complete_reward_top;
      ImageView iconWithdrawlCompleteRewardTop = rootView.findViewById(id);
      if (iconWithdrawlCompleteRewardTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_tv_title;
      LinearLayout rlTvTitle = rootView.findViewById(id);
      if (rlTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_number;
      ShapeTextView tvRewardNumber = rootView.findViewById(id);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight lookups have already succeeded.
      return new DialogWithdrawlCompleteRewardBinding((RelativeLayout) rootView, btnRecive,
          dialogClose, iconWithdrawlCompleteRewardTop, rlContent, rlTvTitle, tvRewardNumber,
          tvTitle, tvTitleTwo);
    }
    // id still holds the constant of the lookup that failed. For example, if btn_recive is found
    // but dialog_close is not, id is R.id.dialog_close, and getResourceName turns it into a
    // readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
