/*
 * Binds item_fragment_task_top_item, a small layout with a RelativeLayout root holding one image
 * and two shaped relative layouts. Callers inflate it or bind an existing view, and bind verifies
 * the three children by id before building the object.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class ItemFragmentTaskTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final ShapeRelativeLayout progressLeft;

  @NonNull
  public final ShapeRelativeLayout progressRight;

  private ItemFragmentTaskTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView progressImg, @NonNull ShapeRelativeLayout progressLeft,
      @NonNull ShapeRelativeLayout progressRight) {
    this.rootView = rootView;
    this.progressImg = progressImg;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTaskTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTaskTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. Attachment is left to the next branch.
    View root = inflater.inflate(R.layout.item_fragment_task_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTaskTopItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.progress_img;
      ImageView progressImg = rootView.findViewById(id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ShapeRelativeLayout progressLeft = rootView.findViewById(id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      ShapeRelativeLayout progressRight = rootView.findViewById(id);
      if (progressRight == null) {
        break missingId;
      }

      // This cast has no earlier check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemFragmentTaskTopItemBinding((RelativeLayout) rootView, progressImg, progressLeft,
          progressRight);
    }
    // Only one view is reported even if several are missing. Here that is the first of
    // progress_img, progress_left, progress_right that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
