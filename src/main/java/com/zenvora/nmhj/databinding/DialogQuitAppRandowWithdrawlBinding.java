/*
 * Wraps the inflated dialog_quit_app_randow_withdrawl layout and keeps direct references to nine
 * of its child views, so callers need no repeated findViewById lookups. A caller can inflate the
 * layout with either inflate method or pass an already inflated view to bind. Both inflate methods
 * end in bind, which looks up every child by id and only then calls the private constructor. If
 * any of the nine ids is absent, no instance is built and a NullPointerException naming that id is
 * thrown. All fields are final, so an instance always refers to the same views.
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
 * Its fields and looked-up ids match DialogQuitAppWithdrawlBinding exactly; only the layout
 * resource that inflate loads differs.
 */
public final class DialogQuitAppRandowWithdrawlBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so a layout with another root type
   * fails there with ClassCastException.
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
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private DialogQuitAppRandowWithdrawlBinding(@NonNull RelativeLayout rootView,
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
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static DialogQuitAppRandowWithdrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitAppRandowWithdrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attachment is
    // kept false here and done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_quit_app_randow_withdrawl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in the listed order inside the labeled block. A null result breaks
   * out while id still holds the id that failed, so the first missing view in that order is the
   * one reported. For example, if btn_withdrawl is found but dialog_close is not, id equals
   * R.id.dialog_close when the block is left.
   */
  @NonNull
  public static DialogQuitAppRandowWithdrawlBinding bind(@NonNull View rootView) {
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

      return new DialogQuitAppRandowWithdrawlBinding((RelativeLayout) rootView, btnWithdrawl,
          dialogClose, iconWxWithdrawlTrip, slCotent, slTopReward, tvMaxTrip, tvQuit,
          tvRewardNumber, tvTitleTwo);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
