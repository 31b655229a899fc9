/*
 * Binds the main withdrawal dialog layout, whose only bound child is a ViewPager2 inside a
 * RelativeLayout root. inflate inflates the layout and passes the root to bind. bind checks for
 * the pager and builds the binding, or throws naming the viewpager ID when it is absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ym.jrjczj.R;

public final class DialogWithdrawlMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one bound child; adapters and pages are attached by callers through this reference.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private DialogWithdrawlMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawlMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_withdrawl_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawlMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one or this line
      // throws ClassCastException.
      return new DialogWithdrawlMainBinding((RelativeLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, this message can only ever name the viewpager ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
