/*
 * Binds item_ingots_lottery_view, whose RelativeLayout root holds a lottery image and a
 * ShapeImageView named selectImg. inflate creates the tree and hands it to bind, which requires
 * both children before returning a binding.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.ym.jrjczj.R;

public final class ItemIngotsLotteryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLottery;

  @NonNull
  public final ShapeImageView selectImg;

  private ItemIngotsLotteryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLottery, @NonNull ShapeImageView selectImg) {
    this.rootView = rootView;
    this.imgLottery = imgLottery;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngotsLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngotsLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.item_ingots_lottery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngotsLotteryViewBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups exist, so the reported id is img_lottery if that is missing, and otherwise
    // select_img.
    missingId: {
      id = R.id.img_lottery;
      ImageView imgLottery = rootView.findViewById(id);
      if (imgLottery == null) {
        break missingId;
      }

      id = R.id.select_img;
      ShapeImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // The root is cast here without a prior check. A non-RelativeLayout root throws
      // ClassCastException.
      return new ItemIngotsLotteryViewBinding((RelativeLayout) rootView, imgLottery, selectImg);
    }
    // getResourceName gives the qualified package:id/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
