/*
 * Gives typed references to the views of the dialog_short_video_select_number_menu_item layout.
 * inflate builds the layout and passes its root to bind. bind first casts the root to
 * LinearLayout, which also fills the public layout field, then looks up menu_line_view and
 * menu_title. It throws a NullPointerException naming the first missing ID.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class DialogShortVideoSelectNumberMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so layout and getRoot return one view.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as plain View, so any widget that carries the menu_line_view ID satisfies the lookup.
   */
  @NonNull
  public final View menuLineView;

  @NonNull
  public final TextView menuTitle;

  private DialogShortVideoSelectNumberMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull View menuLineView, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.menuLineView = menuLineView;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoSelectNumberMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoSelectNumberMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root rather than parent;
    // attaching happens on the next lines when asked.
    View root = inflater.inflate(R.layout.dialog_short_video_select_number_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root happens before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException even when both child IDs are present.
   */
  @NonNull
  public static DialogShortVideoSelectNumberMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    LinearLayout layout = (LinearLayout) rootView;

    // Set to each ID just before its lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.menu_line_view;
      View menuLineView = rootView.findViewById(R.id.menu_line_view);
      if (menuLineView == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = rootView.findViewById(R.id.menu_title);
      if (menuTitle == null) {
        break missingId;
      }

      return new DialogShortVideoSelectNumberMenuItemBinding((LinearLayout) rootView, layout,
          menuLineView, menuTitle);
    }
    // Example: with menu_title absent, id equals R.id.menu_title here and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
