/*
 * Binds the full-screen login dialog layout to typed fields for six child views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by ID in sequence and passes them to the private constructor. The instance
 * holds only final references for callers to wire up. A missing ID ends bind with a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails at the final
 * cast.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class DialogWxFullScreenLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the layout view with this ID must be a FrameLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flAlipayLoginBtn;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lltAgreement;

  /**
   * Must be a ShapeRelativeLayout or a subclass in the layout, for the same casting reason.
   */
  @NonNull
  public final ShapeRelativeLayout rlWxLoginBtn;

  @NonNull
  public final TextView tvCheckAgreeCopy;

  private DialogWxFullScreenLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAlipayLoginBtn, @NonNull ImageView imgLogin, @NonNull ImageView ivClose,
      @NonNull LinearLayout lltAgreement, @NonNull ShapeRelativeLayout rlWxLoginBtn,
      @NonNull TextView tvCheckAgreeCopy) {
    this.rootView = rootView;
    this.flAlipayLoginBtn = flAlipayLoginBtn;
    this.imgLogin = imgLogin;
    this.ivClose = ivClose;
    this.lltAgreement = lltAgreement;
    this.rlWxLoginBtn = rlWxLoginBtn;
    this.tvCheckAgreeCopy = tvCheckAgreeCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxFullScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxFullScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching is done by hand afterwards so
    // the value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_wx_full_screen_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxFullScreenLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several IDs are missing the exception names the
      // earliest in this sequence, starting with fl_alipay_login_btn.
      id = R.id.fl_alipay_login_btn;
      FrameLayout flAlipayLoginBtn = rootView.findViewById(id);
      if (flAlipayLoginBtn == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = rootView.findViewById(id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llt_agreement;
      LinearLayout lltAgreement = rootView.findViewById(id);
      if (lltAgreement == null) {
        break missingId;
      }

      id = R.id.rl_wx_login_btn;
      ShapeRelativeLayout rlWxLoginBtn = rootView.findViewById(id);
      if (rlWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_check_agree_copy;
      TextView tvCheckAgreeCopy = rootView.findViewById(id);
      if (tvCheckAgreeCopy == null) {
        break missingId;
      }

      // All six views are present at this point. The cast requires a ConstraintLayout root.
      return new DialogWxFullScreenLoginBinding((ConstraintLayout) rootView, flAlipayLoginBtn,
          imgLogin, ivClose, lltAgreement, rlWxLoginBtn, tvCheckAgreeCopy);
    }
    // getResourceName converts the failing integer back into its resource name for the message,
    // and throws Resources.NotFoundException itself if that integer has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
