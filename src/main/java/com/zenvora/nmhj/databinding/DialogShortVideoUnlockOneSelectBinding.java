/*
 * Gives typed references to the views of the dialog_short_video_unlock_one_select layout, whose
 * root is a LinearLayout. The inflate overloads build the layout and pass its root to bind. bind
 * looks up five child views by ID, stops at the first missing one and throws a
 * NullPointerException naming it. Otherwise it casts the root and builds the binding through the
 * private constructor.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class DialogShortVideoUnlockOneSelectBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeRelativeLayout btnUnlockVip;

  /**
   * Bound to the view with ID text_1; text1, tvUnlockTrip and tvUnlockVipPrice are all TextView,
   * so only bind's argument order keeps them apart.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvUnlockTrip;

  @NonNull
  public final TextView tvUnlockVipPrice;

  /**
   * Called only by bind once every view is found, so each field it sets is non-null.
   */
  private DialogShortVideoUnlockOneSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ShapeRelativeLayout btnUnlockVip,
      @NonNull TextView text1, @NonNull TextView tvUnlockTrip,
      @NonNull TextView tvUnlockVipPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlockVip = btnUnlockVip;
    this.text1 = text1;
    this.tvUnlockTrip = tvUnlockTrip;
    this.tvUnlockVipPrice = tvUnlockVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoUnlockOneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoUnlockOneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than parent; the next
    // lines attach the view when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_short_video_unlock_one_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's outer LinearLayout, since findViewById searches only it and its
   * descendants and the final cast needs that type.
   */
  @NonNull
  public static DialogShortVideoUnlockOneSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      // btn_unlock_vip must be a ShapeRelativeLayout; a plain RelativeLayout under this ID fails
      // the assignment with ClassCastException, not with the missing-ID error.
      id = R.id.btn_unlock_vip;
      ShapeRelativeLayout btnUnlockVip = rootView.findViewById(R.id.btn_unlock_vip);
      if (btnUnlockVip == null) {
        break missingId;
      }

      // Example: if text_1 is absent, btn_close and btn_unlock_vip were found, id equals
      // R.id.text_1 at the break, and the two later IDs are skipped.
      id = R.id.text_1;
      TextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_trip;
      TextView tvUnlockTrip = rootView.findViewById(R.id.tv_unlock_trip);
      if (tvUnlockTrip == null) {
        break missingId;
      }

      id = R.id.tv_unlock_vip_price;
      TextView tvUnlockVipPrice = rootView.findViewById(R.id.tv_unlock_vip_price);
      if (tvUnlockVipPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the LinearLayout cast throws
      // ClassCastException for a root of any other type.
      return new DialogShortVideoUnlockOneSelectBinding((LinearLayout) rootView, btnClose,
          btnUnlockVip, text1, tvUnlockTrip, tvUnlockVipPrice);
    }
    // Resolves the failing int ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
