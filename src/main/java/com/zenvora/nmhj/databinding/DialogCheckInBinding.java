/*
 * Holds direct references to the views of the dialog_check_in layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and end in bind, and a
 * caller can also pass an already inflated tree straight to bind. bind resolves twenty-two child
 * views by id and throws a NullPointerException naming the first absent id, so an instance exists
 * only when all of them are present. The root RelativeLayout is returned by getRoot and is also
 * stored in the rootLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomMarqueeView;
import com.zenvora.nmhj.ui.widget.StrokeTextView;

public final class DialogCheckInBinding implements ViewBinding {
  /**
   * Private because the ViewBinding contract exposes the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  @NonNull
  public final LinearLayout btnCheckIn;

  @NonNull
  public final CustomMarqueeView customMarqueeView;

  @NonNull
  public final ImageView imgWithdrawHand;

  @NonNull
  public final ImageView ivBarrageBg;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnableAd;

  @NonNull
  public final StrokeTextView ivEnableText;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final ImageView ivNativeClose;

  @NonNull
  public final ShapeLinearLayout llMiddleContent;

  @NonNull
  public final LinearLayout llMineWithdrawal;

  @NonNull
  public final ShapeLinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBarrageContent;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it holds the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeRelativeLayout srlContent;

  @NonNull
  public final ShapeTextView stvTitlePop;

  @NonNull
  public final TextView tvAlipayNum;

  @NonNull
  public final TextView tvMineMsg;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling this.
   */
  private DialogCheckInBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout adContainerParent, @NonNull LinearLayout btnCheckIn,
      @NonNull CustomMarqueeView customMarqueeView, @NonNull ImageView imgWithdrawHand,
      @NonNull ImageView ivBarrageBg, @NonNull ImageView ivBig, @NonNull ImageView ivClose,
      @NonNull ImageView ivEnableAd, @NonNull StrokeTextView ivEnableText,
      @NonNull ImageView ivMineHead, @NonNull ImageView ivNativeClose,
      @NonNull ShapeLinearLayout llMiddleContent, @NonNull LinearLayout llMineWithdrawal,
      @NonNull ShapeLinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBarrageContent, @NonNull RelativeLayout rootLayout,
      @NonNull ShapeRelativeLayout srlContent, @NonNull ShapeTextView stvTitlePop,
      @NonNull TextView tvAlipayNum, @NonNull TextView tvMineMsg, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.btnCheckIn = btnCheckIn;
    this.customMarqueeView = customMarqueeView;
    this.imgWithdrawHand = imgWithdrawHand;
    this.ivBarrageBg = ivBarrageBg;
    this.ivBig = ivBig;
    this.ivClose = ivClose;
    this.ivEnableAd = ivEnableAd;
    this.ivEnableText = ivEnableText;
    this.ivMineHead = ivMineHead;
    this.ivNativeClose = ivNativeClose;
    this.llMiddleContent = llMiddleContent;
    this.llMineWithdrawal = llMineWithdrawal;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlBarrageContent = rlBarrageContent;
    this.rootLayout = rootLayout;
    this.srlContent = srlContent;
    this.stvTitlePop = stvTitlePop;
    this.tvAlipayNum = tvAlipayNum;
    this.tvMineMsg = tvMineMsg;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the parent here only
    // supplies layout params for the root, and the addView below does the attaching. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing any required id fails here rather
    // than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: every missing view breaks out of it, skipping
    // the return and reaching the throw below with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported; if both ad_container and iv_close were missing, the message would
      // name ad_container.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = rootView.findViewById(id);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      LinearLayout btnCheckIn = rootView.findViewById(id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.custom_marquee_view;
      CustomMarqueeView customMarqueeView = rootView.findViewById(id);
      if (customMarqueeView == null) {
        break missingId;
      }

      id = R.id.img_withdraw_hand;
      ImageView imgWithdrawHand = rootView.findViewById(id);
      if (imgWithdrawHand == null) {
        break missingId;
      }

      id = R.id.iv_barrage_bg;
      ImageView ivBarrageBg = rootView.findViewById(id);
      if (ivBarrageBg == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_enable_ad;
      ImageView ivEnableAd = rootView.findViewById(id);
      if (ivEnableAd == null) {
        break missingId;
      }

      id = R.id.iv_enable_text;
      StrokeTextView ivEnableText = rootView.findViewById(id);
      if (ivEnableText == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      ImageView ivMineHead = rootView.findViewById(id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView ivNativeClose = rootView.findViewById(id);
      if (ivNativeClose == null) {
        break missingId;
      }

      id = R.id.ll_middle_content;
      ShapeLinearLayout llMiddleContent = rootView.findViewById(id);
      if (llMiddleContent == null) {
        break missingId;
      }

      id = R.id.ll_mine_withdrawal;
      LinearLayout llMineWithdrawal = rootView.findViewById(id);
      if (llMineWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ShapeLinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_barrage_content;
      RelativeLayout rlBarrageContent = rootView.findViewById(id);
      if (rlBarrageContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.srl_content;
      ShapeRelativeLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.stv_title_pop;
      ShapeTextView stvTitlePop = rootView.findViewById(id);
      if (stvTitlePop == null) {
        break missingId;
      }

      id = R.id.tv_alipay_num;
      TextView tvAlipayNum = rootView.findViewById(id);
      if (tvAlipayNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_msg;
      TextView tvMineMsg = rootView.findViewById(id);
      if (tvMineMsg == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views.
      return new DialogCheckInBinding((RelativeLayout) rootView, adContainer, adContainerParent,
          btnCheckIn, customMarqueeView, imgWithdrawHand, ivBarrageBg, ivBig, ivClose, ivEnableAd,
          ivEnableText, ivMineHead, ivNativeClose, llMiddleContent, llMineWithdrawal, llTitle,
          recyclerView, rlBarrageContent, rootLayout, srlContent, stvTitlePop, tvAlipayNum,
          tvMineMsg, tvTotalAmount);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // identifies the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
