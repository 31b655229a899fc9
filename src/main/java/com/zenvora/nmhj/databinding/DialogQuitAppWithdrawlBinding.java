/*
 * Binds the dialog_quit_app_withdrawl layout and exposes nine of its child views as final fields.
 * The inflate methods load the layout and optionally add it to a parent, then hand the root to
 * bind. bind resolves every id before calling the private constructor, so a returned object never
 * holds a null view. A missing id ends in a NullPointerException that names the resource.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * Uses the same ids and field types as DialogQuitAppRandowWithdrawlBinding; only the inflated
 * layout resource differs.
 */
public final class DialogQuitAppWithdrawlBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so this field is only
   * set when the root really is one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnWithdrawl;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView iconWxWithdrawlTrip;

  @NonNull
  public final ShapeRelativeLayout slCotent;

  @NonNull
  public final ShapeRelativeLayout slTopReward;

  @NonNull
  public final TextView tvMaxTrip;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The constructor is reachable only from bind, which checks each argument for null beforehand.
   */
  private DialogQuitAppWithdrawlBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnWithdrawl, @NonNull ImageView dialogClose,
      @NonNull ImageView iconWxWithdrawlTrip, @NonNull ShapeRelativeLayout slCotent,
      @NonNull ShapeRelativeLayout slTopReward, @NonNull TextView tvMaxTrip,
      @NonNull TextView tvQuit, @NonNull TextView tvRewardNumber, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.btnWithdrawl = btnWithdrawl;
    this.dialogClose = dialogClose;
    this.iconWxWithdrawlTrip = iconWxWithdrawlTrip;
    this.slCotent = slCotent;
    this.slTopReward = slTopReward;
    this.tvMaxTrip = tvMaxTrip;
    this.tvQuit = tvQuit;
    this.tvRewardNumber = tvRewardNumber;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static DialogQuitAppWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitAppWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView only when asked, keeps the parent's
    // layout params without adding the view twice.
    View root = inflater.inflate(R.layout.dialog_quit_app_withdrawl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before calling findViewById, so after any break the variable identifies
   * the view that was not found. The checks stop at the first null, and later ids are never looked
   * up.
   */
  @NonNull
  public static DialogQuitAppWithdrawlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdrawl;
      ShapeTextView btnWithdrawl = (ShapeTextView) rootView.findViewById(id);
      if (btnWithdrawl == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_wx_withdrawl_trip;
      ImageView iconWxWithdrawlTrip = (ImageView) rootView.findViewById(id);
      if (iconWxWithdrawlTrip == null) {
        break missingId;
      }

      id = R.id.sl_cotent;
      ShapeRelativeLayout slCotent = (ShapeRelativeLayout) rootView.findViewById(id);
      if (slCotent == null) {
        break missingId;
      }

      id = R.id.sl_top_reward;
      ShapeRelativeLayout slTopReward = (ShapeRelativeLayout) rootView.findViewById(id);
      if (slTopReward == null) {
        break missingId;
      }

      id = R.id.tv_max_trip;
      TextView tvMaxTrip = (TextView) rootView.findViewById(id);
      if (tvMaxTrip == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = (TextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_reward_number;
      TextView tvRewardNumber = (TextView) rootView.findViewById(id);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = (TextView) rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      return new DialogQuitAppWithdrawlBinding((RelativeLayout) rootView, btnWithdrawl, dialogClose,
          iconWxWithdrawlTrip, slCotent, slTopReward, tvMaxTrip, tvQuit, tvRewardNumber,
          tvTitleTwo);
    }
    // getResourceName turns the integer id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
