/*
 * Holds typed references to the 45 views of the fragment_task_nmhj layout plus its root, so
 * callers reach them without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up every view by ID in a fixed order and hands the results to the private
 * constructor. If any lookup comes back null, no binding is created and a NullPointerException
 * naming that ID is thrown instead. Once built, the fields never change, and getRoot returns the
 * top-level ShapeConstraintLayout of the same tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from bind, because the constructor is private and both inflate methods delegate to bind.
 */
public final class FragmentTaskNmhjBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot as the ViewBinding
   * contract requires; bind casts the view it is given to this type, so the layout's root element
   * must be a ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnWithdrawl;

  @NonNull
  public final ShapeRelativeLayout cslWithdrawLeft;

  @NonNull
  public final TextView daySpeed;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgChest;

  @NonNull
  public final ImageView imgWithdrawLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llChest;

  @NonNull
  public final LinearLayout llYuanbao;

  /**
   * A PAGView from the libpag library; it is looked up and required exactly like the platform
   * views.
   */
  @NonNull
  public final PAGView pagChest;

  @NonNull
  public final ProgressBar progressVideoNumber;

  /**
   * Two separate RecyclerViews are bound, this one and todayTaskRecyclerView; the binding only
   * finds them and sets no adapter or layout manager.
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

  @NonNull
  public final RecyclerView todayTaskRecyclerView;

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
   * Despite its prefix, this field is a ShapeLinearLayout container rather than a text view, so
   * TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ShapeLinearLayout tvSignIn;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvWithdrawLeft;

  /**
   * Fields from here on are declared apart from the block above, but the constructor and bind take
   * all views in one order sorted by ID name, so declaration order carries no meaning.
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
  public final ImageView imgIngotsLocation;

  @NonNull
  public final ImageView imgIngotsWithdraw;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llTopMenu;

  /**
   * Typed as a ShapeLinearLayout, not a ProgressBar; the actual ProgressBar is
   * progressVideoNumber.
   */
  @NonNull
  public final ShapeLinearLayout progressVideoNumberItem;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final ShapeLinearLayout slBottomContent;

  @NonNull
  public final ShapeRelativeLayout slTopMenu;

  @NonNull
  public final TextView topBg2;

  @NonNull
  public final TextView tvDayTask;

  @NonNull
  public final ShapeTextView tvIngotsWithdraw;

  @NonNull
  public final TextView tvMyAccount;

  /**
   * Private so the only way to obtain an instance is through bind, which never passes null. Many
   * parameters share a type such as TextView or ImageView, so the argument order at the call in
   * bind must match this list exactly; swapping two same-typed arguments would still compile and
   * silently bind fields to the wrong views.
   */
  private FragmentTaskNmhjBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout btnHotRank, @NonNull ShapeTextView btnWithdrawl,
      @NonNull ShapeConstraintLayout cslIngotsMiddle, @NonNull ShapeRelativeLayout cslWithdrawLeft,
      @NonNull TextView daySpeed, @NonNull TextView daySpeedNumber,
      @NonNull ImageView iconTaskDiaryTaskCenter, @NonNull ImageView imgCenterLocation,
      @NonNull ImageView imgCenterYuanbao, @NonNull ImageView imgChest,
      @NonNull ImageView imgIngotsLocation, @NonNull ImageView imgIngotsWithdraw,
      @NonNull ImageView imgWithdrawLeft, @NonNull ImageView ivPlay, @NonNull LinearLayout llChest,
      @NonNull LinearLayout llRb, @NonNull LinearLayout llTopMenu,
      @NonNull LinearLayout llYuanbao, @NonNull PAGView pagChest,
      @NonNull ProgressBar progressVideoNumber,
      @NonNull ShapeLinearLayout progressVideoNumberItem, @NonNull RecyclerView recyclerViewTask,
      @NonNull ShapeConstraintLayout rewardCashView,
      @NonNull RelativeLayout rltIngotsAnimationParentView,
      @NonNull RelativeLayout rltRedPackedAnimationParentView,
      @NonNull ShapeConstraintLayout shapeCslHeadView,
      @NonNull ShapeConstraintLayout shapeCslVideoReward,
      @NonNull ShapeLinearLayout shapeLltTodayRewardBtnParent,
      @NonNull ShapeLinearLayout slBottomContent, @NonNull ShapeRelativeLayout slTopMenu,
      @NonNull RecyclerView todayTaskRecyclerView, @NonNull TextView topBg2,
      @NonNull TextView tvCurrentCashGain, @NonNull TextView tvCurrentYuanbaoGain,
      @NonNull TextView tvDayTask, @NonNull TextView tvGoAnswer, @NonNull ShapeTextView tvIngotsBg,
      @NonNull ShapeTextView tvIngotsWithdraw, @NonNull TextView tvMyAccount,
      @NonNull TextView tvOpenChest, @NonNull ShapeTextView tvPoint,
      @NonNull ShapeLinearLayout tvSignIn, @NonNull TextView tvVideoNumber,
      @NonNull TextView tvVideoReward, @NonNull TextView tvWithdrawLeft) {
    // The assignments follow a different order than the parameters, which is harmless because each
    // field is set from its same-named parameter.
    this.rootView = rootView;
    this.btnWithdrawl = btnWithdrawl;
    this.cslWithdrawLeft = cslWithdrawLeft;
    this.daySpeed = daySpeed;
    this.imgCenterLocation = imgCenterLocation;
    this.imgChest = imgChest;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.ivPlay = ivPlay;
    this.llChest = llChest;
    this.llYuanbao = llYuanbao;
    this.pagChest = pagChest;
    this.progressVideoNumber = progressVideoNumber;
    this.recyclerViewTask = recyclerViewTask;
    this.rewardCashView = rewardCashView;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.shapeCslHeadView = shapeCslHeadView;
    this.shapeCslVideoReward = shapeCslVideoReward;
    this.shapeLltTodayRewardBtnParent = shapeLltTodayRewardBtnParent;
    this.todayTaskRecyclerView = todayTaskRecyclerView;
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
    this.btnHotRank = btnHotRank;
    this.cslIngotsMiddle = cslIngotsMiddle;
    this.daySpeedNumber = daySpeedNumber;
    this.iconTaskDiaryTaskCenter = iconTaskDiaryTaskCenter;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.imgIngotsLocation = imgIngotsLocation;
    this.imgIngotsWithdraw = imgIngotsWithdraw;
    this.llRb = llRb;
    this.llTopMenu = llTopMenu;
    this.progressVideoNumberItem = progressVideoNumberItem;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.slBottomContent = slBottomContent;
    this.slTopMenu = slTopMenu;
    this.topBg2 = topBg2;
    this.tvDayTask = tvDayTask;
    this.tvIngotsWithdraw = tvIngotsWithdraw;
    this.tvMyAccount = tvMyAccount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed narrower than the View declared by
    // ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentTaskNmhjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root, so the layout_
    // attributes on the root element are dropped; the view takes whatever params it gets when the
    // caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskNmhjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, because LayoutInflater returns
    // the parent instead of the new view when it attaches and bind needs the layout's own root.
    // Passing parent still lets the root's layout_ attributes become LayoutParams fitted to that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_task_nmhj, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, since addView is called on it directly and a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent
    // when attachToParent was true, so the parent keeps the unbound view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, for example a root inflated elsewhere
   * from the same layout. findViewById also checks rootView itself, and where an ID occurs more
   * than once, the first view found in the traversal is the one bound.
   */
  @NonNull
  public static FragmentTaskNmhjBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the error path after it,
    // skipping the constructor call; control leaves the block only by a break, because its last
    // statement returns.
    missingId: {
      // id is updated before every lookup so that after a break it still holds the ID that failed.
      // Lookups run in alphabetical order of the ID names, so the reported view is the first
      // missing one in that order, not in layout order.
      id = R.id.btn_hot_rank;
      // findViewById takes its return type from this variable; if the view with this ID has
      // another class in the layout, a ClassCastException is thrown here rather than the
      // missing-view exception below.
      ShapeLinearLayout btnHotRank = rootView.findViewById(id);
      if (btnHotRank == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl;
      ShapeTextView btnWithdrawl = rootView.findViewById(id);
      if (btnWithdrawl == null) {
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

      id = R.id.sl_bottom_content;
      ShapeLinearLayout slBottomContent = rootView.findViewById(id);
      if (slBottomContent == null) {
        break missingId;
      }

      id = R.id.sl_top_menu;
      ShapeRelativeLayout slTopMenu = rootView.findViewById(id);
      if (slTopMenu == null) {
        break missingId;
      }

      // This ID is spelled in camel case unlike the others, and its lookup sits between
      // sl_top_menu and top_bg2 because that is where the name sorts.
      id = R.id.todayTaskRecyclerView;
      RecyclerView todayTaskRecyclerView = rootView.findViewById(id);
      if (todayTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_bg2;
      TextView topBg2 = rootView.findViewById(id);
      if (topBg2 == null) {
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

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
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

      // Reached only when all 45 lookups succeeded. The cast assumes the tree's root is a
      // ShapeConstraintLayout; binding a root of another class throws a ClassCastException here,
      // even though every child was found.
      return new FragmentTaskNmhjBinding((ShapeConstraintLayout) rootView, btnHotRank, btnWithdrawl,
          cslIngotsMiddle, cslWithdrawLeft, daySpeed, daySpeedNumber, iconTaskDiaryTaskCenter,
          imgCenterLocation, imgCenterYuanbao, imgChest, imgIngotsLocation, imgIngotsWithdraw,
          imgWithdrawLeft, ivPlay, llChest, llRb, llTopMenu, llYuanbao, pagChest,
          progressVideoNumber, progressVideoNumberItem, recyclerViewTask, rewardCashView,
          rltIngotsAnimationParentView, rltRedPackedAnimationParentView, shapeCslHeadView,
          shapeCslVideoReward, shapeLltTodayRewardBtnParent, slBottomContent, slTopMenu,
          todayTaskRecyclerView, topBg2, tvCurrentCashGain, tvCurrentYuanbaoGain, tvDayTask,
          tvGoAnswer, tvIngotsBg, tvIngotsWithdraw, tvMyAccount, tvOpenChest, tvPoint, tvSignIn,
          tvVideoNumber, tvVideoReward, tvWithdrawLeft);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing tv_point is reported with a name ending in :id/tv_point instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise of every field: no binding with a null view is
    // returned, and callers see the problem at bind time rather than at first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
