/*
 * Binds the withdrawal-condition dialog layout to typed fields for its nine child views and its
 * RelativeLayout root. Both inflate overloads inflate the layout and route the root through bind.
 * bind looks up each child by ID in a fixed order, then passes them all to the private
 * constructor. The binding keeps only final references, and getRoot returns the root for use as
 * the dialog content. Any missing ID stops bind with a NullPointerException naming that ID, and a
 * root of another type fails at the final cast, so no partly filled binding is ever returned.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

/**
 * The constructor is private, so bind is the only way to build an instance. It assigns every
 * public field once, after the view with that ID has been confirmed present.
 */
public final class DialogWithdrawlConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView iconWhiteVideo;

  @NonNull
  public final ImageView imgCondition;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as ShapeRelativeLayout, so the view with ID sl_cotent must be that class or a subclass.
   * A plain RelativeLayout under that ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout slCotent;

  @NonNull
  public final TextView tvConditionShow;

  @NonNull
  public final TextView tvCurrentCondition;

  private DialogWithdrawlConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView dialogClose,
      @NonNull ImageView iconWhiteVideo, @NonNull ImageView imgCondition,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llBtn,
      @NonNull ShapeRelativeLayout slCotent, @NonNull TextView tvConditionShow,
      @NonNull TextView tvCurrentCondition) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dialogClose = dialogClose;
    this.iconWhiteVideo = iconWhiteVideo;
    this.imgCondition = imgCondition;
    this.imgTitle = imgTitle;
    this.llBtn = llBtn;
    this.slCotent = slCotent;
    this.tvConditionShow = tvConditionShow;
    this.tvCurrentCondition = tvCurrentCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawlConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawlConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve to the parent's
    // LayoutParams type. Attachment is deferred to the explicit addView below, which keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_withdrawl_condition, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call, so
      // callers using the one-argument overload rely on it passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawlConditionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The order of these lookups decides which ID is reported when several are missing. Only the
    // first one absent in this sequence reaches the exception, for example btn_continue before
    // dialog_close.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_white_video;
      ImageView iconWhiteVideo = rootView.findViewById(id);
      if (iconWhiteVideo == null) {
        break missingId;
      }

      id = R.id.img_condition;
      ImageView imgCondition = rootView.findViewById(id);
      if (imgCondition == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The ID is spelled sl_cotent, and the layout must use exactly that name for this lookup to
      // succeed.
      id = R.id.sl_cotent;
      ShapeRelativeLayout slCotent = rootView.findViewById(id);
      if (slCotent == null) {
        break missingId;
      }

      id = R.id.tv_condition_show;
      TextView tvConditionShow = rootView.findViewById(id);
      if (tvConditionShow == null) {
        break missingId;
      }

      id = R.id.tv_current_condition;
      TextView tvCurrentCondition = rootView.findViewById(id);
      if (tvCurrentCondition == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new DialogWithdrawlConditionBinding((RelativeLayout) rootView, btnContinue,
          dialogClose, iconWhiteVideo, imgCondition, imgTitle, llBtn, slCotent, tvConditionShow,
          tvCurrentCondition);
    }
    // getResourceName maps the failing integer ID back to its resource name. If that ID is not
    // found in the resources it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
