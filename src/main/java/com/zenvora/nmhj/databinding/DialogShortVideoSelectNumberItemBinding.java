/*
 * Gives typed references to the views of the dialog_short_video_select_number_item layout. Either
 * inflate overload builds the layout and passes its root to bind, which looks up three child views
 * by ID, stops at the first one missing and throws a NullPointerException naming it. The root,
 * cast to ShapeRelativeLayout, fills both rootView and the public layout field.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class DialogShortVideoSelectNumberItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView iconLock;

  /**
   * A PAGView from libpag, looked up and stored like the other views.
   */
  @NonNull
  public final PAGView iconSj;

  @NonNull
  public final TextView iconVideoNumber;

  /**
   * Holds the same object as rootView, so layout and getRoot return one view.
   */
  @NonNull
  public final ShapeRelativeLayout layout;

  private DialogShortVideoSelectNumberItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView iconLock, @NonNull PAGView iconSj, @NonNull TextView iconVideoNumber,
      @NonNull ShapeRelativeLayout layout) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.iconSj = iconSj;
    this.iconVideoNumber = iconVideoNumber;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoSelectNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoSelectNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root even when attaching; a non-null
    // parent only shapes its LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_short_video_select_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoSelectNumberItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Example: if icon_lock is missing, the block is left at once with id equal to
      // R.id.icon_lock, and icon_sj and icon_video_number are never searched.
      id = R.id.icon_lock;
      ImageView iconLock = rootView.findViewById(R.id.icon_lock);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.icon_sj;
      PAGView iconSj = rootView.findViewById(R.id.icon_sj);
      if (iconSj == null) {
        break missingId;
      }

      id = R.id.icon_video_number;
      TextView iconVideoNumber = rootView.findViewById(R.id.icon_video_number);
      if (iconVideoNumber == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeeded, so a root of another type fails
      // here with ClassCastException rather than with the missing-ID message.
      ShapeRelativeLayout layout = (ShapeRelativeLayout) rootView;

      return new DialogShortVideoSelectNumberItemBinding((ShapeRelativeLayout) rootView, iconLock,
          iconSj, iconVideoNumber, layout);
    }
    // Turns the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
