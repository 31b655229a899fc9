/*
 * Binds the four required views of the dialog_everyday_withdraw_describe_view layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which fills every field or
 * throws with the name of the first missing id.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogEverydayWithdrawDescribeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Bound as a TextView, so the view with id img_bg3 must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imgBg3;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvContent;

  private DialogEverydayWithdrawDescribeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView imgBg3, @NonNull ShapeTextView tvBg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.imgBg3 = imgBg3;
    this.tvBg = tvBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayWithdrawDescribeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, so a null parent is fine only when not
   * attaching.
   */
  @NonNull
  public static DialogEverydayWithdrawDescribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_everyday_withdraw_describe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dialog_close, img_bg3, tv_bg and tv_content in that order; when several are absent, the
   * earliest one is reported.
   */
  @NonNull
  public static DialogEverydayWithdrawDescribeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.img_bg3;
      TextView imgBg3 = rootView.findViewById(id);
      if (imgBg3 == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ShapeTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root.
      return new DialogEverydayWithdrawDescribeViewBinding((ConstraintLayout) rootView, dialogClose,
          imgBg3, tvBg, tvContent);
    }
    // Converts the int id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
