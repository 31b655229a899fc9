/*
 * Gives typed references to the views of the dialog_short_video_unlock_approval layout. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up four child views
 * by ID in a fixed order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root is cast to LinearLayout and returned
 * by getRoot.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class DialogShortVideoUnlockApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAdUnlock and btnVipUnlock are both ShapeLinearLayout, so the constructor cannot tell them
   * apart by type; bind's argument order alone decides which view each field holds.
   */
  @NonNull
  public final ShapeLinearLayout btnAdUnlock;

  /**
   * The ID btn_close also appears in other layouts of this package, but the lookup searches only
   * this binding's root, so it finds this layout's view.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeLinearLayout btnVipUnlock;

  @NonNull
  public final TextView unlockNumer;

  private DialogShortVideoUnlockApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnAdUnlock, @NonNull ImageView btnClose,
      @NonNull ShapeLinearLayout btnVipUnlock, @NonNull TextView unlockNumer) {
    this.rootView = rootView;
    this.btnAdUnlock = btnAdUnlock;
    this.btnClose = btnClose;
    this.btnVipUnlock = btnVipUnlock;
    this.unlockNumer = unlockNumer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoUnlockApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoUnlockApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_short_video_unlock_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoUnlockApprovalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order; the first null result leaves the block, so later IDs are not
      // searched.
      id = R.id.btn_ad_unlock;
      ShapeLinearLayout btnAdUnlock = rootView.findViewById(R.id.btn_ad_unlock);
      if (btnAdUnlock == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_vip_unlock;
      ShapeLinearLayout btnVipUnlock = rootView.findViewById(R.id.btn_vip_unlock);
      if (btnVipUnlock == null) {
        break missingId;
      }

      id = R.id.unlock_numer;
      TextView unlockNumer = rootView.findViewById(R.id.unlock_numer);
      if (unlockNumer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups passed; a root of another type
      // throws ClassCastException here.
      return new DialogShortVideoUnlockApprovalBinding((LinearLayout) rootView, btnAdUnlock,
          btnClose, btnVipUnlock, unlockNumer);
    }
    // Converts the failing int ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
