/*
 * Binds the dialog_check_in_redemption layout, a RelativeLayout root with nine required children:
 * two ShapeRelativeLayouts, two ImageViews, a ShapeTextView and four TextViews. inflate builds the
 * layout and passes it to bind, which looks each child up by id in a fixed order and constructs
 * the binding only when every lookup succeeds. A missing child ends bind with a
 * NullPointerException whose message names the first absent id.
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

public final class DialogCheckInRedemptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach the root only through that method.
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
   * Private, so instances come only from bind after each view has been checked for null.
   */
  private DialogCheckInRedemptionBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static DialogCheckInRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; when attachToParent
    // is true, addView below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_check_in_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the throw, with id still set to the id that failed.
    missingId: {
      // Because lookups run in this order, a layout lacking both btn_withdrawl and tv_quit is
      // reported as missing btn_withdrawl only.
      id = R.id.btn_withdrawl;
      ShapeTextView btnWithdrawl = rootView.findViewById(id);
      if (btnWithdrawl == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_wx_withdrawl_trip;
      ImageView iconWxWithdrawlTrip = rootView.findViewById(id);
      if (iconWxWithdrawlTrip == null) {
        break missingId;
      }

      id = R.id.sl_cotent;
      ShapeRelativeLayout slCotent = rootView.findViewById(id);
      if (slCotent == null) {
        break missingId;
      }

      id = R.id.sl_top_reward;
      ShapeRelativeLayout slTopReward = rootView.findViewById(id);
      if (slTopReward == null) {
        break missingId;
      }

      id = R.id.tv_max_trip;
      TextView tvMaxTrip = rootView.findViewById(id);
      if (tvMaxTrip == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_reward_number;
      TextView tvRewardNumber = rootView.findViewById(id);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogCheckInRedemptionBinding((RelativeLayout) rootView, btnWithdrawl, dialogClose,
          iconWxWithdrawlTrip, slCotent, slTopReward, tvMaxTrip, tvQuit, tvRewardNumber, tvTitleTwo);
    }
    // Resolves the failed id to its package:type/entry resource name so the exception message
    // names the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
