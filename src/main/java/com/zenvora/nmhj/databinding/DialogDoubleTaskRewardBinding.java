/*
 * Binds the dialog_double_task_reward layout, a ConstraintLayout root with nine required child
 * views, to final typed fields. inflate creates the view tree and hands it to bind. bind resolves
 * each id in a fixed order and either builds the binding or throws with the name of the first id
 * it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class DialogDoubleTaskRewardBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconDoubleRewardTitle;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as a LinearLayout, so callers get a container and must not treat it as an ImageView.
   */
  @NonNull
  public final LinearLayout ivDouble;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ShapeLinearLayout srlMiddle;

  @NonNull
  public final TextView tvDoubleReward;

  @NonNull
  public final TextView tvGet;

  /**
   * A plain TextView here, while tvRedbag in the chest and today bindings is a ShapeTextView, so
   * code shared across these bindings cannot assume the Shape type.
   */
  @NonNull
  public final TextView tvRedbag;

  private DialogDoubleTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconDoubleRewardTitle, @NonNull ImageView imgGuide,
      @NonNull ImageView ivClose, @NonNull LinearLayout ivDouble, @NonNull RelativeLayout llContent,
      @NonNull ShapeLinearLayout srlMiddle, @NonNull TextView tvDoubleReward,
      @NonNull TextView tvGet, @NonNull TextView tvRedbag) {
    this.rootView = rootView;
    this.iconDoubleRewardTitle = iconDoubleRewardTitle;
    this.imgGuide = imgGuide;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
    this.llContent = llContent;
    this.srlMiddle = srlMiddle;
    this.tvDoubleReward = tvDoubleReward;
    this.tvGet = tvGet;
    this.tvRedbag = tvRedbag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so root layout params are not resolved and nothing is attached.
   */
  @NonNull
  public static DialogDoubleTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true. A null
   * parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogDoubleTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_double_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine ids in a fixed order. An earlier miss hides later ones, so a call reports only one
   * missing id.
   */
  @NonNull
  public static DialogDoubleTaskRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_double_reward_title;
      ImageView iconDoubleRewardTitle = rootView.findViewById(id);
      if (iconDoubleRewardTitle == null) {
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

      id = R.id.iv_double;
      LinearLayout ivDouble = rootView.findViewById(id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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
      TextView tvRedbag = rootView.findViewById(id);
      if (tvRedbag == null) {
        break missingId;
      }

      // Runs only after all nine lookups found a view. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogDoubleTaskRewardBinding((ConstraintLayout) rootView, iconDoubleRewardTitle,
          imgGuide, ivClose, ivDouble, llContent, srlMiddle, tvDoubleReward, tvGet, tvRedbag);
    }
    // For example, a layout lacking img_guide breaks out with id equal to R.id.img_guide, and the
    // message ends with its full resource name in the form package:id/img_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
