/*
 * Holds typed references to the views of the dialog_double_task_chest_reward layout, a
 * ConstraintLayout root with sixteen required child views. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order, then either returns a
 * binding with every field set or throws, naming the first id it could not find. Every field is
 * final, so a binding never changes after construction, and callers reach the top-level view
 * through getRoot.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogDoubleTaskChestRewardBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  @NonNull
  public final ImageView btnDialogVideoOne;

  /**
   * A libpag PAGView, so it renders PAG animation content rather than a plain drawable; starting
   * or stopping it is left to the caller.
   */
  @NonNull
  public final PAGView imgDoubleRewardRewardTaskChestGh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNativeClose;

  @NonNull
  public final ImageView ivRedPacked;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llTitleTwo;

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

  /**
   * Typed as ShapeTextView from com.hjq.shape, so callers get that class's API in addition to the
   * TextView methods.
   */
  @NonNull
  public final ShapeTextView tvOne;

  @NonNull
  public final ShapeTextView tvRedbag;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private DialogDoubleTaskChestRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ImageView btnDialogVideoOne, @NonNull PAGView imgDoubleRewardRewardTaskChestGh,
      @NonNull ImageView ivClose, @NonNull ImageView ivNativeClose, @NonNull ImageView ivRedPacked,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llTitleTwo,
      @NonNull RelativeLayout rlDouble, @NonNull ShapeRelativeLayout rlRb,
      @NonNull ShapeLinearLayout srlMiddle, @NonNull TextView tvDoubleReward,
      @NonNull TextView tvGet, @NonNull ShapeTextView tvOne, @NonNull ShapeTextView tvRedbag) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.btnDialogVideoOne = btnDialogVideoOne;
    this.imgDoubleRewardRewardTaskChestGh = imgDoubleRewardRewardTaskChestGh;
    this.ivClose = ivClose;
    this.ivNativeClose = ivNativeClose;
    this.ivRedPacked = ivRedPacked;
    this.llContent = llContent;
    this.llTitleTwo = llTitleTwo;
    this.rlDouble = rlDouble;
    this.rlRb = rlRb;
    this.srlMiddle = srlMiddle;
    this.tvDoubleReward = tvDoubleReward;
    this.tvGet = tvGet;
    this.tvOne = tvOne;
    this.tvRedbag = tvRedbag;
  }

  /**
   * Returns the same object bind received, so changes made through it show up in the live view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static DialogDoubleTaskChestRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards with addView, so bind receives the layout's
   * own root rather than the parent. The parent is still passed to the inflater so it can build
   * layout params for the root. When attachToParent is true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static DialogDoubleTaskChestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_double_task_chest_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The lookups stop at the first miss, so
   * when several ids are absent only the earliest one in this order is reported.
   */
  @NonNull
  public static DialogDoubleTaskChestRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views found here are local to the block, which is why the binding is built inside it and
    // the failure path sits after it.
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

      id = R.id.img_double_reward_reward_task_chest_gh;
      PAGView imgDoubleRewardRewardTaskChestGh = rootView.findViewById(id);
      if (imgDoubleRewardRewardTaskChestGh == null) {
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

      id = R.id.iv_red_packed;
      ImageView ivRedPacked = rootView.findViewById(id);
      if (ivRedPacked == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title_two;
      LinearLayout llTitleTwo = rootView.findViewById(id);
      if (llTitleTwo == null) {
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

      id = R.id.tv_one;
      ShapeTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_redbag;
      ShapeTextView tvRedbag = rootView.findViewById(id);
      if (tvRedbag == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout, so bind must be given the layout's own
      // root, not a wrapper.
      return new DialogDoubleTaskChestRewardBinding((ConstraintLayout) rootView, adContainer,
          adContainerParent, btnDialogVideoOne, imgDoubleRewardRewardTaskChestGh, ivClose,
          ivNativeClose, ivRedPacked, llContent, llTitleTwo, rlDouble, rlRb, srlMiddle,
          tvDoubleReward, tvGet, tvOne, tvRedbag);
    }
    // Example: if the first four ids resolve but iv_close does not, id still holds R.id.iv_close
    // here, and getResourceName yields its full name in the form package:id/iv_close, which ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it propagates out of inflate and bind
    // unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
