/*
 * Binds the dialog_quit_confirm layout, whose root is a ConstraintLayout, and exposes nine child
 * views. These include two FrameLayouts named for ads, three ImageViews and three text views.
 * Creation always passes through bind. bind looks the children up one by one and throws a
 * NullPointerException with the resource name of the first id it cannot find. The inflate methods
 * only load the layout, optionally attach it to a parent, and delegate to bind.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogQuitConfirmBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivNativeClose;

  @NonNull
  public final ShapeRelativeLayout srlContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Unlike the tvQuit field in the quit-app withdrawl bindings, this one is a ShapeTextView. The
   * cast in bind fails if the tv_quit view in this layout is a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvQuit;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private DialogQuitConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon3, @NonNull ImageView ivNativeClose,
      @NonNull ShapeRelativeLayout srlContent, @NonNull TextView tvHint,
      @NonNull ShapeTextView tvQuit, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.ivClose = ivClose;
    this.ivIcon3 = ivIcon3;
    this.ivNativeClose = ivNativeClose;
    this.srlContent = srlContent;
    this.tvHint = tvHint;
    this.tvQuit = tvQuit;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so no layout params are taken from a container.
   */
  @NonNull
  public static DialogQuitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent, while
    // adding it stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.dialog_quit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in declaration order. The first null breaks out of the labeled block
   * with id left at that view's id. For example, if ad_container and ad_container_parent are found
   * but iv_close is not, the message names iv_close.
   */
  @NonNull
  public static DialogQuitConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = (FrameLayout) rootView.findViewById(id);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = (ImageView) rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView ivNativeClose = (ImageView) rootView.findViewById(id);
      if (ivNativeClose == null) {
        break missingId;
      }

      id = R.id.srl_content;
      ShapeRelativeLayout srlContent = (ShapeRelativeLayout) rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      ShapeTextView tvQuit = (ShapeTextView) rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = (TextView) rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new DialogQuitConfirmBinding((ConstraintLayout) rootView, adContainer,
          adContainerParent, ivClose, ivIcon3, ivNativeClose, srlContent, tvHint, tvQuit,
          tvWithdrawal);
    }
    // Builds the message from the resource name of the last id tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
