/*
 * Wraps the FrameLayout root of the empty fragment layout. With no child views to find, bind only
 * checks for null and casts.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class FragmentEmptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEmptBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptBinding bind(@NonNull View rootView) {
    // The null check is explicit here because, with no child lookups, nothing else touches
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEmptBinding((FrameLayout) rootView);
  }
}
