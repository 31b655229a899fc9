/*
 * Wraps the dialog_check_in_guide1 layout, whose root is a ConstraintLayout, and exposes only that
 * root because the binding holds no child views. inflate creates the view tree and passes it to
 * bind, which checks for null and casts without any id lookups.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class DialogCheckInGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogCheckInGuide1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_in_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInGuide1Binding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only validation bind performs
    // on its argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DialogCheckInGuide1Binding((ConstraintLayout) rootView);
  }
}
