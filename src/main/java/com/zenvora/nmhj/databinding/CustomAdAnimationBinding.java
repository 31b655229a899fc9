/*
 * Binds R.layout.custom_ad_animation: a RelativeLayout root holding one required PAGView from the
 * org.libpag library, found by the pageView id. The inflate overloads build the tree, optionally
 * add it to a parent, then call bind. bind stores the PAGView, or throws a NullPointerException
 * naming the id if it is absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class CustomAdAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PAGView, so the view with this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final PAGView pageView;

  private CustomAdAnimationBinding(@NonNull RelativeLayout rootView, @NonNull PAGView pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose; addView below does the attaching so the binding's root is the
    // inflated RelativeLayout.
    View root = inflater.inflate(R.layout.custom_ad_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required child, so any NullPointerException from bind names this id.
      id = R.id.pageView;
      PAGView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top element.
      return new CustomAdAnimationBinding((RelativeLayout) rootView, pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
