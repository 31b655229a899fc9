/*
 * Binds the activity_account_exception layout: a LinearLayout root holding a title TextView, a
 * tips TextView and two ShapeTextView buttons, reset and close. The inflate overloads inflate
 * without attaching, add the root to parent only on request, and hand it to bind. bind looks up
 * the four children in a fixed order before calling the private constructor. The first lookup that
 * returns null ends the search with a NullPointerException naming that view.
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

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivityAccountExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final ShapeTextView btnClose;

  private ActivityAccountExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTips,
      @NonNull ShapeTextView btnReset,
      @NonNull ShapeTextView btnClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
    this.btnReset = btnReset;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here so the inflater can build layout params for the root, while attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.activity_account_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountExceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the failed one: with tv_title
    // and tv_tips found but btn_reset missing, the message names btn_reset and btn_close is never
    // searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ShapeTextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ShapeTextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      return new ActivityAccountExceptionBinding((LinearLayout) rootView, tvTitle, tvTips, btnReset, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
