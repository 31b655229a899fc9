/*
 * Holds typed references to the views of the fragment_recommend_video layout, whose root is a
 * ShapeConstraintLayout. Both inflate methods inflate that layout and pass the result to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves each required child by id in
 * a fixed order and breaks out to a single error path at the first missing one. Otherwise it hands
 * all the views to the private constructor, which stores them in final fields. The field
 * rltCenterAnswerWithdrawalView is never looked up: it is the root view itself, so it and getRoot
 * return the same object.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CircularProgressView;
import com.zenvora.nmhj.ui.widget.CustomSwipeRefreshLayout;
import com.zenvora.nmhj.ui.widget.ScrollingTextView;

import org.libpag.PAGView;

/**
 * Fields are declared in a different order from the constructor parameters. Only the parameter
 * order matters for wiring, because each assignment copies a parameter into the field with the
 * same name.
 */
public final class FragmentRecommendVideoBinding implements ViewBinding {
  /**
   * Holds the same object as rltCenterAnswerWithdrawalView, because bind passes rootView for both.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnHotRank;

  @NonNull
  public final ShapeLinearLayout btnSignIn;

  @NonNull
  public final ShapeTextView btnWithdrawl;

  /**
   * Typed as the app's own CircularProgressView widget, so the layout must declare that class at
   * this id or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final ImageView imgCenterLeftAnswerWithdraw;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgIngotsLocation;

  @NonNull
  public final ImageView imgRedpacketClose;

  @NonNull
  public final ImageView imgWithdrawLeft;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final LinearLayout llYuanbao;

  /**
   * The four PAGView fields, pagFristTrip, pagRefresh, pagviewTopRedpacket and textPagView, are
   * only stored here; nothing in this class loads a file into them or starts playback.
   */
  @NonNull
  public final PAGView pagFristTrip;

  @NonNull
  public final PAGView pagRefresh;

  @NonNull
  public final PAGView pagviewTopRedpacket;

  @NonNull
  public final ProgressBar progressCenterLeftAnswerWithdraw;

  /**
   * Stored only: this binding sets no adapter, so the caller must supply one before any pages
   * appear.
   */
  @NonNull
  public final ViewPager2 recommendVideoViewPager;

  @NonNull
  public final ShapeConstraintLayout rewardCashView;

  @NonNull
  public final LinearLayout rlFristTrip;

  @NonNull
  public final ConstraintLayout rltCenterLeftAnswerWithdraw;

  @NonNull
  public final RelativeLayout rltRedPackedAnimationParentView;

  /**
   * Bound as the app's CustomSwipeRefreshLayout rather than a library class, so the layout must
   * declare that exact type at this id.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ScrollingTextView tvCenterLeftAnswerWithdraw;

  @NonNull
  public final TextView tvCurrentCashGain;

  @NonNull
  public final TextView tvCurrentYuanbaoGain;

  @NonNull
  public final TextView tvRedpacketNumber;

  @NonNull
  public final TextView tvRefreshTrip;

  @NonNull
  public final ShapeRelativeLayout btnWithdrawlRight;

  /**
   * Not a child view: it aliases the root layout, so a change made through this field, such as to
   * visibility or background, applies to the whole inflated tree.
   */
  @NonNull
  public final ShapeConstraintLayout rltCenterAnswerWithdrawalView;

  @NonNull
  public final ImageView iconRedpacketSmallJd;

  @NonNull
  public final ImageView imgCenterYuanbao;

  @NonNull
  public final LinearLayout llRefeshTitle;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final ImageView shortRedImgCenterLocation;

  @NonNull
  public final ShapeRelativeLayout slBg;

  @NonNull
  public final PAGView textPagView;

