/*
 * Binds the login dialog layout to typed fields for eight children under a ConstraintLayout root.
 * It covers the same login widgets as the full-screen variant plus an app icon and a content
 * container. inflate inflates the layout and passes the root to bind. bind resolves each child by
 * ID and builds the binding through the private constructor, or throws naming the first missing
 * ID. One lookup takes its ID from a different R class than the rest, so that view must carry that
 * exact ID value in the layout.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class DialogWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * Typed as ShapeConstraintLayout, so the view found under the content ID must be that class or a
   * subclass; a different view type carrying that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout content;

  @NonNull
  public final FrameLayout flAlipayLoginBtn;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lltAgreement;

  @NonNull
  public final ShapeRelativeLayout rlWxLoginBtn;

  @NonNull
  public final TextView tvCheckAgreeCopy;

  private DialogWxLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ShapeConstraintLayout content, @NonNull FrameLayout flAlipayLoginBtn,
      @NonNull ImageView imgLogin, @NonNull ImageView ivClose, @NonNull LinearLayout lltAgreement,
      @NonNull ShapeRelativeLayout rlWxLoginBtn, @NonNull TextView tvCheckAgreeCopy) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.content = content;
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
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // Attachment happens by hand below.
    View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID constant comes from com.kwad.sdk.R rather than the app's
      // R. findViewById matches only the integer, so the layout view must have been given that
      // same ID value for the lookup to find it.
      id = com.kwad.sdk.R.id.content;
      ShapeConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      // Built only after all eight lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new DialogWxLoginBinding((ConstraintLayout) rootView, appIcon, content, flAlipayLoginBtn,
          imgLogin, ivClose, lltAgreement, rlWxLoginBtn, tvCheckAgreeCopy);
    }
    // For the content lookup, the name reported comes from whatever resource entry the integer
    // resolves to, which may not sit under the app's own package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
