/*
 * Binds a variant of the first-guide reward dialog under a RelativeLayout root. Alongside the
 * reward fields it adds a CustomMarqueeView with its ShapeRelativeLayout container, a hand image,
 * a title and extra linear layouts. inflate builds the tree from dialog_new_first_guide_view_dtzz
 * and passes it to bind, which resolves seventeen children in order and stops at the first missing
 * one. The resulting instance holds only final references and sets no text, listeners or
 * animation; those are left to the code that owns the dialog.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomMarqueeView;

public final class DialogNewFirstGuideViewDtzzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgReward;

  @NonNull
  public final TextView btOneText;

  @NonNull
  public final TextView btPartRecive;

  @NonNull
  public final ShapeLinearLayout btPartReciveItem;

  /**
   * btnRecive is a ShapeLinearLayout here but a plain LinearLayout in
   * DialogNewFirstGuideViewBinding. Code written against one binding's field type may not compile
   * against the other's without changes.
   */
  @NonNull
  public final ShapeLinearLayout btnRecive;

  @NonNull
  public final TextView countDownNumber;

  /**
   * Typed as the app's CustomMarqueeView. If the view under this id is of another class, bind
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final CustomMarqueeView customMarqueeView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout hbNumberItem;

  @NonNull
  public final ImageView iconShowVideo;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout lrYbNumber;

  @NonNull
  public final ShapeRelativeLayout slCustomMarqueeView;

  @NonNull
  public final TextView textHbNumber;

  @NonNull
  public final TextView textYbNumber;

  /**
   * Looked up with an id from com.kwad.sdk.R rather than the app's R, so the layout must tag this
   * TextView with that library's title id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout ybNumberItem;

  /**
   * Argument order follows the lookup order in bind. Swapping two arguments of the same type, such
   * as two of the TextViews, would still compile but would wire the fields to the wrong views.
   */
  private DialogNewFirstGuideViewDtzzBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgReward, @NonNull TextView btOneText, @NonNull TextView btPartRecive,
      @NonNull ShapeLinearLayout btPartReciveItem, @NonNull ShapeLinearLayout btnRecive,
      @NonNull TextView countDownNumber, @NonNull CustomMarqueeView customMarqueeView,
      @NonNull ImageView dialogClose, @NonNull LinearLayout hbNumberItem,
      @NonNull ImageView iconShowVideo, @NonNull ImageView ivHand,
      @NonNull LinearLayout lrYbNumber, @NonNull ShapeRelativeLayout slCustomMarqueeView,
      @NonNull TextView textHbNumber, @NonNull TextView textYbNumber, @NonNull TextView title,
      @NonNull LinearLayout ybNumberItem) {
    this.rootView = rootView;
    this.bgReward = bgReward;
    this.btOneText = btOneText;
    this.btPartRecive = btPartRecive;
    this.btPartReciveItem = btPartReciveItem;
    this.btnRecive = btnRecive;
    this.countDownNumber = countDownNumber;
    this.customMarqueeView = customMarqueeView;
    this.dialogClose = dialogClose;
    this.hbNumberItem = hbNumberItem;
    this.iconShowVideo = iconShowVideo;
    this.ivHand = ivHand;
    this.lrYbNumber = lrYbNumber;
    this.slCustomMarqueeView = slCustomMarqueeView;
    this.textHbNumber = textHbNumber;
    this.textYbNumber = textYbNumber;
    this.title = title;
    this.ybNumberItem = ybNumberItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFirstGuideViewDtzzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() wherever the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFirstGuideViewDtzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so bind always gets the inflated root. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_new_first_guide_view_dtzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFirstGuideViewDtzzBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share one exit. id is set before each findViewById, so the first null
    // leaves that id for the message below.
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

      id = R.id.bt_part_recive_item;
      ShapeLinearLayout btPartReciveItem = rootView.findViewById(id);
      if (btPartReciveItem == null) {
        break missingId;
      }

      id = R.id.btn_recive;
      ShapeLinearLayout btnRecive = rootView.findViewById(id);
      if (btnRecive == null) {
        break missingId;
      }

      id = R.id.count_down_number;
      TextView countDownNumber = rootView.findViewById(id);
      if (countDownNumber == null) {
        break missingId;
      }

      id = R.id.custom_marquee_view;
      CustomMarqueeView customMarqueeView = rootView.findViewById(id);
      if (customMarqueeView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.hb_number_item;
      LinearLayout hbNumberItem = rootView.findViewById(id);
      if (hbNumberItem == null) {
        break missingId;
      }

      id = R.id.icon_show_video;
      ImageView iconShowVideo = rootView.findViewById(id);
      if (iconShowVideo == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.lr_yb_number;
      LinearLayout lrYbNumber = rootView.findViewById(id);
      if (lrYbNumber == null) {
        break missingId;
      }

      id = R.id.sl_custom_marquee_view;
      ShapeRelativeLayout slCustomMarqueeView = rootView.findViewById(id);
      if (slCustomMarqueeView == null) {
        break missingId;
      }

      id = R.id.text_hb_number;
      TextView textHbNumber = rootView.findViewById(id);
      if (textHbNumber == null) {
        break missingId;
      }

      id = R.id.text_yb_number;
      TextView textYbNumber = rootView.findViewById(id);
      if (textYbNumber == null) {
        break missingId;
      }

      // This is the only lookup that takes its id from com.kwad.sdk.R. On failure it still goes
      // through the same break and resource-name path as the app's own ids.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yb_number_item;
      LinearLayout ybNumberItem = rootView.findViewById(id);
      if (ybNumberItem == null) {
        break missingId;
      }

      // Reached only when all seventeen views exist. The cast then requires a RelativeLayout root,
      // otherwise ClassCastException is thrown.
      return new DialogNewFirstGuideViewDtzzBinding((RelativeLayout) rootView, bgReward, btOneText,
          btPartRecive, btPartReciveItem, btnRecive, countDownNumber, customMarqueeView,
          dialogClose, hbNumberItem, iconShowVideo, ivHand, lrYbNumber, slCustomMarqueeView,
          textHbNumber, textYbNumber, title, ybNumberItem);
    }
    // Example: with iv_hand missing, the first ten lookups pass, the eleventh breaks, and the
    // message ends with the resource name for iv_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