  /**
   * Many parameters share a type, such as ImageView, LinearLayout and PAGView, so bind must pass
   * its arguments in exactly this order. Swapping two of the same type would still compile and
   * bind the wrong views. The constructor is private, so a binding exists only after bind has
   * checked that every looked-up view is non-null.
   */
  private FragmentRecommendVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout btnHotRank, @NonNull ShapeLinearLayout btnSignIn,
      @NonNull ShapeTextView btnWithdrawl, @NonNull ShapeRelativeLayout btnWithdrawlRight,
      @NonNull CircularProgressView circleProgress,
      @NonNull ShapeConstraintLayout rltCenterAnswerWithdrawalView,
      @NonNull ImageView iconRedpacketSmallJd, @NonNull ImageView imgCenterLeftAnswerWithdraw,
      @NonNull ImageView imgCenterLocation, @NonNull ImageView imgCenterYuanbao,
      @NonNull ImageView imgIngotsLocation, @NonNull ImageView imgRedpacketClose,
      @NonNull ImageView imgWithdrawLeft, @NonNull LinearLayout llRb,
      @NonNull LinearLayout llRefeshTitle, @NonNull LinearLayout llTopMenu,
      @NonNull LinearLayout llYuanbao, @NonNull PAGView pagFristTrip, @NonNull PAGView pagRefresh,
      @NonNull PAGView pagviewTopRedpacket, @NonNull ProgressBar progressCenterLeftAnswerWithdraw,
      @NonNull ViewPager2 recommendVideoViewPager,
      @NonNull ShapeConstraintLayout rewardCashView, @NonNull LinearLayout rlFristTrip,
      @NonNull ConstraintLayout rltCenterLeftAnswerWithdraw,
      @NonNull RelativeLayout rltIngotsAnimationParentView,
      @NonNull RelativeLayout rltRedPackedAnimationParentView,
      @NonNull ImageView shortRedImgCenterLocation, @NonNull ShapeRelativeLayout slBg,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull PAGView textPagView,
      @NonNull ScrollingTextView tvCenterLeftAnswerWithdraw, @NonNull TextView tvCurrentCashGain,
      @NonNull TextView tvCurrentYuanbaoGain, @NonNull TextView tvRedpacketNumber,
      @NonNull TextView tvRefreshTrip) {
    this.rootView = rootView;
    this.btnHotRank = btnHotRank;
    this.btnSignIn = btnSignIn;
    this.btnWithdrawl = btnWithdrawl;
    this.circleProgress = circleProgress;
    this.imgCenterLeftAnswerWithdraw = imgCenterLeftAnswerWithdraw;
    this.imgCenterLocation = imgCenterLocation;
    this.imgIngotsLocation = imgIngotsLocation;
    this.imgRedpacketClose = imgRedpacketClose;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.llRb = llRb;
    this.llTopMenu = llTopMenu;
    this.llYuanbao = llYuanbao;
    this.pagFristTrip = pagFristTrip;
    this.pagRefresh = pagRefresh;
    this.pagviewTopRedpacket = pagviewTopRedpacket;
    this.progressCenterLeftAnswerWithdraw = progressCenterLeftAnswerWithdraw;
    this.recommendVideoViewPager = recommendVideoViewPager;
    this.rewardCashView = rewardCashView;
    this.rlFristTrip = rlFristTrip;
    this.rltCenterLeftAnswerWithdraw = rltCenterLeftAnswerWithdraw;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCenterLeftAnswerWithdraw = tvCenterLeftAnswerWithdraw;
    this.tvCurrentCashGain = tvCurrentCashGain;
    this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
    this.tvRedpacketNumber = tvRedpacketNumber;
    this.tvRefreshTrip = tvRefreshTrip;
    this.btnWithdrawlRight = btnWithdrawlRight;
    this.rltCenterAnswerWithdrawalView = rltCenterAnswerWithdrawalView;
    this.iconRedpacketSmallJd = iconRedpacketSmallJd;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.llRefeshTitle = llRefeshTitle;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.shortRedImgCenterLocation = shortRedImgCenterLocation;
    this.slBg = slBg;
    this.textPagView = textPagView;
  }

  /**
   * Returns the ShapeConstraintLayout root under its concrete type, so no cast is needed; the same
   * object is also exposed as rltCenterAnswerWithdrawalView.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no container layout params and is
   * attached to nothing until the caller adds it.
   */
  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater's return value equal to the layout
    // root, which bind needs. Passing parent still gives the root layout params suited to that
    // parent. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_recommend_video, parent, false);
    // A true flag with a null parent fails at this addView call, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the passed view to be a ShapeConstraintLayout. It is cast twice: once for
   * rltCenterAnswerWithdrawalView partway through the lookups, and once in the final constructor
   * call.
   */
  @NonNull
  public static FragmentRecommendVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view whose lookup returned
    // null.
    int id;
    // Each failed lookup breaks out of this block, so the checks stop at the first missing view in
    // this sequence. For example, if both btn_sign_in and tv_refresh_trip are absent, only
    // btn_sign_in is reported.
    missingId: {
      id = R.id.btn_hot_rank;
      ShapeLinearLayout btnHotRank = rootView.findViewById(R.id.btn_hot_rank);
      if (btnHotRank == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      ShapeLinearLayout btnSignIn = rootView.findViewById(R.id.btn_sign_in);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl;
      ShapeTextView btnWithdrawl = rootView.findViewById(R.id.btn_withdrawl);
      if (btnWithdrawl == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl_right;
      ShapeRelativeLayout btnWithdrawlRight = rootView.findViewById(R.id.btn_withdrawl_right);
      if (btnWithdrawlRight == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircularProgressView circleProgress = rootView.findViewById(R.id.circle_progress);
      if (circleProgress == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is taken as this view. The cast throws
      // ClassCastException if the root is not a ShapeConstraintLayout, before any of the remaining
      // children are looked up. Because id is not updated at this step, a later missing view still
      // reports its own id.
      ShapeConstraintLayout rltCenterAnswerWithdrawalView = (ShapeConstraintLayout) rootView;

      id = R.id.icon_redpacket_small_jd;
      ImageView iconRedpacketSmallJd = rootView.findViewById(R.id.icon_redpacket_small_jd);
      if (iconRedpacketSmallJd == null) {
        break missingId;
      }

      id = R.id.img_center_left_answer_withdraw;
      ImageView imgCenterLeftAnswerWithdraw = rootView.findViewById(R.id.img_center_left_answer_withdraw);
      if (imgCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.img_center_location;
      ImageView imgCenterLocation = rootView.findViewById(R.id.img_center_location);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_center_yuanbao;
      ImageView imgCenterYuanbao = rootView.findViewById(R.id.img_center_yuanbao);
      if (imgCenterYuanbao == null) {
        break missingId;
      }

      id = R.id.img_ingots_location;
      ImageView imgIngotsLocation = rootView.findViewById(R.id.img_ingots_location);
      if (imgIngotsLocation == null) {
        break missingId;
      }

      id = R.id.img_redpacket_close;
      ImageView imgRedpacketClose = rootView.findViewById(R.id.img_redpacket_close);
      if (imgRedpacketClose == null) {
        break missingId;
      }

      id = R.id.img_withdraw_left;
      ImageView imgWithdrawLeft = rootView.findViewById(R.id.img_withdraw_left);
      if (imgWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(R.id.ll_rb);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_refesh_title;
      LinearLayout llRefeshTitle = rootView.findViewById(R.id.ll_refesh_title);
      if (llRefeshTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = rootView.findViewById(R.id.ll_top_menu);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = rootView.findViewById(R.id.ll_yuanbao);
      if (llYuanbao == null) {
        break missingId;
      }

      id = R.id.pag_frist_trip;
      PAGView pagFristTrip = rootView.findViewById(R.id.pag_frist_trip);
      if (pagFristTrip == null) {
        break missingId;
      }

      id = R.id.pag_refresh;
      PAGView pagRefresh = rootView.findViewById(R.id.pag_refresh);
      if (pagRefresh == null) {
        break missingId;
      }

      id = R.id.pagview_top_redpacket;
      PAGView pagviewTopRedpacket = rootView.findViewById(R.id.pagview_top_redpacket);
      if (pagviewTopRedpacket == null) {
        break missingId;
      }

      id = R.id.progress_center_left_answer_withdraw;
      ProgressBar progressCenterLeftAnswerWithdraw = rootView.findViewById(R.id.progress_center_left_answer_withdraw);
      if (progressCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.recommendVideoViewPager;
      // findViewById is generic, so the result is cast to ViewPager2 on assignment; a view with
      // this id but another class would throw ClassCastException instead of taking the missing-id
      // path.
      ViewPager2 recommendVideoViewPager = rootView.findViewById(R.id.recommendVideoViewPager);
      if (recommendVideoViewPager == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout rewardCashView = rootView.findViewById(R.id.reward_cash_view);
      if (rewardCashView == null) {
        break missingId;
      }

      id = R.id.rl_frist_trip;
      LinearLayout rlFristTrip = rootView.findViewById(R.id.rl_frist_trip);
      if (rlFristTrip == null) {
        break missingId;
      }

      id = R.id.rlt_center_left_answer_withdraw;
      ConstraintLayout rltCenterLeftAnswerWithdraw = rootView.findViewById(R.id.rlt_center_left_answer_withdraw);
      if (rltCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.rlt_ingots_animation_parent_view;
      RelativeLayout rltIngotsAnimationParentView = rootView.findViewById(R.id.rlt_ingots_animation_parent_view);
      if (rltIngotsAnimationParentView == null) {
        break missingId;
      }

      id = R.id.rlt_red_packed_animation_parent_view;
      RelativeLayout rltRedPackedAnimationParentView = rootView.findViewById(R.id.rlt_red_packed_animation_parent_view);
      if (rltRedPackedAnimationParentView == null) {
        break missingId;
      }

      id = R.id.shortRedImgCenterLocation;
      ImageView shortRedImgCenterLocation = rootView.findViewById(R.id.shortRedImgCenterLocation);
      if (shortRedImgCenterLocation == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      ShapeRelativeLayout slBg = rootView.findViewById(R.id.sl_bg);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The ids here mix underscore and camel-case forms, for example text_pagView,
      // shortRedImgCenterLocation and swipeRefreshLayout; each lookup must use the id exactly as
      // the layout declares it.
      id = R.id.text_pagView;
      PAGView textPagView = rootView.findViewById(R.id.text_pagView);
      if (textPagView == null) {
        break missingId;
      }

      id = R.id.tv_center_left_answer_withdraw;
      ScrollingTextView tvCenterLeftAnswerWithdraw = rootView.findViewById(R.id.tv_center_left_answer_withdraw);
      if (tvCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_current_cash_gain;
      TextView tvCurrentCashGain = rootView.findViewById(R.id.tv_current_cash_gain);
      if (tvCurrentCashGain == null) {
        break missingId;
      }

      id = R.id.tv_current_yuanbao_gain;
      TextView tvCurrentYuanbaoGain = rootView.findViewById(R.id.tv_current_yuanbao_gain);
      if (tvCurrentYuanbaoGain == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_number;
      TextView tvRedpacketNumber = rootView.findViewById(R.id.tv_redpacket_number);
      if (tvRedpacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_refresh_trip;
      TextView tvRefreshTrip = rootView.findViewById(R.id.tv_refresh_trip);
      if (tvRefreshTrip == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's parameter order, not the field declaration order.
      return new FragmentRecommendVideoBinding((ShapeConstraintLayout) rootView, btnHotRank,
          btnSignIn, btnWithdrawl, btnWithdrawlRight, circleProgress,
          rltCenterAnswerWithdrawalView, iconRedpacketSmallJd, imgCenterLeftAnswerWithdraw,
          imgCenterLocation, imgCenterYuanbao, imgIngotsLocation, imgRedpacketClose, imgWithdrawLeft,
          llRb, llRefeshTitle, llTopMenu, llYuanbao, pagFristTrip, pagRefresh, pagviewTopRedpacket,
          progressCenterLeftAnswerWithdraw, recommendVideoViewPager, rewardCashView, rlFristTrip,
          rltCenterLeftAnswerWithdraw, rltIngotsAnimationParentView, rltRedPackedAnimationParentView,
          shortRedImgCenterLocation, slBg, swipeRefreshLayout, textPagView,
          tvCenterLeftAnswerWithdraw, tvCurrentCashGain, tvCurrentYuanbaoGain, tvRedpacketNumber,
          tvRefreshTrip);
    }
    // Entered only by a break, with id still holding the failed lookup; for example, a layout
    // lacking tv_refresh_trip, while every earlier view is present, gives a message ending in that
    // id's full resource name. In that case no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    // Any caller of bind or of either inflate method gets this exception when the layout and this
    // class disagree about a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
