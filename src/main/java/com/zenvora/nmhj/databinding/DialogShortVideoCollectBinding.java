/*
 * Gives typed access to two TextViews of the dialog_short_video_collect layout, whose root is a
 * ShapeLinearLayout. The inflate overloads lead into bind, which finds btn_close and then
 * btn_collect and throws a NullPointerException naming the first one absent.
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

public final class DialogShortVideoCollectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Both actions are plain TextView fields; nothing here attaches listeners, so callers wire them
   * after binding.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCollect;

  private DialogShortVideoCollectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnCollect) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the binding wraps the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a
      // ShapeLinearLayout.
      return new DialogShortVideoCollectBinding((ShapeLinearLayout) rootView, btnClose, btnCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
