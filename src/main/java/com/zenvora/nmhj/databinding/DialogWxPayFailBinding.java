/*
 * Binds the pay-failure dialog layout: a LinearLayout root with a retry button, a close image and
 * a message text view. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the three children in order and builds the binding, or throws naming the first missing ID.
 * Callers set the message and listeners through the public final fields.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogWxPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, so the layout view with ID btn_repay must be that class or a subclass,
   * or bind throws ClassCastException on the assignment.
   */
  @NonNull
  public final ShapeTextView btnRepay;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView showContent;

  private DialogWxPayFailBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnRepay,
      @NonNull ImageView dialogClose, @NonNull TextView showContent) {
    this.rootView = rootView;
    this.btnRepay = btnRepay;
    this.dialogClose = dialogClose;
    this.showContent = showContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_wx_pay_fail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxPayFailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_repay;
      ShapeTextView btnRepay = rootView.findViewById(id);
      if (btnRepay == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.show_content;
      TextView showContent = rootView.findViewById(id);
      if (showContent == null) {
        break missingId;
      }

      // All three views exist here. The cast requires a LinearLayout at the layout's top.
      return new DialogWxPayFailBinding((LinearLayout) rootView, btnRepay, dialogClose,
          showContent);
    }
    // If btn_repay is present but dialog_close is absent, id is R.id.dialog_close and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
