/*
 * Binds the item_short_video_tag layout, a ShapeLinearLayout root with one TextView, tag_name. It
 * has the same shape as the search record binding, but it reads its own layout resource. inflate
 * creates the tree. bind casts the root and finds tag_name, throwing if it is absent.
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

public final class ItemShortVideoTagBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final TextView tagName;

  private ItemShortVideoTagBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ItemShortVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root reaches bind. addView attaches it afterwards
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_short_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type raises ClassCastException,
      // not the missing-view exception.
      ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

      id = R.id.tag_name;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      return new ItemShortVideoTagBinding(rootView_, rootView_, tagName);
    }
    // With a single lookup, a break here always means tag_name is missing, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
