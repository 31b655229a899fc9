/*
 * Binds the lottery dialog layout: a custom LotteryView, a RecyclerView, a RelativeLayout, three
 * images and a text view under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the seven children one by one and either returns a fully populated binding or throws
 * NullPointerException for the first missing id. No view state is set here; listeners, adapters
 * and content are left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;
import com.zenvora.nmhj.home.customview.LotteryView;

public final class DialogLotteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClickLottery;

  @NonNull
  public final ImageView imgClose;

  /**
   * The lookup result is typed as LotteryView. If the view under this id is of another class, bind
   * fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final LotteryView lotteryView;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltBtn;

  @NonNull
  public final ImageView tvBg;

  @NonNull
  public final TextView tvDescription;

  private DialogLotteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClickLottery, @NonNull ImageView imgClose,
      @NonNull LotteryView lotteryView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rltBtn, @NonNull ImageView tvBg, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imgClickLottery = imgClickLottery;
    this.imgClose = imgClose;
    this.lotteryView = lotteryView;
    this.recyclerView = recyclerView;
    this.rltBtn = rltBtn;
    this.tvBg = tvBg;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated. Attachment is done
    // separately so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_lottery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks out of the labelled block with id still
    // naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.img_click_lottery;
      ImageView imgClickLottery = rootView.findViewById(id);
      if (imgClickLottery == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lottery_view;
      LotteryView lotteryView = rootView.findViewById(id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_btn;
      RelativeLayout rltBtn = rootView.findViewById(id);
      if (rltBtn == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ImageView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogLotteryViewBinding((ConstraintLayout) rootView, imgClickLottery, imgClose,
          lotteryView, recyclerView, rltBtn, tvBg, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
