/*
 * Binds R.layout.bg_mine_badge: a FrameLayout root with one required ShapeTextView, from the
 * com.hjq.shape library, found by the tv_point id. The inflate overloads create the tree and
 * optionally attach it to a parent before calling bind. bind throws a NullPointerException with
 * the resource name if the child is absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class BgMineBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeTextView, so a plain TextView carrying tv_point in the layout would fail at
   * runtime.
   */
  @NonNull
  public final ShapeTextView tvPoint;

  private BgMineBadgeBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView tvPoint) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgMineBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgMineBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is a separate addView so the returned binding wraps the
    // badge's own root.
    View root = inflater.inflate(R.layout.bg_mine_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgMineBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it.
      id = R.id.tv_point;
      ShapeTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout top element; anything else throws ClassCastException.
      return new BgMineBadgeBinding((FrameLayout) rootView, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
