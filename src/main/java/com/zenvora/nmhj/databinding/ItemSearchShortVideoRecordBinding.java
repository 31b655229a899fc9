/*
 * Binds the item_short_video_record layout, a ShapeLinearLayout root holding a single TextView.
 * inflate builds the layout and hands the root to bind. bind casts the root and looks up tag_name,
 * throwing if it is absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class ItemSearchShortVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final TextView tagName;

  private ItemSearchShortVideoRecordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout rootLayout, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShortVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShortVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_short_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShortVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before the
      // tag_name lookup runs.
      ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

      id = R.id.tag_name;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      // The same root object fills both rootView and rootLayout.
      return new ItemSearchShortVideoRecordBinding(rootView_, rootView_, tagName);
    }
    // tag_name is the single lookup that can fail here, so the error message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
