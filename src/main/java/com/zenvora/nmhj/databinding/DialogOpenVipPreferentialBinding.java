/*
 * Binds the dialog_open_vip_preferential layout, a RelativeLayout root, to twelve typed child
 * views: two ImageViews, two TextViews, three ShapeTextViews, three libpag PAGViews, a
 * RecyclerView and a nested RelativeLayout. Either inflate overload builds the tree and delegates
 * to bind. bind looks up each id in a fixed order and either returns a fully populated instance or
 * throws naming the first id not found. Fields are final and set once, so callers read them after
 * construction; the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class DialogOpenVipPreferentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgOpenVipPreferential;

  @NonNull
  public final ImageView bgOpenVipPreferentialContent;

  @NonNull
  public final TextView btnClose;

  /**
   * One of three PAGView fields; like the others it is only found and stored here, and this class
   * neither loads nor plays anything in it.
   */
  @NonNull
  public final PAGView btnOpenPagView;

  @NonNull
  public final TextView btnSeeOpenVipPreferential;

  /**
   * The hour, minute and second fields are separate views, and this class sets none of their text.
   */
  @NonNull
  public final ShapeTextView countDownHour;

  @NonNull
  public final ShapeTextView countDownMinute;

  @NonNull
  public final ShapeTextView countDownSecond;

  @NonNull
  public final PAGView openRedpacketPagview;

  @NonNull
  public final PAGView openTirpPagView;

  /**
   * Stored as found: no adapter or layout manager is attached here, so the caller has to set them
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final RelativeLayout rltPriceContent;

  private DialogOpenVipPreferentialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgOpenVipPreferential, @NonNull ImageView bgOpenVipPreferentialContent,
      @NonNull TextView btnClose, @NonNull PAGView btnOpenPagView,
      @NonNull TextView btnSeeOpenVipPreferential, @NonNull ShapeTextView countDownHour,
      @NonNull ShapeTextView countDownMinute, @NonNull ShapeTextView countDownSecond,
      @NonNull PAGView openRedpacketPagview, @NonNull PAGView openTirpPagView,
      @NonNull RecyclerView priceRecyclerView, @NonNull RelativeLayout rltPriceContent) {
    this.rootView = rootView;
    this.bgOpenVipPreferential = bgOpenVipPreferential;
    this.bgOpenVipPreferentialContent = bgOpenVipPreferentialContent;
    this.btnClose = btnClose;
    this.btnOpenPagView = btnOpenPagView;
    this.btnSeeOpenVipPreferential = btnSeeOpenVipPreferential;
    this.countDownHour = countDownHour;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
    this.openRedpacketPagview = openRedpacketPagview;
    this.openTirpPagView = openTirpPagView;
    this.priceRecyclerView = priceRecyclerView;
    this.rltPriceContent = rltPriceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params. The root is
    // attached only by the addView call below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_open_vip_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipPreferentialBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the listed order, and any null breaks out of the block with id naming
    // that view. Only the first missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.bg_open_vip_preferential;
      ImageView bgOpenVipPreferential = rootView.findViewById(id);
      if (bgOpenVipPreferential == null) {
        break missingId;
      }

      id = R.id.bg_open_vip_preferential_content;
      ImageView bgOpenVipPreferentialContent = rootView.findViewById(id);
      if (bgOpenVipPreferentialContent == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The id name is mixed case (btn_Open_PagView); resource names are case-sensitive, so a view
      // with the id btn_open_pagview would not match.
      id = R.id.btn_Open_PagView;
      PAGView btnOpenPagView = rootView.findViewById(id);
      if (btnOpenPagView == null) {
        break missingId;
      }

      id = R.id.btn_see_open_vip_preferential;
      TextView btnSeeOpenVipPreferential = rootView.findViewById(id);
      if (btnSeeOpenVipPreferential == null) {
        break missingId;
      }

      id = R.id.count_down_hour;
      ShapeTextView countDownHour = rootView.findViewById(id);
      if (countDownHour == null) {
        break missingId;
      }

      id = R.id.count_down_minute;
      ShapeTextView countDownMinute = rootView.findViewById(id);
      if (countDownMinute == null) {
        break missingId;
      }

      id = R.id.count_down_second;
      ShapeTextView countDownSecond = rootView.findViewById(id);
      if (countDownSecond == null) {
        break missingId;
      }

      id = R.id.open_redpacket_pagview;
      PAGView openRedpacketPagview = rootView.findViewById(id);
      if (openRedpacketPagview == null) {
        break missingId;
      }

      id = R.id.open_Tirp_PagView;
      PAGView openTirpPagView = rootView.findViewById(id);
      if (openTirpPagView == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = rootView.findViewById(id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_price_content;
      RelativeLayout rltPriceContent = rootView.findViewById(id);
      if (rltPriceContent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twelve lookups pass, so a wrong root type
      // shows up as ClassCastException rather than as the missing-id exception.
      return new DialogOpenVipPreferentialBinding((RelativeLayout) rootView,
          bgOpenVipPreferential, bgOpenVipPreferentialContent, btnClose, btnOpenPagView,
          btnSeeOpenVipPreferential, countDownHour, countDownMinute, countDownSecond,
          openRedpacketPagview, openTirpPagView, priceRecyclerView, rltPriceContent);
    }
    // getResourceName gives the full resource name; for example, a missing priceRecyclerView is
    // reported by that name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
