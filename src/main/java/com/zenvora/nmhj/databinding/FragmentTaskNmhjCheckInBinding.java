/*
 * Holds typed references to the views of the fragment_task_nmhj_check_in layout, so callers reach
 * them as fields instead of repeating lookups. Either inflate method inflates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind finds each child by its ID
 * and stops at the first one it cannot find, throwing with that ID's resource name; otherwise it
 * passes every reference to the private constructor. The object keeps no other state: each field
 * is fixed for the life of the instance and points into the one view tree whose root getRoot
 * returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class FragmentTaskNmhjCheckInBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot. It is the same
   * object bind received, cast to ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * btnTaskToWithdrawl and btnTaskToWithdrawlTwo are distinct views with separate IDs. This class
   * attaches no click listeners, so the owning code must wire each one.
   */
  @NonNull
  public final ShapeLinearLayout btnTaskToWithdrawl;

  @NonNull
  public final ShapeLinearLayout btnTaskToWithdrawlTwo;

  @NonNull
  public final ShapeTextView btnWithdrawl;

  /**
   * This class sets no adapter or layout manager on the RecyclerView. Without a layout manager it
   * lays out no items, so the caller must set both after bind.
   */
  @NonNull
  public final RecyclerView checkInRecyclerView;

  @NonNull
  public final ShapeRelativeLayout cslWithdrawLeft;

  @NonNull
  public final TextView daySpeed;

  @NonNull
  public final ImageView imgAccountNumber;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgChest;

  @NonNull
  public final ImageView imgIngotsLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llChest;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llYuanbao;

  /**
   * NestedScrollView accepts only one direct child, so scrolling content in the layout has to sit
   * inside that single child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pagChest is a PAGView from the libpag library. Binding neither loads a file into it nor starts
   * playback, so any animation comes from layout attributes or later calls.
   */
  @NonNull
  public final PAGView pagChest;

  /**
   * The bar's range and current value are whatever the layout XML sets; the binding never touches
   * them.
   */
  @NonNull
  public final ProgressBar progressVideoNumber;

  /**
   * Like checkInRecyclerView, this list needs its adapter and layout manager from the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final ShapeConstraintLayout rewardCashView;

  @NonNull
  public final RelativeLayout rltRedPackedAnimationParentView;

  @NonNull
  public final ShapeConstraintLayout shapeCslHeadView;

  @NonNull
  public final ShapeConstraintLayout shapeCslVideoReward;

  @NonNull
  public final ShapeLinearLayout shapeLltTodayRewardBtnParent;

  /**
   * showImg1 to showImg3 are three separate fields rather than an array, so code that treats them
   * as a group must name each one.
   */
  @NonNull
  public final ImageView showImg1;

  @NonNull
  public final ImageView showImg2;

  @NonNull
  public final ImageView showImg3;

  @NonNull
  public final ShapeConstraintLayout slTopMenuTwo;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTwo;

  @NonNull
  public final TextView tvCurrentCashGain;

  @NonNull
  public final TextView tvCurrentYuanbaoGain;

  @NonNull
  public final TextView tvGoAnswer;

  @NonNull
  public final ShapeTextView tvIngotsBg;

  @NonNull
  public final TextView tvOpenChest;

  @NonNull
  public final ShapeTextView tvPoint;

  /**
   * Despite its tv prefix, tvSignIn is typed as a ShapeLinearLayout, so TextView methods such as
   * setText are not available on it. The same holds for btnHotRank and both btnTaskToWithdrawl
   * fields, which are also layouts.
   */
  @NonNull
  public final ShapeLinearLayout tvSignIn;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvWithdrawLeft;

  @NonNull
  public final TextView tvWithdrawLeftTwo;

  @NonNull
  public final TextView tvWithdrawlPeopleNumber;

  /**
   * Fields from btnHotRank onward are declared after the first group but are filled by the same
   * constructor and bind; declaration order has no effect on behaviour.
   */
  @NonNull
  public final ShapeLinearLayout btnHotRank;

  @NonNull
  public final ShapeConstraintLayout cslIngotsMiddle;

  @NonNull
  public final TextView daySpeedNumber;

  @NonNull
  public final ImageView iconTaskDiaryTaskCenter;

  @NonNull
  public final ImageView imgCenterYuanbao;

  @NonNull
  public final ImageView imgIngotsWithdraw;

  @NonNull
  public final ImageView imgWithdrawLeft;

  @NonNull
  public final LinearLayout llTopMenu;

  /**
   * progressVideoNumberItem is a ShapeLinearLayout container, not a progress bar; the ProgressBar
   * itself is progressVideoNumber.
   */
  @NonNull
  public final ShapeLinearLayout progressVideoNumberItem;

  @NonNull
  public final RelativeLayout rlShowImg;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final ShapeLinearLayout slBottomContent;

  @NonNull
  public final ShapeConstraintLayout slTopMenu;

  @NonNull
  public final ShapeView svHighLight;

  /**
   * topBg1 and topBg2 are TextView fields despite their names, so they accept text calls like any
   * other TextView.
   */
  @NonNull
  public final TextView topBg1;

  @NonNull
  public final TextView topBg2;

  @NonNull
  public final TextView tvAccountNumberLine;

  @NonNull
  public final TextView tvAccountNumberLineTwo;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvDayTask;

  @NonNull
  public final ShapeTextView tvIngotsWithdraw;

  /**
   * Takes the root followed by the children in the order bind passes them. Arguments match by
   * position only and many share a type, so swapping two TextView arguments would still compile
   * and silently bind the wrong views.
   */
  private FragmentTaskNmhjCheckInBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout btnHotRank, @NonNull ShapeLinearLayout btnTaskToWithdrawl,
      @NonNull ShapeLinearLayout btnTaskToWithdrawlTwo, @NonNull ShapeTextView btnWithdrawl,
      @NonNull RecyclerView checkInRecyclerView, @NonNull ShapeConstraintLayout cslIngotsMiddle,
      @NonNull ShapeRelativeLayout cslWithdrawLeft, @NonNull TextView daySpeed,
      @NonNull TextView daySpeedNumber, @NonNull ImageView iconTaskDiaryTaskCenter,
      @NonNull ImageView imgAccountNumber, @NonNull ImageView imgCenterLocation,
      @NonNull ImageView imgCenterYuanbao, @NonNull ImageView imgChest,
      @NonNull ImageView imgIngotsLocation, @NonNull ImageView imgIngotsWithdraw,
      @NonNull ImageView imgWithdrawLeft, @NonNull ImageView ivPlay, @NonNull LinearLayout llChest,
      @NonNull LinearLayout llRb, @NonNull LinearLayout llTopMenu, @NonNull LinearLayout llYuanbao,
      @NonNull NestedScrollView nestedScrollView, @NonNull PAGView pagChest,
      @NonNull ProgressBar progressVideoNumber,
      @NonNull ShapeLinearLayout progressVideoNumberItem,
      @NonNull RecyclerView recyclerViewTask, @NonNull ShapeConstraintLayout rewardCashView,
      @NonNull RelativeLayout rlShowImg,
      @NonNull RelativeLayout rltIngotsAnimationParentView,
      @NonNull RelativeLayout rltRedPackedAnimationParentView,
      @NonNull ShapeConstraintLayout shapeCslHeadView,
      @NonNull ShapeConstraintLayout shapeCslVideoReward,
      @NonNull ShapeLinearLayout shapeLltTodayRewardBtnParent, @NonNull ImageView showImg1,
      @NonNull ImageView showImg2, @NonNull ImageView showImg3,
      @NonNull ShapeLinearLayout slBottomContent, @NonNull ShapeConstraintLayout slTopMenu,
      @NonNull ShapeConstraintLayout slTopMenuTwo, @NonNull ShapeView svHighLight,
      @NonNull TextView topBg1, @NonNull TextView topBg2,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberLine,
      @NonNull TextView tvAccountNumberLineTwo, @NonNull TextView tvAccountNumberTwo,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvCashTitle,
      @NonNull TextView tvCurrentCashGain, @NonNull TextView tvCurrentYuanbaoGain,
      @NonNull TextView tvDayTask, @NonNull TextView tvGoAnswer,
      @NonNull ShapeTextView tvIngotsBg, @NonNull ShapeTextView tvIngotsWithdraw,
      @NonNull TextView tvOpenChest, @NonNull ShapeTextView tvPoint,
      @NonNull ShapeLinearLayout tvSignIn, @NonNull TextView tvVideoNumber,
      @NonNull TextView tvVideoReward, @NonNull TextView tvWithdrawLeft,
      @NonNull TextView tvWithdrawLeftTwo, @NonNull TextView tvWithdrawlPeopleNumber) {
    // The assignments follow a different order from the parameter list. Each is an independent
    // store, so the order is irrelevant. A new view still needs a field, a parameter at the
    // matching position, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.btnTaskToWithdrawl = btnTaskToWithdrawl;
    this.btnTaskToWithdrawlTwo = btnTaskToWithdrawlTwo;
    this.btnWithdrawl = btnWithdrawl;
    this.checkInRecyclerView = checkInRecyclerView;
    this.cslWithdrawLeft = cslWithdrawLeft;
    this.daySpeed = daySpeed;
    this.imgAccountNumber = imgAccountNumber;
    this.imgCenterLocation = imgCenterLocation;
    this.imgChest = imgChest;
    this.imgIngotsLocation = imgIngotsLocation;
    this.ivPlay = ivPlay;
    this.llChest = llChest;
    this.llRb = llRb;
    this.llYuanbao = llYuanbao;
    this.nestedScrollView = nestedScrollView;
    this.pagChest = pagChest;
    this.progressVideoNumber = progressVideoNumber;
    this.recyclerViewTask = recyclerViewTask;
    this.rewardCashView = rewardCashView;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.shapeCslHeadView = shapeCslHeadView;
    this.shapeCslVideoReward = shapeCslVideoReward;
    this.shapeLltTodayRewardBtnParent = shapeLltTodayRewardBtnParent;
    this.showImg1 = showImg1;
    this.showImg2 = showImg2;
    this.showImg3 = showImg3;
    this.slTopMenuTwo = slTopMenuTwo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTwo = tvAccountNumberTwo;
    this.tvCurrentCashGain = tvCurrentCashGain;
    this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
    this.tvGoAnswer = tvGoAnswer;
    this.tvIngotsBg = tvIngotsBg;
    this.tvOpenChest = tvOpenChest;
    this.tvPoint = tvPoint;
    this.tvSignIn = tvSignIn;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVideoReward = tvVideoReward;
    this.tvWithdrawLeft = tvWithdrawLeft;
    this.tvWithdrawLeftTwo = tvWithdrawLeftTwo;
    this.tvWithdrawlPeopleNumber = tvWithdrawlPeopleNumber;
    this.btnHotRank = btnHotRank;
    this.cslIngotsMiddle = cslIngotsMiddle;
    this.daySpeedNumber = daySpeedNumber;
    this.iconTaskDiaryTaskCenter = iconTaskDiaryTaskCenter;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.imgIngotsWithdraw = imgIngotsWithdraw;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.llTopMenu = llTopMenu;
    this.progressVideoNumberItem = progressVideoNumberItem;
    this.rlShowImg = rlShowImg;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.slBottomContent = slBottomContent;
    this.slTopMenu = slTopMenu;
    this.svHighLight = svHighLight;
    this.topBg1 = topBg1;
    this.topBg2 = topBg2;
    this.tvAccountNumberLine = tvAccountNumberLine;
    this.tvAccountNumberLineTwo = tvAccountNumberLineTwo;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCashTitle = tvCashTitle;
    this.tvDayTask = tvDayTask;
    this.tvIngotsWithdraw = tvIngotsWithdraw;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskNmhjCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskNmhjCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // while the explicit addView below controls attachment. It also makes inflate return the
    // inflated layout rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_task_nmhj_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskNmhjCheckInBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the rest of the block to
    // the error path, and only the return at its end leaves normally. The label and the later
    // String, both named missingId, can coexist because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.btn_hot_rank;
      // findViewById searches rootView and its descendants and returns the first view with that
      // ID, so if two views share an ID only one is bound. The generic result is cast to the
      // declared type at this assignment. A view of a different class therefore throws
      // ClassCastException here instead of reaching the missing-view error.
      ShapeLinearLayout btnHotRank = rootView.findViewById(id);
      if (btnHotRank == null) {
        break missingId;
      }

      id = R.id.btn_task_to_withdrawl;
      ShapeLinearLayout btnTaskToWithdrawl = rootView.findViewById(id);
      if (btnTaskToWithdrawl == null) {
        break missingId;
      }

      id = R.id.btn_task_to_withdrawl_two;
      ShapeLinearLayout btnTaskToWithdrawlTwo = rootView.findViewById(id);
      if (btnTaskToWithdrawlTwo == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl;
      ShapeTextView btnWithdrawl = rootView.findViewById(id);
      if (btnWithdrawl == null) {
        break missingId;
      }

      id = R.id.checkInRecyclerView;
      RecyclerView checkInRecyclerView = rootView.findViewById(id);
      if (checkInRecyclerView == null) {
        break missingId;
      }

      id = R.id.csl_ingots_middle;
      ShapeConstraintLayout cslIngotsMiddle = rootView.findViewById(id);
      if (cslIngotsMiddle == null) {
        break missingId;
      }

      id = R.id.csl_withdraw_left;
      ShapeRelativeLayout cslWithdrawLeft = rootView.findViewById(id);
      if (cslWithdrawLeft == null) {
        break missingId;
      }

      // Worked example: if the layout lacks day_speed, the seven lookups before it succeed and id
      // is left holding R.id.day_speed at this break. The thrown message then ends with the
      // resource name for id/day_speed.
      id = R.id.day_speed;
      TextView daySpeed = rootView.findViewById(id);
      if (daySpeed == null) {
        break missingId;
      }

      id = R.id.day_speed_number;
      TextView daySpeedNumber = rootView.findViewById(id);
      if (daySpeedNumber == null) {
        break missingId;
      }

      id = R.id.icon_task_diary_task_center;
      ImageView iconTaskDiaryTaskCenter = rootView.findViewById(id);
      if (iconTaskDiaryTaskCenter == null) {
        break missingId;
      }

      id = R.id.img_account_number;
      ImageView imgAccountNumber = rootView.findViewById(id);
      if (imgAccountNumber == null) {
        break missingId;
      }

      id = R.id.img_center_location;
      ImageView imgCenterLocation = rootView.findViewById(id);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_center_yuanbao;
      ImageView imgCenterYuanbao = rootView.findViewById(id);
      if (imgCenterYuanbao == null) {
        break missingId;
      }

      id = R.id.img_chest;
      ImageView imgChest = rootView.findViewById(id);
      if (imgChest == null) {
        break missingId;
      }

      id = R.id.img_ingots_location;
      ImageView imgIngotsLocation = rootView.findViewById(id);
      if (imgIngotsLocation == null) {
        break missingId;
      }

      id = R.id.img_ingots_withdraw;
      ImageView imgIngotsWithdraw = rootView.findViewById(id);
      if (imgIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.img_withdraw_left;
      ImageView imgWithdrawLeft = rootView.findViewById(id);
      if (imgWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_chest;
      LinearLayout llChest = rootView.findViewById(id);
      if (llChest == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = rootView.findViewById(id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = rootView.findViewById(id);
      if (llYuanbao == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pag_chest;
      PAGView pagChest = rootView.findViewById(id);
      if (pagChest == null) {
        break missingId;
      }

      id = R.id.progress_video_number;
      ProgressBar progressVideoNumber = rootView.findViewById(id);
      if (progressVideoNumber == null) {
        break missingId;
      }

      id = R.id.progress_video_number_item;
      ShapeLinearLayout progressVideoNumberItem = rootView.findViewById(id);
      if (progressVideoNumberItem == null) {
        break missingId;
      }

      id = R.id.recycler_view_task;
      RecyclerView recyclerViewTask = rootView.findViewById(id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout rewardCashView = rootView.findViewById(id);
      if (rewardCashView == null) {
        break missingId;
      }

      id = R.id.rl_show_img;
      RelativeLayout rlShowImg = rootView.findViewById(id);
      if (rlShowImg == null) {
        break missingId;
      }

      id = R.id.rlt_ingots_animation_parent_view;
      RelativeLayout rltIngotsAnimationParentView = rootView.findViewById(id);
      if (rltIngotsAnimationParentView == null) {
        break missingId;
      }

      id = R.id.rlt_red_packed_animation_parent_view;
      RelativeLayout rltRedPackedAnimationParentView = rootView.findViewById(id);
      if (rltRedPackedAnimationParentView == null) {
        break missingId;
      }

      id = R.id.shape_csl_head_view;
      ShapeConstraintLayout shapeCslHeadView = rootView.findViewById(id);
      if (shapeCslHeadView == null) {
        break missingId;
      }

      id = R.id.shape_csl_video_reward;
      ShapeConstraintLayout shapeCslVideoReward = rootView.findViewById(id);
      if (shapeCslVideoReward == null) {
        break missingId;
      }

      id = R.id.shape_llt_today_reward_btn_parent;
      ShapeLinearLayout shapeLltTodayRewardBtnParent = rootView.findViewById(id);
      if (shapeLltTodayRewardBtnParent == null) {
        break missingId;
      }

      id = R.id.show_img_1;
      ImageView showImg1 = rootView.findViewById(id);
      if (showImg1 == null) {
        break missingId;
      }

      id = R.id.show_img_2;
      ImageView showImg2 = rootView.findViewById(id);
      if (showImg2 == null) {
        break missingId;
      }

      id = R.id.show_img_3;
      ImageView showImg3 = rootView.findViewById(id);
      if (showImg3 == null) {
        break missingId;
      }

      id = R.id.sl_bottom_content;
      ShapeLinearLayout slBottomContent = rootView.findViewById(id);
      if (slBottomContent == null) {
        break missingId;
      }

      id = R.id.sl_top_menu;
      ShapeConstraintLayout slTopMenu = rootView.findViewById(id);
      if (slTopMenu == null) {
        break missingId;
      }

      id = R.id.sl_top_menu_two;
      ShapeConstraintLayout slTopMenuTwo = rootView.findViewById(id);
      if (slTopMenuTwo == null) {
        break missingId;
      }

      id = R.id.sv_high_light;
      ShapeView svHighLight = rootView.findViewById(id);
      if (svHighLight == null) {
        break missingId;
      }

      id = R.id.top_bg1;
      TextView topBg1 = rootView.findViewById(id);
      if (topBg1 == null) {
        break missingId;
      }

      id = R.id.top_bg2;
      TextView topBg2 = rootView.findViewById(id);
      if (topBg2 == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_number_line;
      TextView tvAccountNumberLine = rootView.findViewById(id);
      if (tvAccountNumberLine == null) {
        break missingId;
      }

      id = R.id.tv_account_number_line_two;
      TextView tvAccountNumberLineTwo = rootView.findViewById(id);
      if (tvAccountNumberLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_account_number_two;
      TextView tvAccountNumberTwo = rootView.findViewById(id);
      if (tvAccountNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = rootView.findViewById(id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_cash_gain;
      TextView tvCurrentCashGain = rootView.findViewById(id);
      if (tvCurrentCashGain == null) {
        break missingId;
      }

      id = R.id.tv_current_yuanbao_gain;
      TextView tvCurrentYuanbaoGain = rootView.findViewById(id);
      if (tvCurrentYuanbaoGain == null) {
        break missingId;
      }

      id = R.id.tv_day_task;
      TextView tvDayTask = rootView.findViewById(id);
      if (tvDayTask == null) {
        break missingId;
      }

      id = R.id.tv_go_answer;
      TextView tvGoAnswer = rootView.findViewById(id);
      if (tvGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ingots_bg;
      ShapeTextView tvIngotsBg = rootView.findViewById(id);
      if (tvIngotsBg == null) {
        break missingId;
      }

      id = R.id.tv_ingots_withdraw;
      ShapeTextView tvIngotsWithdraw = rootView.findViewById(id);
      if (tvIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_open_chest;
      TextView tvOpenChest = rootView.findViewById(id);
      if (tvOpenChest == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShapeTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The layout's view with this ID must be a ShapeLinearLayout or a subclass, or the
      // assignment fails with a ClassCastException.
      id = R.id.tv_sign_in;
      ShapeLinearLayout tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = rootView.findViewById(id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_reward;
      TextView tvVideoReward = rootView.findViewById(id);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_left;
      TextView tvWithdrawLeft = rootView.findViewById(id);
      if (tvWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_left_two;
      TextView tvWithdrawLeftTwo = rootView.findViewById(id);
      if (tvWithdrawLeftTwo == null) {
        break missingId;
      }

      id = R.id.tv_withdrawl_people_number;
      TextView tvWithdrawlPeopleNumber = rootView.findViewById(id);
      if (tvWithdrawlPeopleNumber == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // root is not a ShapeConstraintLayout. The arguments follow the constructor's parameter
      // order, not the field declaration order.
      return new FragmentTaskNmhjCheckInBinding((ShapeConstraintLayout) rootView, btnHotRank,
          btnTaskToWithdrawl, btnTaskToWithdrawlTwo, btnWithdrawl, checkInRecyclerView,
          cslIngotsMiddle, cslWithdrawLeft, daySpeed, daySpeedNumber, iconTaskDiaryTaskCenter,
          imgAccountNumber, imgCenterLocation, imgCenterYuanbao, imgChest, imgIngotsLocation,
          imgIngotsWithdraw, imgWithdrawLeft, ivPlay, llChest, llRb, llTopMenu, llYuanbao,
          nestedScrollView, pagChest, progressVideoNumber, progressVideoNumberItem, recyclerViewTask,
          rewardCashView, rlShowImg, rltIngotsAnimationParentView, rltRedPackedAnimationParentView,
          shapeCslHeadView, shapeCslVideoReward, shapeLltTodayRewardBtnParent, showImg1, showImg2,
          showImg3, slBottomContent, slTopMenu, slTopMenuTwo, svHighLight, topBg1, topBg2,
          tvAccountNumber, tvAccountNumberLine, tvAccountNumberLineTwo, tvAccountNumberTwo,
          tvAccountTitle, tvCashTitle, tvCurrentCashGain, tvCurrentYuanbaoGain, tvDayTask,
          tvGoAnswer, tvIngotsBg, tvIngotsWithdraw, tvOpenChest, tvPoint, tvSignIn, tvVideoNumber,
          tvVideoReward, tvWithdrawLeft, tvWithdrawLeftTwo, tvWithdrawlPeopleNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is more useful
    // in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's resource name.
    // Views after it are never checked, so fixing one missing ID can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
