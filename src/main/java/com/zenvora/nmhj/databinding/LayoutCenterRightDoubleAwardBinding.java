package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class LayoutCenterRightDoubleAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDoubleAwardTitle;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final TextView tvDoubleAward;

  private LayoutCenterRightDoubleAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDoubleAwardTitle,
      @NonNull ImageView ivHand,
      @NonNull TextView tvDoubleAward) {
    this.rootView = rootView;
    this.imgDoubleAwardTitle = imgDoubleAwardTitle;
    this.ivHand = ivHand;
    this.tvDoubleAward = tvDoubleAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterRightDoubleAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterRightDoubleAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_center_right_double_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterRightDoubleAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_double_award_title;
      ImageView imgDoubleAwardTitle = rootView.findViewById(id);
      if (imgDoubleAwardTitle == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.tv_double_award;
      TextView tvDoubleAward = rootView.findViewById(id);
      if (tvDoubleAward == null) {
        break missingId;
      }

      return new LayoutCenterRightDoubleAwardBinding((ConstraintLayout) rootView, imgDoubleAwardTitle, ivHand, tvDoubleAward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
