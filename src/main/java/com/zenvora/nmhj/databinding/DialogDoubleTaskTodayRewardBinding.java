/*
 * Gives typed, final access to the sixteen required child views of the
 * dialog_double_task_today_reward layout under a ConstraintLayout root. inflate builds the tree
 * detached, attaches it only on request and passes it to bind. bind walks the ids in a fixed order
 * and stops at the first one with no matching view. On success it returns one immutable binding;
 * on failure it throws with that id's resource name, so a partly filled binding is never returned.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class DialogDoubleTaskTodayRewardBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  @NonNull
  public final ImageView btnDialogVideoOne;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNativeClose;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * A libpag PAGView, so it plays PAG animation content; the binding only holds the reference and
   * does not start playback.
   */
  @NonNull
  public final PAGView pagShowReward;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final ShapeRelativeLayout rlRb;

  @NonNull
  public final ShapeLinearLayout srlMiddle;

  @NonNull
  public final TextView tvDoubleReward;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final ShapeTextView tvRedbag;

  /**
   * tvRewardNumber and tvRewardNumberDouble are separate TextViews; the binding sets no text on
   * either, so filling in both values is left to the caller.
   */
  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvRewardNumberDouble;

  /**
   * Private, so each instance comes from bind after all sixteen arguments were found non-null.
   */
  private DialogDoubleTaskTodayRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ImageView btnDialogVideoOne, @NonNull ImageView imgGuide,
      @NonNull ImageView ivClose, @NonNull ImageView ivNativeClose,
      @NonNull RelativeLayout llContent, @NonNull PAGView pagShowReward,
      @NonNull RelativeLayout rlDouble, @NonNull ShapeRelativeLayout rlRb,
      @NonNull ShapeLinearLayout srlMiddle, @NonNull TextView tvDoubleReward,
      @NonNull TextView tvGet, @NonNull ShapeTextView tvRedbag, @NonNull TextView tvRewardNumber,
      @NonNull TextView tvRewardNumberDouble) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.btnDialogVideoOne = btnDialogVideoOne;
    this.imgGuide = imgGuide;
    this.ivClose = ivClose;
    this.ivNativeClose = ivNativeClose;
    this.llContent = llContent;
    this.pagShowReward = pagShowReward;
    this.rlDouble = rlDouble;
    this.rlRb = rlRb;
    this.srlMiddle = srlMiddle;
    this.tvDoubleReward = tvDoubleReward;
    this.tvGet = tvGet;
    this.tvRedbag = tvRedbag;
    this.tvRewardNumber = tvRewardNumber;
    this.tvRewardNumberDouble = tvRewardNumberDouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogDoubleTaskTodayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because attachment is
   * done separately with addView. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogDoubleTaskTodayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_double_task_today_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters for errors only: with both tv_reward_number and
   * tv_reward_number_double missing, the message names tv_reward_number, because it is checked
   * first.
   */
  @NonNull
  public static DialogDoubleTaskTodayRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = rootView.findViewById(id);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.btn_dialog_video_one;
      ImageView btnDialogVideoOne = rootView.findViewById(id);
      if (btnDialogVideoOne == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView ivNativeClose = rootView.findViewById(id);
      if (ivNativeClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pag_show_reward;
      PAGView pagShowReward = rootView.findViewById(id);
      if (pagShowReward == null) {
        break missingId;
      }

      id = R.id.rl_double;
      RelativeLayout rlDouble = rootView.findViewById(id);
      if (rlDouble == null) {
        break missingId;
      }

      id = R.id.rl_rb;
      ShapeRelativeLayout rlRb = rootView.findViewById(id);
      if (rlRb == null) {
        break missingId;
      }

      id = R.id.srl_middle;
      ShapeLinearLayout srlMiddle = rootView.findViewById(id);
      if (srlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_double_reward;
      TextView tvDoubleReward = rootView.findViewById(id);
      if (tvDoubleReward == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_redbag;
      ShapeTextView tvRedbag = rootView.findViewById(id);
      if (tvRedbag == null) {
        break missingId;
      }

      id = R.id.tv_reward_number;
      TextView tvRewardNumber = rootView.findViewById(id);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = R.id.tv_reward_number_double;
      TextView tvRewardNumberDouble = rootView.findViewById(id);
      if (tvRewardNumberDouble == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new DialogDoubleTaskTodayRewardBinding((ConstraintLayout) rootView, adContainer,
          adContainerParent, btnDialogVideoOne, imgGuide, ivClose, ivNativeClose, llContent,
          pagShowReward, rlDouble, rlRb, srlMiddle, tvDoubleReward, tvGet, tvRedbag,
          tvRewardNumber, tvRewardNumberDouble);
    }
    // getResourceName turns the numeric id into the full name in the form package:id/entry, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails at inflate or bind time rather than
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
