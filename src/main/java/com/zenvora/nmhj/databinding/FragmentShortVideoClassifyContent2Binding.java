/*
 * Binds the fragment_short_video_classify_content2 layout. Both inflate overloads create the view
 * tree and pass its root to bind. bind casts that root to ShapeConstraintLayout, looks up the one
 * required SwipeRecyclerView and returns a holder of final references, or throws when that view is
 * absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ym.jrjczj.R;

public final class FragmentShortVideoClassifyContent2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Same object as rootView, since both come from the one root passed to bind, so root and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  private FragmentShortVideoClassifyContent2Binding(
      @NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout root, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoClassifyContent2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoClassifyContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is a
    // separate addView below, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_short_video_classify_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoClassifyContent2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentShortVideoClassifyContent2Binding((ShapeConstraintLayout) rootView, root,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
