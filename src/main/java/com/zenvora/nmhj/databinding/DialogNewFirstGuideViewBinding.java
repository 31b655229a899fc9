/*
 * Binds the first-guide reward dialog layout under a RelativeLayout root and exposes eleven child
 * views: text views, plain and shape-styled linear layouts, images and a nested RelativeLayout.
 * Callers use inflate for a new tree or bind for an existing one. bind checks the eleven ids in
 * alphabetical field order, and the constructor stores each reference unchanged. Any absent id
 * aborts construction with NullPointerException, so code holding an instance can use every field
 * without null checks.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogNewFirstGuideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgReward;

  @NonNull
  public final TextView btOneText;

  @NonNull
  public final TextView btPartRecive;

  @NonNull
  public final LinearLayout btnRecive;

  /**
   * countDownNumber is bound like any other TextView; this class sets no text or timer on it.
   */
  @NonNull
  public final TextView countDownNumber;

  @NonNull
  public final ImageView dialogClose;

  /**
   * hbNumberItem and ybNumberItem are ShapeLinearLayout here, while
   * DialogNewFirstGuideViewDtzzBinding declares the matching fields as plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout hbNumberItem;

  @NonNull
  public final ImageView iconShowVideo;

  @NonNull
  public final ShapeTextView textHbNumber;

  @NonNull
  public final ShapeTextView textYbNumber;

  @NonNull
  public final ShapeLinearLayout ybNumberItem;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private DialogNewFirstGuideViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgReward, @NonNull TextView btOneText, @NonNull TextView btPartRecive,
      @NonNull LinearLayout btnRecive, @NonNull TextView countDownNumber,
      @NonNull ImageView dialogClose, @NonNull ShapeLinearLayout hbNumberItem,
      @NonNull ImageView iconShowVideo, @NonNull ShapeTextView textHbNumber,
      @NonNull ShapeTextView textYbNumber, @NonNull ShapeLinearLayout ybNumberItem) {
    this.rootView = rootView;
    this.bgReward = bgReward;
    this.btOneText = btOneText;
    this.btPartRecive = btPartRecive;
    this.btnRecive = btnRecive;
    this.countDownNumber = countDownNumber;
    this.dialogClose = dialogClose;
    this.hbNumberItem = hbNumberItem;
    this.iconShowVideo = iconShowVideo;
    this.textHbNumber = textHbNumber;
    this.textYbNumber = textYbNumber;
    this.ybNumberItem = ybNumberItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFirstGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFirstGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the return value is the dialog's own root. Attachment, if
    // requested, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_first_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFirstGuideViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets all eleven lookups share one failure path: the first null breaks out
    // with id holding that view's id. For example, if count_down_number is absent, the four
    // earlier lookups succeed, the fifth breaks, and the message names count_down_number.
    missingId: {
      id = R.id.bg_reward;
      RelativeLayout bgReward = rootView.findViewById(id);
      if (bgReward == null) {
        break missingId;
      }

      id = R.id.bt_one_text;
      TextView btOneText = rootView.findViewById(id);
      if (btOneText == null) {
        break missingId;
      }

      id = R.id.bt_part_recive;
      TextView btPartRecive = rootView.findViewById(id);
      if (btPartRecive == null) {
        break missingId;
      }

      id = R.id.btn_recive;
      LinearLayout btnRecive = rootView.findViewById(id);
      if (btnRecive == null) {
        break missingId;
      }

      id = R.id.count_down_number;
      TextView countDownNumber = rootView.findViewById(id);
      if (countDownNumber == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.hb_number_item;
      ShapeLinearLayout hbNumberItem = rootView.findViewById(id);
      if (hbNumberItem == null) {
        break missingId;
      }

      id = R.id.icon_show_video;
      ImageView iconShowVideo = rootView.findViewById(id);
      if (iconShowVideo == null) {
        break missingId;
      }

      id = R.id.text_hb_number;
      ShapeTextView textHbNumber = rootView.findViewById(id);
      if (textHbNumber == null) {
        break missingId;
      }

      id = R.id.text_yb_number;
      ShapeTextView textYbNumber = rootView.findViewById(id);
      if (textYbNumber == null) {
        break missingId;
      }

      id = R.id.yb_number_item;
      ShapeLinearLayout ybNumberItem = rootView.findViewById(id);
      if (ybNumberItem == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new DialogNewFirstGuideViewBinding((RelativeLayout) rootView, bgReward, btOneText,
          btPartRecive, btnRecive, countDownNumber, dialogClose, hbNumberItem, iconShowVideo,
          textHbNumber, textYbNumber, ybNumberItem);
    }
    // getResourceName resolves the id through the root's own Resources, so the message shows the
    // full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
