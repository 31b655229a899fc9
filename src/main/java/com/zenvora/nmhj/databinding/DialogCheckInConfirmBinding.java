/*
 * Caches the views of the dialog_check_in_confirm layout, a LinearLayout root with sixteen
 * required children, among them two ProgressBars and the ImageViews ivStepOne, ivStepTwo and
 * ivStepThree. inflate builds the layout and hands it to bind, and bind looks each child up by id
 * and either constructs the binding or throws a NullPointerException naming the missing id. Fields
 * are final and set once in the private constructor, so a binding refers to the single view tree
 * it was bound to.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class DialogCheckInConfirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWxCheckTrip;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ProgressBar pbStepOne;

  @NonNull
  public final ProgressBar pbStepTwo;

  @NonNull
  public final ShapeRelativeLayout srlTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only way to obtain an instance is through bind after its null checks.
   */
  private DialogCheckInConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivStepOne, @NonNull ImageView ivStepThree, @NonNull ImageView ivStepTwo,
      @NonNull ImageView ivTypeIcon, @NonNull LinearLayout llAmount, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWxCheckTrip, @NonNull TextView payTitle, @NonNull ProgressBar pbStepOne,
      @NonNull ProgressBar pbStepTwo, @NonNull ShapeRelativeLayout srlTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.ivTypeIcon = ivTypeIcon;
    this.llAmount = llAmount;
    this.llTop = llTop;
    this.llWxCheckTrip = llWxCheckTrip;
    this.payTitle = payTitle;
    this.pbStepOne = pbStepOne;
    this.pbStepTwo = pbStepTwo;
    this.srlTitle = srlTitle;
    this.tvAmount = tvAmount;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_in_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, with id left at the value
    // that was not found.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: with both
      // iv_step_two and iv_step_three absent, iv_step_three is checked first and appears in the
      // message.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      ImageView ivStepOne = rootView.findViewById(id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_three;
      ImageView ivStepThree = rootView.findViewById(id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.iv_step_two;
      ImageView ivStepTwo = rootView.findViewById(id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = rootView.findViewById(id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wx_check_trip;
      LinearLayout llWxCheckTrip = rootView.findViewById(id);
      if (llWxCheckTrip == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pb_step_one;
      ProgressBar pbStepOne = rootView.findViewById(id);
      if (pbStepOne == null) {
        break missingId;
      }

      id = R.id.pb_step_two;
      ProgressBar pbStepTwo = rootView.findViewById(id);
      if (pbStepTwo == null) {
        break missingId;
      }

      id = R.id.srl_title;
      ShapeRelativeLayout srlTitle = rootView.findViewById(id);
      if (srlTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a LinearLayout.
      return new DialogCheckInConfirmBinding((LinearLayout) rootView, ivClose, ivStepOne,
          ivStepThree, ivStepTwo, ivTypeIcon, llAmount, llTop, llWxCheckTrip, payTitle, pbStepOne,
          pbStepTwo, srlTitle, tvAmount, tvStepThree, tvStepTwo, tvUnit);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
