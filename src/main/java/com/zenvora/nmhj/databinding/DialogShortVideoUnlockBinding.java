/*
 * Gives typed references to the views of the dialog_short_video_unlock layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * up 14 child views by ID in a fixed order and creates the binding only when all are found. It
 * throws a NullPointerException naming the first missing ID. Each view is found directly from the
 * root, so the binding does not record how the views nest inside one another.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * Final with a private constructor, so instances come only from bind, and only once every lookup
 * has returned a view.
 */
public final class DialogShortVideoUnlockBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adContainer and adContainerParent are looked up separately from the root under their own IDs;
   * the code does not check how the two relate in the tree.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  /**
   * ivClose and ivNativeClose are two distinct ImageView instances with different IDs, so a click
   * handler must be set on each one that should react.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIngots;

  @NonNull
  public final ImageView ivNativeClose;

  @NonNull
  public final ImageView ivRedPacked;

  @NonNull
  public final LinearLayout llConfirm;

  /**
   * Typed RelativeLayout here, while the ll_content ID is a ShapeLinearLayout in the no-reward
   * binding; each layout decides its own type. A view of the wrong type under this ID makes the
   * lookup throw ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ShapeRelativeLayout srlMiddle;

  @NonNull
  public final TextView tvIngotsHint;

  /**
   * tvMaxRedbag and tvMaxYuanbao share the ShapeTextView type, and tvIngotsHint, tvRedpackedHint
   * and unlockNumer share TextView, so the constructor's argument order alone keeps each field
   * bound to the right view.
   */
  @NonNull
  public final ShapeTextView tvMaxRedbag;

  @NonNull
  public final ShapeTextView tvMaxYuanbao;

  @NonNull
  public final TextView tvRedpackedHint;

  @NonNull
  public final TextView unlockNumer;

  /**
   * Called only from bind; it just stores the references, so it adds no checks beyond those bind
   * already made.
   */
  private DialogShortVideoUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ImageView ivClose, @NonNull ImageView ivIngots, @NonNull ImageView ivNativeClose,
      @NonNull ImageView ivRedPacked, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout llContent, @NonNull ShapeRelativeLayout srlMiddle,
      @NonNull TextView tvIngotsHint, @NonNull ShapeTextView tvMaxRedbag,
      @NonNull ShapeTextView tvMaxYuanbao, @NonNull TextView tvRedpackedHint,
      @NonNull TextView unlockNumer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.ivClose = ivClose;
    this.ivIngots = ivIngots;
    this.ivNativeClose = ivNativeClose;
    this.ivRedPacked = ivRedPacked;
    this.llConfirm = llConfirm;
    this.llContent = llContent;
    this.srlMiddle = srlMiddle;
    this.tvIngotsHint = tvIngotsHint;
    this.tvMaxRedbag = tvMaxRedbag;
    this.tvMaxYuanbao = tvMaxYuanbao;
    this.tvRedpackedHint = tvRedpackedHint;
    this.unlockNumer = unlockNumer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams; whoever adds the
    // root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root instead of parent; attaching, if
    // asked, follows on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's outer view; findViewById searches it and its descendants, and
   * the final cast needs a ConstraintLayout.
   */
  @NonNull
  public static DialogShortVideoUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // id tracks the lookup in progress; when the block is left early, it holds the ID whose view
    // was null.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = rootView.findViewById(R.id.ad_container_parent);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ingots;
      ImageView ivIngots = rootView.findViewById(R.id.iv_ingots);
      if (ivIngots == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView ivNativeClose = rootView.findViewById(R.id.iv_native_close);
      if (ivNativeClose == null) {
        break missingId;
      }

      // Example: if iv_red_packed is missing, the six earlier lookups have passed, id equals
      // R.id.iv_red_packed at the break, and the eight later IDs are never searched.
      id = R.id.iv_red_packed;
      ImageView ivRedPacked = rootView.findViewById(R.id.iv_red_packed);
      if (ivRedPacked == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(R.id.ll_confirm);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.srl_middle;
      ShapeRelativeLayout srlMiddle = rootView.findViewById(R.id.srl_middle);
      if (srlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_ingots_hint;
      TextView tvIngotsHint = rootView.findViewById(R.id.tv_ingots_hint);
      if (tvIngotsHint == null) {
        break missingId;
      }

      id = R.id.tv_max_redbag;
      ShapeTextView tvMaxRedbag = rootView.findViewById(R.id.tv_max_redbag);
      if (tvMaxRedbag == null) {
        break missingId;
      }

      id = R.id.tv_max_yuanbao;
      ShapeTextView tvMaxYuanbao = rootView.findViewById(R.id.tv_max_yuanbao);
      if (tvMaxYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_redpacked_hint;
      TextView tvRedpackedHint = rootView.findViewById(R.id.tv_redpacked_hint);
      if (tvRedpackedHint == null) {
        break missingId;
      }

      id = R.id.unlock_numer;
      TextView unlockNumer = rootView.findViewById(R.id.unlock_numer);
      if (unlockNumer == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException for a root of any other type.
      return new DialogShortVideoUnlockBinding((ConstraintLayout) rootView, adContainer, adContainerParent,
          ivClose, ivIngots, ivNativeClose, ivRedPacked, llConfirm, llContent, srlMiddle,
          tvIngotsHint, tvMaxRedbag, tvMaxYuanbao, tvRedpackedHint, unlockNumer);
    }
    // getResourceName yields the package:id/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract; a caller that can live without this view must catch
    // the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
