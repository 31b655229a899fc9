/*
 * Binds the fragment_task_dtzz layout, whose ConstraintLayout root holds thirty-two required child
 * views: ShapeLinearLayout panels, text and image views, two ProgressBars, a RelativeLayout and a
 * task RecyclerView. Either inflate overload inflates the layout and passes the root to bind,
 * which may also be called directly on a root inflated elsewhere. bind looks up all thirty-two ids
 * in a fixed order and builds the binding only if none is missing, so code holding an instance can
 * use every field without null checks. Changing the layout means keeping each id, its view class
 * and the ConstraintLayout root in step with this class.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentTaskDtzzBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views typed ShapeLinearLayout must be declared with that class in the layout; a plain
   * LinearLayout with the same id would fail the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout layoutCashWithdraw;

  @NonNull
  public final TextView tvCashBalance;

  /**
   * btnCashWithdraw is a ShapeTextView while btnDailyVideo below is a plain TextView, so the two
   * ids carry different class requirements in the layout.
   */
  @NonNull
  public final ShapeTextView btnCashWithdraw;

  @NonNull
  public final ShapeLinearLayout layoutYuanbaoWithdraw;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final TextView tvYuanbaoAdd;

  /**
   * layoutRewardTips and layoutBubble are typed as plain LinearLayout, not ShapeLinearLayout, so
   * their ids need only a LinearLayout or subclass in the layout.
   */
  @NonNull
  public final LinearLayout layoutRewardTips;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final LinearLayout layoutBubble;

  @NonNull
  public final ImageView ivRedPacketStart;

  @NonNull
  public final ImageView ivCashTarget;

  /**
   * This is the only RelativeLayout in the binding; its id must name a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout rlRedPacketRain;

  @NonNull
  public final ImageView ivCheckInCash;

  @NonNull
  public final ShapeLinearLayout layoutTaskEntrance;

  @NonNull
  public final ShapeLinearLayout layoutAnswerWithdraw;

  @NonNull
  public final ShapeLinearLayout layoutTaskEntranceTwo;

  @NonNull
  public final TextView tvAnswerProgress;

  @NonNull
  public final TextView tvDayHighAmount;

  @NonNull
  public final ImageView ivAnswerWithdrawTag;

  @NonNull
  public final TextView tvAnswerWithdrawUnit;

  @NonNull
  public final TextView tvAnswerWithdrawDone;

  /**
   * progressAnswerWithdraw and progressDailyVideo are the binding's two ProgressBars. Any range or
   * value they show is set by the code using this binding, not here.
   */
  @NonNull
  public final ProgressBar progressAnswerWithdraw;

  @NonNull
  public final TextView tvAnswerWithdrawProgress;

  @NonNull
  public final ShapeLinearLayout layoutDailyVideo;

  @NonNull
  public final TextView tvDailyVideoTitle;

  @NonNull
  public final ImageView ivDailyVideoTag;

  @NonNull
  public final ImageView ivDailyVideoHand;

  @NonNull
  public final ProgressBar progressDailyVideo;

  @NonNull
  public final TextView tvDailyVideoTip;

  @NonNull
  public final TextView tvDailyVideoProgress;

  @NonNull
  public final TextView btnDailyVideo;

  /**
   * The task list RecyclerView is the last lookup, so it is reached only when all thirty-one views
   * before it were found.
   */
  @NonNull
  public final RecyclerView recyclerViewTask;

  /**
   * Takes the root plus one argument per field in declaration order. bind is the only caller, so
   * adding a view means extending this list, the fields and the call in bind together.
   */
  private FragmentTaskDtzzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout layoutCashWithdraw,
      @NonNull TextView tvCashBalance,
      @NonNull ShapeTextView btnCashWithdraw,
      @NonNull ShapeLinearLayout layoutYuanbaoWithdraw,
      @NonNull TextView tvYuanbaoNum,
      @NonNull TextView tvYuanbaoAdd,
      @NonNull LinearLayout layoutRewardTips,
      @NonNull TextView tvRewardAmount,
      @NonNull LinearLayout layoutBubble,
      @NonNull ImageView ivRedPacketStart,
      @NonNull ImageView ivCashTarget,
      @NonNull RelativeLayout rlRedPacketRain,
      @NonNull ImageView ivCheckInCash,
      @NonNull ShapeLinearLayout layoutTaskEntrance,
      @NonNull ShapeLinearLayout layoutAnswerWithdraw,
      @NonNull ShapeLinearLayout layoutTaskEntranceTwo,
      @NonNull TextView tvAnswerProgress,
      @NonNull TextView tvDayHighAmount,
      @NonNull ImageView ivAnswerWithdrawTag,
      @NonNull TextView tvAnswerWithdrawUnit,
      @NonNull TextView tvAnswerWithdrawDone,
      @NonNull ProgressBar progressAnswerWithdraw,
      @NonNull TextView tvAnswerWithdrawProgress,
      @NonNull ShapeLinearLayout layoutDailyVideo,
      @NonNull TextView tvDailyVideoTitle,
      @NonNull ImageView ivDailyVideoTag,
      @NonNull ImageView ivDailyVideoHand,
      @NonNull ProgressBar progressDailyVideo,
      @NonNull TextView tvDailyVideoTip,
      @NonNull TextView tvDailyVideoProgress,
      @NonNull TextView btnDailyVideo,
      @NonNull RecyclerView recyclerViewTask) {
    this.rootView = rootView;
    this.layoutCashWithdraw = layoutCashWithdraw;
    this.tvCashBalance = tvCashBalance;
    this.btnCashWithdraw = btnCashWithdraw;
    this.layoutYuanbaoWithdraw = layoutYuanbaoWithdraw;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.tvYuanbaoAdd = tvYuanbaoAdd;
    this.layoutRewardTips = layoutRewardTips;
    this.tvRewardAmount = tvRewardAmount;
    this.layoutBubble = layoutBubble;
    this.ivRedPacketStart = ivRedPacketStart;
    this.ivCashTarget = ivCashTarget;
    this.rlRedPacketRain = rlRedPacketRain;
    this.ivCheckInCash = ivCheckInCash;
    this.layoutTaskEntrance = layoutTaskEntrance;
    this.layoutAnswerWithdraw = layoutAnswerWithdraw;
    this.layoutTaskEntranceTwo = layoutTaskEntranceTwo;
    this.tvAnswerProgress = tvAnswerProgress;
    this.tvDayHighAmount = tvDayHighAmount;
    this.ivAnswerWithdrawTag = ivAnswerWithdrawTag;
    this.tvAnswerWithdrawUnit = tvAnswerWithdrawUnit;
    this.tvAnswerWithdrawDone = tvAnswerWithdrawDone;
    this.progressAnswerWithdraw = progressAnswerWithdraw;
    this.tvAnswerWithdrawProgress = tvAnswerWithdrawProgress;
    this.layoutDailyVideo = layoutDailyVideo;
    this.tvDailyVideoTitle = tvDailyVideoTitle;
    this.ivDailyVideoTag = ivDailyVideoTag;
    this.ivDailyVideoHand = ivDailyVideoHand;
    this.progressDailyVideo = progressDailyVideo;
    this.tvDailyVideoTip = tvDailyVideoTip;
    this.tvDailyVideoProgress = tvDailyVideoProgress;
    this.btnDailyVideo = btnDailyVideo;
    this.recyclerViewTask = recyclerViewTask;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDtzzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not applied as layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDtzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // afterwards, which needs parent to be non-null, and the returned binding still wraps the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_task_dtzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDtzzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the id being looked up at each step, and each failed check breaks straight to the
    // throw, so only the first missing view is reported. If layout_bubble were the first absent
    // id, the message would name it and the remaining twenty-three lookups would never run.
    missingId: {
      id = R.id.layout_cash_withdraw;
      ShapeLinearLayout layoutCashWithdraw = rootView.findViewById(id);
      if (layoutCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance;
      TextView tvCashBalance = rootView.findViewById(id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.btn_cash_withdraw;
      // ShapeTextView is required here: a plain TextView with id btn_cash_withdraw passes
      // findViewById but fails the cast at this assignment with ClassCastException.
      ShapeTextView btnCashWithdraw = rootView.findViewById(id);
      if (btnCashWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_yuanbao_withdraw;
      ShapeLinearLayout layoutYuanbaoWithdraw = rootView.findViewById(id);
      if (layoutYuanbaoWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao_num;
      TextView tvYuanbaoNum = rootView.findViewById(id);
      if (tvYuanbaoNum == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao_add;
      TextView tvYuanbaoAdd = rootView.findViewById(id);
      if (tvYuanbaoAdd == null) {
        break missingId;
      }

      id = R.id.layout_reward_tips;
      LinearLayout layoutRewardTips = rootView.findViewById(id);
      if (layoutRewardTips == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount;
      TextView tvRewardAmount = rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.layout_bubble;
      LinearLayout layoutBubble = rootView.findViewById(id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_start;
      ImageView ivRedPacketStart = rootView.findViewById(id);
      if (ivRedPacketStart == null) {
        break missingId;
      }

      id = R.id.iv_cash_target;
      ImageView ivCashTarget = rootView.findViewById(id);
      if (ivCashTarget == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_rain;
      RelativeLayout rlRedPacketRain = rootView.findViewById(id);
      if (rlRedPacketRain == null) {
        break missingId;
      }

      id = R.id.iv_check_in_cash;
      ImageView ivCheckInCash = rootView.findViewById(id);
      if (ivCheckInCash == null) {
        break missingId;
      }

      id = R.id.layout_task_entrance;
      ShapeLinearLayout layoutTaskEntrance = rootView.findViewById(id);
      if (layoutTaskEntrance == null) {
        break missingId;
      }

      // layout_answer_withdraw, layout_task_entrance and layout_task_entrance_two are separate
      // required ids. Each must exist in the layout even if it is hidden, since findViewById still
      // finds views whose visibility is GONE.
      id = R.id.layout_answer_withdraw;
      ShapeLinearLayout layoutAnswerWithdraw = rootView.findViewById(id);
      if (layoutAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_task_entrance_two;
      ShapeLinearLayout layoutTaskEntranceTwo = rootView.findViewById(id);
      if (layoutTaskEntranceTwo == null) {
        break missingId;
      }

      id = R.id.tv_answer_progress;
      TextView tvAnswerProgress = rootView.findViewById(id);
      if (tvAnswerProgress == null) {
        break missingId;
      }

      id = R.id.tv_day_high_amount;
      TextView tvDayHighAmount = rootView.findViewById(id);
      if (tvDayHighAmount == null) {
        break missingId;
      }

      id = R.id.iv_answer_withdraw_tag;
      ImageView ivAnswerWithdrawTag = rootView.findViewById(id);
      if (ivAnswerWithdrawTag == null) {
        break missingId;
      }

      id = R.id.tv_answer_withdraw_unit;
      TextView tvAnswerWithdrawUnit = rootView.findViewById(id);
      if (tvAnswerWithdrawUnit == null) {
        break missingId;
      }

      id = R.id.tv_answer_withdraw_done;
      TextView tvAnswerWithdrawDone = rootView.findViewById(id);
      if (tvAnswerWithdrawDone == null) {
        break missingId;
      }

      id = R.id.progress_answer_withdraw;
      ProgressBar progressAnswerWithdraw = rootView.findViewById(id);
      if (progressAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_answer_withdraw_progress;
      TextView tvAnswerWithdrawProgress = rootView.findViewById(id);
      if (tvAnswerWithdrawProgress == null) {
        break missingId;
      }

      id = R.id.layout_daily_video;
      ShapeLinearLayout layoutDailyVideo = rootView.findViewById(id);
      if (layoutDailyVideo == null) {
        break missingId;
      }

      id = R.id.tv_daily_video_title;
      TextView tvDailyVideoTitle = rootView.findViewById(id);
      if (tvDailyVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_daily_video_tag;
      ImageView ivDailyVideoTag = rootView.findViewById(id);
      if (ivDailyVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_daily_video_hand;
      ImageView ivDailyVideoHand = rootView.findViewById(id);
      if (ivDailyVideoHand == null) {
        break missingId;
      }

      id = R.id.progress_daily_video;
      ProgressBar progressDailyVideo = rootView.findViewById(id);
      if (progressDailyVideo == null) {
        break missingId;
      }

      id = R.id.tv_daily_video_tip;
      TextView tvDailyVideoTip = rootView.findViewById(id);
      if (tvDailyVideoTip == null) {
        break missingId;
      }

      id = R.id.tv_daily_video_progress;
      TextView tvDailyVideoProgress = rootView.findViewById(id);
      if (tvDailyVideoProgress == null) {
        break missingId;
      }

      id = R.id.btn_daily_video;
      // btn_daily_video only needs to be a TextView or subclass, such as a Button, since the
      // result is cast to TextView.
      TextView btnDailyVideo = rootView.findViewById(id);
      if (btnDailyVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view_task;
      RecyclerView recyclerViewTask = rootView.findViewById(id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. Many share a type, so swapping two
      // TextViews here would compile but bind the wrong views. The root cast needs a
      // ConstraintLayout.
      return new FragmentTaskDtzzBinding((ConstraintLayout) rootView, layoutCashWithdraw, tvCashBalance, btnCashWithdraw, layoutYuanbaoWithdraw, tvYuanbaoNum, tvYuanbaoAdd, layoutRewardTips, tvRewardAmount, layoutBubble, ivRedPacketStart, ivCashTarget, rlRedPacketRain, ivCheckInCash, layoutTaskEntrance, layoutAnswerWithdraw, layoutTaskEntranceTwo, tvAnswerProgress, tvDayHighAmount, ivAnswerWithdrawTag, tvAnswerWithdrawUnit, tvAnswerWithdrawDone, progressAnswerWithdraw, tvAnswerWithdrawProgress, layoutDailyVideo, tvDailyVideoTitle, ivDailyVideoTag, ivDailyVideoHand, progressDailyVideo, tvDailyVideoTip, tvDailyVideoProgress, btnDailyVideo, recyclerViewTask);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null return, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
