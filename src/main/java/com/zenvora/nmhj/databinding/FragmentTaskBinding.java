/*
 * Gives typed access to the views of the fragment_task layout, so callers read fields instead of
 * searching the view tree themselves. Either inflate method builds the tree from the layout
 * resource and passes its root to bind. bind looks up each required view by ID and stops at the
 * first one it cannot find, throwing an exception that names that view's resource; otherwise it
 * hands every view to the private constructor. Fields are final and set once, so a binding never
 * changes after it is made, and the root it holds must be a ConstraintLayout because bind casts
 * it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ym.jrjczj.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null in any instance, because the constructor is reached only
   * after bind has checked each lookup against null.
   */
  @NonNull
  public final ShapeConstraintLayout cslIngotsMiddle;

  @NonNull
  public final ShapeConstraintLayout cslWithdrawLeft;

  @NonNull
  public final TextView dayHigh1;

  @NonNull
  public final TextView dayHigh2;

  @NonNull
  public final TextView dayHighNumber;

  @NonNull
  public final TextView dayHighTaskCompleteCopy;

  @NonNull
  public final TextView daySpeed;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgCenterRedPacked;

  @NonNull
  public final ImageView imgCenterYuanbao;

  @NonNull
  public final ImageView imgIngotsLocation;

  @NonNull
  public final ImageView imgIngotsWithdraw;

  @NonNull
  public final ImageView imgWithdrawLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llYuanbao;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  @NonNull
  public final ProgressBar progressVideoNumber;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final ShapeConstraintLayout rewardCashView;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final RelativeLayout rltRedPackedAnimationParentView;

  @NonNull
  public final ShapeConstraintLayout shapeCslHeadView;

  @NonNull
  public final ShapeConstraintLayout shapeCslVideoReward;

  @NonNull
  public final ShapeLinearLayout shapeLltTodayRewardBtnParent;

  @NonNull
  public final ShapeRelativeLayout shapeNotationParent;

  @NonNull
  public final ShapeView svHighLight;

  @NonNull
  public final TextView topBg1;

  @NonNull
  public final TextView tvCurrentCashGain;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvCurrentYuanbaoGain;

  @NonNull
  public final TextView tvDayTask;

  @NonNull
  public final TextView tvGoAnswer;

  @NonNull
  public final ShapeTextView tvIngotsBg;

  @NonNull
  public final ShapeTextView tvIngotsWithdraw;

  @NonNull
  public final ShapeTextView tvPoint;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final ShapeTextView tvWithdrawLeft;

  @NonNull
  public final ShapeTextView tvWithdrawRight;

  /**
   * Private, so instances come only from bind, which passes every view only after confirming it
   * exists.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cslIngotsMiddle,
      @NonNull ShapeConstraintLayout cslWithdrawLeft, @NonNull TextView dayHigh1,
      @NonNull TextView dayHigh2, @NonNull TextView dayHighNumber,
      @NonNull TextView dayHighTaskCompleteCopy, @NonNull TextView daySpeed,
      @NonNull ImageView imgCenterLocation, @NonNull ImageView imgCenterRedPacked,
      @NonNull ImageView imgCenterYuanbao, @NonNull ImageView imgIngotsLocation,
      @NonNull ImageView imgIngotsWithdraw, @NonNull ImageView imgWithdrawLeft,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRed, @NonNull LinearLayout llYuanbao,
      @NonNull ProgressBar progressCurrentNumber, @NonNull ProgressBar progressVideoNumber,
      @NonNull RecyclerView recyclerViewTask, @NonNull ShapeConstraintLayout rewardCashView,
      @NonNull RelativeLayout rltIngotsAnimationParentView,
      @NonNull RelativeLayout rltRedPackedAnimationParentView,
      @NonNull ShapeConstraintLayout shapeCslHeadView,
      @NonNull ShapeConstraintLayout shapeCslVideoReward,
      @NonNull ShapeLinearLayout shapeLltTodayRewardBtnParent,
      @NonNull ShapeRelativeLayout shapeNotationParent, @NonNull ShapeView svHighLight,
      @NonNull TextView topBg1, @NonNull TextView tvCurrentCashGain,
      @NonNull TextView tvCurrentNumber, @NonNull TextView tvCurrentYuanbaoGain,
      @NonNull TextView tvDayTask, @NonNull TextView tvGoAnswer, @NonNull ShapeTextView tvIngotsBg,
      @NonNull ShapeTextView tvIngotsWithdraw, @NonNull ShapeTextView tvPoint,
      @NonNull TextView tvSignIn, @NonNull TextView tvVideoNumber, @NonNull TextView tvVideoReward,
      @NonNull ShapeTextView tvWithdrawLeft, @NonNull ShapeTextView tvWithdrawRight) {
    // Each argument is stored unchanged. Many parameters share a type, such as TextView,
    // ShapeTextView and ImageView, so the argument order in bind's call must match this list
    // exactly; swapping two TextViews would still compile but would wire each field to the other's
    // view.
    this.rootView = rootView;
    this.cslIngotsMiddle = cslIngotsMiddle;
    this.cslWithdrawLeft = cslWithdrawLeft;
    this.dayHigh1 = dayHigh1;
    this.dayHigh2 = dayHigh2;
    this.dayHighNumber = dayHighNumber;
    this.dayHighTaskCompleteCopy = dayHighTaskCompleteCopy;
    this.daySpeed = daySpeed;
    this.imgCenterLocation = imgCenterLocation;
    this.imgCenterRedPacked = imgCenterRedPacked;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.imgIngotsLocation = imgIngotsLocation;
    this.imgIngotsWithdraw = imgIngotsWithdraw;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.ivPlay = ivPlay;
    this.ivRed = ivRed;
    this.llYuanbao = llYuanbao;
    this.progressCurrentNumber = progressCurrentNumber;
    this.progressVideoNumber = progressVideoNumber;
    this.recyclerViewTask = recyclerViewTask;
    this.rewardCashView = rewardCashView;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.shapeCslHeadView = shapeCslHeadView;
    this.shapeCslVideoReward = shapeCslVideoReward;
    this.shapeLltTodayRewardBtnParent = shapeLltTodayRewardBtnParent;
    this.shapeNotationParent = shapeNotationParent;
    this.svHighLight = svHighLight;
    this.topBg1 = topBg1;
    this.tvCurrentCashGain = tvCurrentCashGain;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
    this.tvDayTask = tvDayTask;
    this.tvGoAnswer = tvGoAnswer;
    this.tvIngotsBg = tvIngotsBg;
    this.tvIngotsWithdraw = tvIngotsWithdraw;
    this.tvPoint = tvPoint;
    this.tvSignIn = tvSignIn;
    this.tvVideoNumber = tvVideoNumber;
    this.tvVideoReward = tvVideoReward;
    this.tvWithdrawLeft = tvWithdrawLeft;
    this.tvWithdrawRight = tvWithdrawRight;
  }

  /**
   * Implements the ViewBinding contract by returning the outermost view of the inflated layout,
   * the one a host adds to or returns as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps a single inflation path, so both overloads end in the same bind checks.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root rather than
    // parent, which bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same tree as letting the inflater attach,
      // while root still refers to the layout's root for bind.
      parent.addView(root);
    }
    // The lookups in bind run on this root, whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID, in the same order as the field
   * declarations. Each lookup follows the same pattern: record the ID in id, find the view, and
   * leave the labeled block if the result is null. A view that is present but of another class
   * fails with ClassCastException at the assignment instead. For example, if csl_ingots_middle is
   * found but csl_withdraw_left is not, the block exits with id holding R.id.csl_withdraw_left,
   * and the exception message names that resource.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The labeled block's only normal exit is the return at its end, so any code reached after the
    // block means a lookup returned null.
    missingId: {
      id = R.id.csl_ingots_middle;
      // findViewById is generic, so its result takes the declared type of the local variable
      // without an explicit cast.
      ShapeConstraintLayout cslIngotsMiddle = rootView.findViewById(R.id.csl_ingots_middle);
      if (cslIngotsMiddle == null) {
        break missingId;
      }

      id = R.id.csl_withdraw_left;
      ShapeConstraintLayout cslWithdrawLeft = rootView.findViewById(R.id.csl_withdraw_left);
      if (cslWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.day_high1;
      TextView dayHigh1 = rootView.findViewById(R.id.day_high1);
      if (dayHigh1 == null) {
        break missingId;
      }

      id = R.id.day_high2;
      TextView dayHigh2 = rootView.findViewById(R.id.day_high2);
      if (dayHigh2 == null) {
        break missingId;
      }

      id = R.id.day_high_number;
      TextView dayHighNumber = rootView.findViewById(R.id.day_high_number);
      if (dayHighNumber == null) {
        break missingId;
      }

      id = R.id.day_high_task_complete_copy;
      TextView dayHighTaskCompleteCopy = rootView.findViewById(R.id.day_high_task_complete_copy);
      if (dayHighTaskCompleteCopy == null) {
        break missingId;
      }

      id = R.id.day_speed;
      TextView daySpeed = rootView.findViewById(R.id.day_speed);
      if (daySpeed == null) {
        break missingId;
      }

      // The fixed order decides which ID is reported when several views are missing: only the
      // first is named. If both iv_play and tv_point were absent, the message would name iv_play
      // because its lookup runs earlier.
      id = R.id.img_center_location;
      ImageView imgCenterLocation = rootView.findViewById(R.id.img_center_location);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_center_red_packed;
      ImageView imgCenterRedPacked = rootView.findViewById(R.id.img_center_red_packed);
      if (imgCenterRedPacked == null) {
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

      id = R.id.img_ingots_withdraw;
      ImageView imgIngotsWithdraw = rootView.findViewById(R.id.img_ingots_withdraw);
      if (imgIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.img_withdraw_left;
      ImageView imgWithdrawLeft = rootView.findViewById(R.id.img_withdraw_left);
      if (imgWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = rootView.findViewById(R.id.ll_yuanbao);
      if (llYuanbao == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(R.id.progress_current_number);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      id = R.id.progress_video_number;
      ProgressBar progressVideoNumber = rootView.findViewById(R.id.progress_video_number);
      if (progressVideoNumber == null) {
        break missingId;
      }

      // The RecyclerView is returned exactly as found; setting its adapter or layout manager is
      // left to the code that owns the binding.
      id = R.id.recycler_view_task;
      RecyclerView recyclerViewTask = rootView.findViewById(R.id.recycler_view_task);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout rewardCashView = rootView.findViewById(R.id.reward_cash_view);
      if (rewardCashView == null) {
        break missingId;
      }

      // findViewById matches a view with this ID at any depth under rootView. If several views in
      // the tree share an ID, the first one its traversal reaches is used.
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

      id = R.id.shape_csl_head_view;
      ShapeConstraintLayout shapeCslHeadView = rootView.findViewById(R.id.shape_csl_head_view);
      if (shapeCslHeadView == null) {
        break missingId;
      }

      id = R.id.shape_csl_video_reward;
      ShapeConstraintLayout shapeCslVideoReward = rootView.findViewById(R.id.shape_csl_video_reward);
      if (shapeCslVideoReward == null) {
        break missingId;
      }

      id = R.id.shape_llt_today_reward_btn_parent;
      ShapeLinearLayout shapeLltTodayRewardBtnParent = rootView.findViewById(R.id.shape_llt_today_reward_btn_parent);
      if (shapeLltTodayRewardBtnParent == null) {
        break missingId;
      }

      id = R.id.shape_notation_parent;
      ShapeRelativeLayout shapeNotationParent = rootView.findViewById(R.id.shape_notation_parent);
      if (shapeNotationParent == null) {
        break missingId;
      }

      // ShapeView and the other Shape classes come from the com.hjq.shape library and are looked
      // up the same way as the platform views.
      id = R.id.sv_high_light;
      ShapeView svHighLight = rootView.findViewById(R.id.sv_high_light);
      if (svHighLight == null) {
        break missingId;
      }

      id = R.id.top_bg1;
      TextView topBg1 = rootView.findViewById(R.id.top_bg1);
      if (topBg1 == null) {
        break missingId;
      }

      id = R.id.tv_current_cash_gain;
      TextView tvCurrentCashGain = rootView.findViewById(R.id.tv_current_cash_gain);
      if (tvCurrentCashGain == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = rootView.findViewById(R.id.tv_current_number);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_yuanbao_gain;
      TextView tvCurrentYuanbaoGain = rootView.findViewById(R.id.tv_current_yuanbao_gain);
      if (tvCurrentYuanbaoGain == null) {
        break missingId;
      }

      id = R.id.tv_day_task;
      TextView tvDayTask = rootView.findViewById(R.id.tv_day_task);
      if (tvDayTask == null) {
        break missingId;
      }

      id = R.id.tv_go_answer;
      TextView tvGoAnswer = rootView.findViewById(R.id.tv_go_answer);
      if (tvGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ingots_bg;
      ShapeTextView tvIngotsBg = rootView.findViewById(R.id.tv_ingots_bg);
      if (tvIngotsBg == null) {
        break missingId;
      }

      id = R.id.tv_ingots_withdraw;
      ShapeTextView tvIngotsWithdraw = rootView.findViewById(R.id.tv_ingots_withdraw);
      if (tvIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShapeTextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(R.id.tv_sign_in);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = rootView.findViewById(R.id.tv_video_number);
      if (tvVideoNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_reward;
      TextView tvVideoReward = rootView.findViewById(R.id.tv_video_reward);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_left;
      ShapeTextView tvWithdrawLeft = rootView.findViewById(R.id.tv_withdraw_left);
      if (tvWithdrawLeft == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all required views were found.
      id = R.id.tv_withdraw_right;
      ShapeTextView tvWithdrawRight = rootView.findViewById(R.id.tv_withdraw_right);
      if (tvWithdrawRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child lookup succeeded.
      return new FragmentTaskBinding((ConstraintLayout) rootView, cslIngotsMiddle, cslWithdrawLeft,
          dayHigh1, dayHigh2, dayHighNumber, dayHighTaskCompleteCopy, daySpeed, imgCenterLocation,
          imgCenterRedPacked, imgCenterYuanbao, imgIngotsLocation, imgIngotsWithdraw,
          imgWithdrawLeft, ivPlay, ivRed, llYuanbao, progressCurrentNumber, progressVideoNumber,
          recyclerViewTask, rewardCashView, rltIngotsAnimationParentView,
          rltRedPackedAnimationParentView, shapeCslHeadView, shapeCslVideoReward,
          shapeLltTodayRewardBtnParent, shapeNotationParent, svHighLight, topBg1, tvCurrentCashGain,
          tvCurrentNumber, tvCurrentYuanbaoGain, tvDayTask, tvGoAnswer, tvIngotsBg,
          tvIngotsWithdraw, tvPoint, tvSignIn, tvVideoNumber, tvVideoReward, tvWithdrawLeft,
          tvWithdrawRight);
    }
    // Turns the numeric ID left in id into its full resource name of the form package:id/entry, so
    // the message shows a readable name such as one ending in id/tv_point instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare or catch
    // it. The failure surfaces where the binding is created, not later when a missing field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
