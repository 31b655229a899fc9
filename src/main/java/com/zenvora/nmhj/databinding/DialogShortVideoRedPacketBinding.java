/*
 * Wraps the dialog_short_video_red_packet layout, rooted at a ConstraintLayout, in eighteen typed
 * view fields. These include two FrameLayouts, several ImageViews, a ProgressBar with a TextView,
 * and three ShapeTextViews. The inflate overloads call bind, which looks up all eighteen IDs in a
 * fixed order before calling the private constructor. The first missing ID aborts the bind with a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogShortVideoRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adContainer and adContainerParent are found separately by ID; bind only checks that each
   * exists, not how they are nested.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  /**
   * An ImageView, not a Button, found under R.id.btn_open_reward.
   */
  @NonNull
  public final ImageView btnOpenReward;

  @NonNull
  public final ImageView iconShortVideoRedPacket100;

  @NonNull
  public final ImageView iconShortVideoRedPacketMax100Content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivNativeClose;

  /**
   * Typed as RelativeLayout despite its prefix; llRewardNumber below is the LinearLayout.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llRewardNumber;

  /**
   * bind sets no max or progress on this ProgressBar, so its values come from the layout or from
   * callers.
   */
  @NonNull
  public final ProgressBar progressCurrentNumber;

  @NonNull
  public final ShapeTextView redpacketNumber;

  @NonNull
  public final RelativeLayout rlShortVideoRedPacketMax100;

  @NonNull
  public final ShapeRelativeLayout slBottomContent;

  @NonNull
  public final TextView tvProgressCurrentNumber;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ShapeTextView userName;

  @NonNull
  public final ShapeTextView withdrawNumberDesc;

  /**
   * Private; only bind calls it, after all eighteen lookups succeed.
   */
  private DialogShortVideoRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ImageView btnOpenReward, @NonNull ImageView iconShortVideoRedPacket100,
      @NonNull ImageView iconShortVideoRedPacketMax100Content, @NonNull ImageView ivClose,
      @NonNull ImageView ivHand, @NonNull ImageView ivNativeClose,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llRewardNumber,
      @NonNull ProgressBar progressCurrentNumber, @NonNull ShapeTextView redpacketNumber,
      @NonNull RelativeLayout rlShortVideoRedPacketMax100,
      @NonNull ShapeRelativeLayout slBottomContent, @NonNull TextView tvProgressCurrentNumber,
      @NonNull ImageView userImg, @NonNull ShapeTextView userName,
      @NonNull ShapeTextView withdrawNumberDesc) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.btnOpenReward = btnOpenReward;
    this.iconShortVideoRedPacket100 = iconShortVideoRedPacket100;
    this.iconShortVideoRedPacketMax100Content = iconShortVideoRedPacketMax100Content;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivNativeClose = ivNativeClose;
    this.llContent = llContent;
    this.llRewardNumber = llRewardNumber;
    this.progressCurrentNumber = progressCurrentNumber;
    this.redpacketNumber = redpacketNumber;
    this.rlShortVideoRedPacketMax100 = rlShortVideoRedPacketMax100;
    this.slBottomContent = slBottomContent;
    this.tvProgressCurrentNumber = tvProgressCurrentNumber;
    this.userImg = userImg;
    this.userName = userName;
    this.withdrawNumberDesc = withdrawNumberDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the root is added by hand below, so the binding wraps the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoRedPacketBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the code below the block can
    // report which view was missing.
    int id;
    missingId: {
      // The order matters only for reporting: with both ad_container and user_img absent, the
      // error names ad_container, because lookup stops at the first null.
      id = R.id.ad_container;
      // The result is cast to the declared type, so an ID placed on a view of another class throws
      // ClassCastException instead of reaching the null check.
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = rootView.findViewById(id);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.btn_open_reward;
      ImageView btnOpenReward = rootView.findViewById(id);
      if (btnOpenReward == null) {
        break missingId;
      }

      id = R.id.icon_short_video_red_packet_100;
      ImageView iconShortVideoRedPacket100 = rootView.findViewById(id);
      if (iconShortVideoRedPacket100 == null) {
        break missingId;
      }

      id = R.id.icon_short_video_red_packet_max_100_content;
      ImageView iconShortVideoRedPacketMax100Content = rootView.findViewById(id);
      if (iconShortVideoRedPacketMax100Content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView ivNativeClose = rootView.findViewById(id);
      if (ivNativeClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content resolves to a RelativeLayout here; if the XML gives that ID to another class,
      // this assignment throws ClassCastException before the null check.
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_reward_number;
      LinearLayout llRewardNumber = rootView.findViewById(id);
      if (llRewardNumber == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(id);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.redpacket_number;
      ShapeTextView redpacketNumber = rootView.findViewById(id);
      if (redpacketNumber == null) {
        break missingId;
      }

      id = R.id.rl_short_video_red_packet_max_100;
      RelativeLayout rlShortVideoRedPacketMax100 = rootView.findViewById(id);
      if (rlShortVideoRedPacketMax100 == null) {
        break missingId;
      }

      id = R.id.sl_bottom_content;
      ShapeRelativeLayout slBottomContent = rootView.findViewById(id);
      if (slBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_current_number;
      TextView tvProgressCurrentNumber = rootView.findViewById(id);
      if (tvProgressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      ShapeTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.withdraw_number_desc;
      ShapeTextView withdrawNumberDesc = rootView.findViewById(id);
      if (withdrawNumberDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last; a different root class throws
      // ClassCastException here after every lookup has passed.
      return new DialogShortVideoRedPacketBinding((ConstraintLayout) rootView, adContainer,
          adContainerParent, btnOpenReward, iconShortVideoRedPacket100,
          iconShortVideoRedPacketMax100Content, ivClose, ivHand, ivNativeClose, llContent,
          llRewardNumber, progressCurrentNumber, redpacketNumber, rlShortVideoRedPacketMax100,
          slBottomContent, tvProgressCurrentNumber, userImg, userName, withdrawNumberDesc);
    }
    // Reached only through a break; for example, a missing user_name yields a message ending in
    // id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
