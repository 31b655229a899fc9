/*
 * Binds the dialog_short_video_ad_unlock layout, whose root must be a RelativeLayout, to seven
 * typed view fields. Both inflate overloads lead into bind, which looks up each ID in turn and
 * only then calls the private constructor, so every field of a built instance is set. A layout
 * lacking any of the seven IDs makes bind throw a NullPointerException naming the first one
 * missing.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class DialogShortVideoAdUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnClose and btnVideoUnlock are ShapeRelativeLayout containers found by ID, not Button or
   * TextView widgets.
   */
  @NonNull
  public final ShapeRelativeLayout btnClose;

  @NonNull
  public final ShapeRelativeLayout btnVideoUnlock;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView iconShortVideoUnlockVideo;

  /**
   * Found under R.id.sl_cotent; the field keeps that spelling, so searches for the ID must use it
   * too.
   */
  @NonNull
  public final ShapeLinearLayout slCotent;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvUnlockNumber;

  private DialogShortVideoAdUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout btnClose, @NonNull ShapeRelativeLayout btnVideoUnlock,
      @NonNull ImageView dialogClose, @NonNull ImageView iconShortVideoUnlockVideo,
      @NonNull ShapeLinearLayout slCotent, @NonNull TextView tvButton,
      @NonNull TextView tvUnlockNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVideoUnlock = btnVideoUnlock;
    this.dialogClose = dialogClose;
    this.iconShortVideoUnlockVideo = iconShortVideoUnlockVideo;
    this.slCotent = slCotent;
    this.tvButton = tvButton;
    this.tvUnlockNumber = tvUnlockNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and then adds the root itself, so the binding always
    // wraps the layout's root, not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_ad_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoAdUnlockBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the labeled block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ShapeRelativeLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_video_unlock;
      ShapeRelativeLayout btnVideoUnlock = rootView.findViewById(id);
      if (btnVideoUnlock == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_short_video_unlock_video;
      ImageView iconShortVideoUnlockVideo = rootView.findViewById(id);
      if (iconShortVideoUnlockVideo == null) {
        break missingId;
      }

      id = R.id.sl_cotent;
      ShapeLinearLayout slCotent = rootView.findViewById(id);
      if (slCotent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_unlock_number;
      TextView tvUnlockNumber = rootView.findViewById(id);
      if (tvUnlockNumber == null) {
        break missingId;
      }

      // The root cast happens last, after all seven lookups; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new DialogShortVideoAdUnlockBinding((RelativeLayout) rootView, btnClose, btnVideoUnlock,
          dialogClose, iconShortVideoUnlockVideo, slCotent, tvButton, tvUnlockNumber);
    }
    // If tv_unlock_number is absent, for example, the message ends with that view's full resource
    // name, ending in id/tv_unlock_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
