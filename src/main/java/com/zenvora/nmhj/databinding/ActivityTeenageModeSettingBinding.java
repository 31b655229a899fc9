/*
 * Binds the activity_teenage_mode_setting layout: a LinearLayout root with a back ImageView, a
 * guide TextView, an agree CheckBox and an open ShapeTextView button. Both inflate overloads end
 * in bind, which finds the four children in that order and passes them to the private constructor,
 * so a binding always holds all four. A missing child makes bind throw NullPointerException with
 * its resource name instead of returning null.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivityTeenageModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGuide;

  /**
   * The CheckBox is held only as a reference; its checked state lives in the view, not in this
   * binding.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ShapeTextView btnOpen;

  private ActivityTeenageModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvGuide,
      @NonNull CheckBox cbAgree,
      @NonNull ShapeTextView btnOpen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGuide = tvGuide;
    this.cbAgree = cbAgree;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenage_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id assignment comes before its lookup so the throw below reports the right view: if
    // cb_agree is missing, the message names cb_agree and btn_open is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ShapeTextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      return new ActivityTeenageModeSettingBinding((LinearLayout) rootView, ivBack, tvGuide, cbAgree, btnOpen);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
