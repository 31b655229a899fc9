/*
 * Binds the network error dialog layout: a LinearLayout root with a close image and a retry
 * button. inflate passes the tree to bind, which requires both children to be present and
 * otherwise throws with the resource name of the missing id.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ShapeTextView btRetry;

  private DialogNetErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClose,
      @NonNull ShapeTextView btRetry) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRetry = btRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller places getRoot() in a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close first, then retry. If both views are absent, the message names only
    // bt_close, because the block exits at the first null.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      ShapeTextView btRetry = rootView.findViewById(id);
      if (btRetry == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be of that type.
      return new DialogNetErrorBinding((LinearLayout) rootView, btClose, btRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
