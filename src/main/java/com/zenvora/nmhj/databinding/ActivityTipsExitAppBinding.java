/*
 * Holds typed references into the activity_tips_exit_app layout: a LinearLayout root, a tips
 * TextView and a confirm ShapeTextView. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves the two children by ID and calls the private constructor, so any instance it
 * returns has all three references set.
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

public final class ActivityTipsExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeTextView btnConfirm;

  private ActivityTipsExitAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTips,
      @NonNull ShapeTextView btnConfirm) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can make layout params for the root, while
    // attachment happens separately below. Because of that, attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tips_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root that lacks either child makes bind throw, so no half-built binding ever leaves this
    // method.
    return bind(root);
  }

  @NonNull
  public static ActivityTipsExitAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new ActivityTipsExitAppBinding((LinearLayout) rootView, tvTips, btnConfirm);
    }
    // Control gets here only by a break, so id still holds the first ID that findViewById failed
    // to resolve, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
