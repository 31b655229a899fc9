/*
 * Gives typed, non-null references to the views of the dialog_short_video_select_number layout so
 * callers never look them up by ID. Either inflate overload builds the layout and passes its root
 * to bind; bind may also be called on a root inflated elsewhere. bind finds 19 child views by ID,
 * casts the root to ShapeLinearLayout and hands everything to the private constructor. An instance
 * exists only when every lookup succeeded. A missing view ends in a NullPointerException naming
 * the first absent ID, and a root of the wrong type ends in a ClassCastException.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance;
 * implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout.
 */
public final class DialogShortVideoSelectNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete ShapeLinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked against null, so a caller can use it without a null check for as long as it holds this
   * binding.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomItem;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView iconShortVideoRedPacket100;

  @NonNull
  public final ImageView iconShortVideoRedPacketMax100Content;

  @NonNull
  public final ImageView imgIntroduceRight;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  @NonNull
  public final RelativeLayout rlShortVideoRedPacketMax100;

  @NonNull
  public final ShapeRelativeLayout selectNumberRewardItem;

  @NonNull
  public final ShapeRelativeLayout slBottomContent;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMinOpenPrice;

  @NonNull
  public final ShapeTextView tvPaySuccess;

  @NonNull
  public final TextView tvProgressCurrentNumber;

  @NonNull
  public final TextView videoName;

  /**
   * This field and videoNumberRecyvlerView are two separate RecyclerView instances found under
   * different IDs; each needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView videoNumberMenuRecyvlerView;

  @NonNull
  public final RecyclerView videoNumberRecyvlerView;

  @NonNull
  public final TextView videoUpdateNumber;

  @NonNull
  public final ShapeTextView withdrawNumberDesc;

  /**
   * Called only from bind, after all lookups passed. Several parameters share a type (four
   * ImageView, five TextView, two RecyclerView), so a swapped argument in bind's call would still
   * compile and silently wire the wrong view to a field.
   */
  private DialogShortVideoSelectNumberBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout bottomItem,
      @NonNull ImageView btnClose, @NonNull ImageView iconShortVideoRedPacket100,
      @NonNull ImageView iconShortVideoRedPacketMax100Content,
      @NonNull ImageView imgIntroduceRight, @NonNull ProgressBar progressCurrentNumber,
      @NonNull RelativeLayout rlShortVideoRedPacketMax100,
      @NonNull ShapeRelativeLayout selectNumberRewardItem,
      @NonNull ShapeRelativeLayout slBottomContent, @NonNull TextView tvIntroduce,
      @NonNull TextView tvMinOpenPrice, @NonNull ShapeTextView tvPaySuccess,
      @NonNull TextView tvProgressCurrentNumber, @NonNull TextView videoName,
      @NonNull RecyclerView videoNumberMenuRecyvlerView,
      @NonNull RecyclerView videoNumberRecyvlerView, @NonNull TextView videoUpdateNumber,
      @NonNull ShapeTextView withdrawNumberDesc) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomItem = bottomItem;
    this.btnClose = btnClose;
    this.iconShortVideoRedPacket100 = iconShortVideoRedPacket100;
    this.iconShortVideoRedPacketMax100Content = iconShortVideoRedPacketMax100Content;
    this.imgIntroduceRight = imgIntroduceRight;
    this.progressCurrentNumber = progressCurrentNumber;
    this.rlShortVideoRedPacketMax100 = rlShortVideoRedPacketMax100;
    this.selectNumberRewardItem = selectNumberRewardItem;
    this.slBottomContent = slBottomContent;
    this.tvIntroduce = tvIntroduce;
    this.tvMinOpenPrice = tvMinOpenPrice;
    this.tvPaySuccess = tvPaySuccess;
    this.tvProgressCurrentNumber = tvProgressCurrentNumber;
    this.videoName = videoName;
    this.videoNumberMenuRecyvlerView = videoNumberMenuRecyvlerView;
    this.videoNumberRecyvlerView = videoNumberRecyvlerView;
    this.videoUpdateNumber = videoUpdateNumber;
    this.withdrawNumberDesc = withdrawNumberDesc;
  }

  /**
   * Returns the same view that was inflated or passed to bind, so it is what a caller attaches to
   * a dialog or window.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * whoever adds the root to a container supplies them.
   */
  @NonNull
  public static DialogShortVideoSelectNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static DialogShortVideoSelectNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true the inflater would return the parent instead
    // of the layout's own root, and bind needs that root to find the children and to cast it. A
    // non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_short_video_select_number, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the layout's outer view
      // while still attaching it when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so rootView must be this layout's
   * outer view; an ancestor of another type passes the lookups but fails the cast at the end.
   */
  @NonNull
  public static DialogShortVideoSelectNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and the block is left,
    // id still holds the ID that failed.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottom_item;
      LinearLayout bottomItem = rootView.findViewById(R.id.bottom_item);
      if (bottomItem == null) {
        break missingId;
      }

      // Example: if btn_close is absent, ad_container and bottom_item are found first, id equals
      // R.id.btn_close at the break, and no view after it is looked up; the message then names
      // btn_close.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icon_short_video_red_packet_100;
      ImageView iconShortVideoRedPacket100 = rootView.findViewById(R.id.icon_short_video_red_packet_100);
      if (iconShortVideoRedPacket100 == null) {
        break missingId;
      }

      id = R.id.icon_short_video_red_packet_max_100_content;
      ImageView iconShortVideoRedPacketMax100Content = rootView.findViewById(R.id.icon_short_video_red_packet_max_100_content);
      if (iconShortVideoRedPacketMax100Content == null) {
        break missingId;
      }

      id = R.id.img_introduce_right;
      ImageView imgIntroduceRight = rootView.findViewById(R.id.img_introduce_right);
      if (imgIntroduceRight == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(R.id.progress_current_number);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.rl_short_video_red_packet_max_100;
      RelativeLayout rlShortVideoRedPacketMax100 = rootView.findViewById(R.id.rl_short_video_red_packet_max_100);
      if (rlShortVideoRedPacketMax100 == null) {
        break missingId;
      }

      id = R.id.select_number_reward_item;
      ShapeRelativeLayout selectNumberRewardItem = rootView.findViewById(R.id.select_number_reward_item);
      if (selectNumberRewardItem == null) {
        break missingId;
      }

      id = R.id.sl_bottom_content;
      ShapeRelativeLayout slBottomContent = rootView.findViewById(R.id.sl_bottom_content);
      if (slBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_min_open_price;
      TextView tvMinOpenPrice = rootView.findViewById(R.id.tv_min_open_price);
      if (tvMinOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      ShapeTextView tvPaySuccess = rootView.findViewById(R.id.tv_pay_success);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_progress_current_number;
      TextView tvProgressCurrentNumber = rootView.findViewById(R.id.tv_progress_current_number);
      if (tvProgressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(R.id.video_name);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoNumberMenuRecyvlerView;
      RecyclerView videoNumberMenuRecyvlerView = rootView.findViewById(R.id.videoNumberMenuRecyvlerView);
      if (videoNumberMenuRecyvlerView == null) {
        break missingId;
      }

      id = R.id.videoNumberRecyvlerView;
      RecyclerView videoNumberRecyvlerView = rootView.findViewById(R.id.videoNumberRecyvlerView);
      if (videoNumberRecyvlerView == null) {
        break missingId;
      }

      id = R.id.video_update_number;
      TextView videoUpdateNumber = rootView.findViewById(R.id.video_update_number);
      if (videoUpdateNumber == null) {
        break missingId;
      }

      id = R.id.withdraw_number_desc;
      ShapeTextView withdrawNumberDesc = rootView.findViewById(R.id.withdraw_number_desc);
      if (withdrawNumberDesc == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeeded. The cast throws ClassCastException if the
      // root is not a ShapeLinearLayout, a failure the missing-ID path does not report.
      return new DialogShortVideoSelectNumberBinding((ShapeLinearLayout) rootView, adContainer,
          bottomItem, btnClose, iconShortVideoRedPacket100, iconShortVideoRedPacketMax100Content,
          imgIntroduceRight, progressCurrentNumber, rlShortVideoRedPacketMax100,
          selectNumberRewardItem, slBottomContent, tvIntroduce, tvMinOpenPrice, tvPaySuccess,
          tvProgressCurrentNumber, videoName, videoNumberMenuRecyvlerView, videoNumberRecyvlerView,
          videoUpdateNumber, withdrawNumberDesc);
    }
    // getResourceName turns the int ID into a package:type/entry string ending in id/ and the
    // view's name, which reads better in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result; a caller that must survive
    // a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
