/*
 * Binds the dialog_first_check_in layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to two required child views. inflate creates the tree and bind checks both
 * ids, throwing with the name of the first one that is missing.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.GuideView;

public final class DialogFirstCheckInBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A GuideView from the app's own ui.widget package.
   */
  @NonNull
  public final GuideView guideView;

  /**
   * Bound as a TextView, so the view with id iv_hint must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivHint;

  private DialogFirstCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull GuideView guideView, @NonNull TextView ivHint) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.ivHint = ivHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static DialogFirstCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is written in camelCase as guideView, so it must match the layout's id spelling
      // exactly, unlike the snake_case ids elsewhere.
      id = R.id.guideView;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      TextView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogFirstCheckInBinding((RelativeLayout) rootView, guideView, ivHint);
    }
    // If both views are missing, only guideView is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
