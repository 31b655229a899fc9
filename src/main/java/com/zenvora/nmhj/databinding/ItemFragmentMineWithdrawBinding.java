/*
 * Binds five required child views of the item_fragment_mine_withdraw layout under a RelativeLayout
 * root. inflate builds the tree, adds it to the parent only when asked, and hands the root to
 * bind. bind resolves each ID in a fixed order and throws a NullPointerException naming the first
 * one that is missing. Only when all are found does the private constructor store them in final,
 * non-null fields.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * Instances come only from bind, so each field holds a view that was present in the tree at bind
 * time.
 */
public final class ItemFragmentMineWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelectTrip;

  @NonNull
  public final ShapeRelativeLayout rlOtherReward;

  @NonNull
  public final ShapeTextView tvBadge;

  @NonNull
  public final ShapeButton tvNumber;

  @NonNull
  public final TextView tvVideoReward;

  private ItemFragmentMineWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelectTrip, @NonNull ShapeRelativeLayout rlOtherReward,
      @NonNull ShapeTextView tvBadge, @NonNull ShapeButton tvNumber,
      @NonNull TextView tvVideoReward) {
    this.rootView = rootView;
    this.imgSelectTrip = imgSelectTrip;
    this.rlOtherReward = rlOtherReward;
    this.tvBadge = tvBadge;
    this.tvNumber = tvNumber;
    this.tvVideoReward = tvVideoReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root during inflation; when attachToParent is true it
   * must also be non-null, because addView is called on it. A failing bind leaves the view
   * attached.
   */
  @NonNull
  public static ItemFragmentMineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_mine_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing ID ends the search at once, so later IDs are not checked and only the first absent
   * one is reported. A view of an unexpected class fails its assignment with ClassCastException.
   */
  @NonNull
  public static ItemFragmentMineWithdrawBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_select_trip;
      ImageView imgSelectTrip = rootView.findViewById(id);
      if (imgSelectTrip == null) {
        break missingId;
      }

      id = R.id.rl_other_reward;
      ShapeRelativeLayout rlOtherReward = rootView.findViewById(id);
      if (rlOtherReward == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      ShapeTextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ShapeButton tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_reward;
      TextView tvVideoReward = rootView.findViewById(id);
      if (tvVideoReward == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed; a non-RelativeLayout root causes
      // ClassCastException here.
      return new ItemFragmentMineWithdrawBinding((RelativeLayout) rootView, imgSelectTrip,
          rlOtherReward, tvBadge, tvNumber, tvVideoReward);
    }
    // Example: if rl_other_reward is missing, the second check breaks with id holding
    // R.id.rl_other_reward, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
