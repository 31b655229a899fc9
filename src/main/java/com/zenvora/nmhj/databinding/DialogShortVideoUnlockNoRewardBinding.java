/*
 * Gives typed references to the views of the dialog_short_video_unlock_no_reward layout, whose
 * root is a RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind
 * looks up five child views by ID in a fixed order and passes them with the cast root to the
 * private constructor. A missing view stops the lookups and raises a NullPointerException naming
 * its ID.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class DialogShortVideoUnlockNoRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAdUnlock, btnVipUnlock and llContent all have type ShapeLinearLayout, so only the argument
   * order in bind's constructor call keeps each field on the right view.
   */
  @NonNull
  public final ShapeLinearLayout btnAdUnlock;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeLinearLayout btnVipUnlock;

  /**
   * Typed ShapeLinearLayout here, while the same ll_content ID is a RelativeLayout in the unlock
   * binding. A view of another type under this ID makes the lookup throw ClassCastException
   * instead of the missing-ID error.
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView unlockNumer;

  private DialogShortVideoUnlockNoRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout btnAdUnlock, @NonNull ImageView btnClose,
      @NonNull ShapeLinearLayout btnVipUnlock, @NonNull ShapeLinearLayout llContent,
      @NonNull TextView unlockNumer) {
    this.rootView = rootView;
    this.btnAdUnlock = btnAdUnlock;
    this.btnClose = btnClose;
    this.btnVipUnlock = btnVipUnlock;
    this.llContent = llContent;
    this.unlockNumer = unlockNumer;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoUnlockNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoUnlockNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent; attaching, when
    // requested, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_unlock_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the five IDs, but the root itself must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogShortVideoUnlockNoRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view.
    missingId: {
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

      // Example: if ll_content is absent, btn_ad_unlock, btn_close and btn_vip_unlock have been
      // found, id equals R.id.ll_content at the break, and unlock_numer is not searched.
      id = R.id.ll_content;
      ShapeLinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.unlock_numer;
      TextView unlockNumer = rootView.findViewById(R.id.unlock_numer);
      if (unlockNumer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup passed; a root of another type throws
      // ClassCastException here.
      return new DialogShortVideoUnlockNoRewardBinding((RelativeLayout) rootView, btnAdUnlock,
          btnClose, btnVipUnlock, llContent, unlockNumer);
    }
    // Converts the failing int ID to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
