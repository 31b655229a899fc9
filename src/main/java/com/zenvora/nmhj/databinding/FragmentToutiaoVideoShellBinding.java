/*
 * Holds typed references to the views of the fragment_toutiao_video_shell layout, so callers can
 * reach them without doing their own lookups. Either inflate method turns the layout resource into
 * a view tree and hands its root to bind. bind finds each required child by id and then calls the
 * private constructor with all of them at once. If an id is absent, bind stops at the first
 * missing one and throws a NullPointerException naming it, so a binding object exists only after
 * all its lookups succeed. One child is wrapped in its own nested binding, and the root is exposed
 * twice: through getRoot and through the rootLayout field.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.BarrageView;
import com.zenvora.nmhj.ui.widget.CircularProgressView;
import com.zenvora.nmhj.ui.widget.StrokeTextView;

import org.libpag.PAGView;

/**
 * A view binding class for the {@code fragment_toutiao_video_shell} layout.
 */
public final class FragmentToutiaoVideoShellBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind stores the very object it was given, so this
   * is the same instance as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, this is assigned once in the constructor, after bind has checked
   * that its lookup returned non-null. The fields are final, so a new view tree needs a fresh bind
   * call rather than reassignment.
   */
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clChangeTab;

  @NonNull
  public final TextView correctNumber;

  /**
   * Holds a nested binding object rather than a View. bind finds the view with id
   * csl_center_right_double_award and passes it to LayoutCenterRightDoubleAwardBinding.bind, so
   * access goes through that binding class's members.
   */
  @NonNull
  public final LayoutCenterRightDoubleAwardBinding cslCenterRightDoubleAward;

  @NonNull
  public final ShapeConstraintLayout cslIngotsMiddle;

  @NonNull
  public final ShapeConstraintLayout cslWithdrawLeft;

  @NonNull
  public final TextView failNumber;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Declared as a CheckBox, not an ImageView, despite its prefix, so code using it works against
   * the CheckBox API.
   */
  @NonNull
  public final CheckBox imgBarrageButton;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgCenterRightEverydayWithdraw;

  @NonNull
  public final ImageView imgCheckInHand;

  @NonNull
  public final ImageView imgIngotsLocation;

  @NonNull
  public final ImageView imgIngotsWithdraw;

  @NonNull
  public final ImageView imgLuckYuanbaoHand;

  @NonNull
  public final ImageView imgWithdrawLeft;

  /**
   * Bound to the id img_withdraw_welfare2 rather than to an id spelled like the field. Renaming or
   * removing that id in the layout is what breaks this field.
   */
  @NonNull
  public final ImageView imgWithdrawWelfare;

  @NonNull
  public final ImageView imgWithdrawWelfareHand;

  @NonNull
  public final ImageView ivChangeTab;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ShapeLinearLayout llPermissionTipsLayout;

  @NonNull
  public final LinearLayout llYuanbao;

  @NonNull
  public final PAGView pagCheckIn;

  @NonNull
  public final ProgressBar progressCenterLeftAnswerWithdraw;

  @NonNull
  public final ProgressBar progressCenterRightEverydayWithdraw;

  @NonNull
  public final ShapeConstraintLayout rewardCashView;

  @NonNull
  public final RelativeLayout rlCheckIn;

  /**
   * Typed as LinearLayout even though the name starts with rl. The layout must declare that id as
   * a LinearLayout, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout rlLuckYuanbao;

  @NonNull
  public final ConstraintLayout rltCenterLeftAnswerWithdraw;

  @NonNull
  public final ConstraintLayout rltCenterRightContinuous;

  @NonNull
  public final RelativeLayout rltCenterRightEverydayWithdraw;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final RelativeLayout rltRedPackedAnimationParentView;

  @NonNull
  public final ShapeLinearLayout sllWithdrawWelfare;

  @NonNull
  public final ShapeTextView stvHint;

  @NonNull
  public final ShapeTextView stvWxAmount2;

  @NonNull
  public final TextView tvCenterLeftAnswerWithdraw;

  @NonNull
  public final TextView tvCenterRightEverydayWithdraw;

  @NonNull
  public final ShapeTextView tvChangeTab;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final StrokeTextView tvCountDown;

  @NonNull
  public final TextView tvCurrentCashGain;

  @NonNull
  public final TextView tvCurrentYuanbaoGain;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final ShapeTextView tvIngotsBg;

  @NonNull
  public final ShapeTextView tvLuckYuanbao;

  @NonNull
  public final ShapeTextView tvWithdrawLeft;

  @NonNull
  public final ShapeTextView tvWithdrawRight;

  @NonNull
  public final ShapeTextView tvWithdrawWelfareBg;

  @NonNull
  public final BarrageView viewBarrage;

  @NonNull
  public final LinearLayout continuousNumParent;

  @NonNull
  public final RelativeLayout continuousNumView;

  @NonNull
  public final ImageView imgCenterLeftAnswerWithdraw;

  @NonNull
  public final ImageView imgCenterLeftAnswerWithdrawHand;

  @NonNull
  public final ImageView imgCenterRedPacked;

  @NonNull
  public final ImageView imgCenterRightEverydayWithdrawTitle;

  @NonNull
  public final ImageView imgCenterYuanbao;

  @NonNull
  public final ImageView ivLuckYuanbao;

  /**
   * Not looked up by id. bind fills it with the root view itself cast to ConstraintLayout, so it
   * and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView svHighLight;

  /**
   * An ImageView despite the tv prefix, so TextView methods are not available through this field.
   */
  @NonNull
  public final ImageView tvContinuousBg;

  @NonNull
  public final ShapeTextView tvContinuousIncome;

  @NonNull
  public final ShapeTextView tvIngotsWithdraw;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final ShapeTextView tvShape;

  /**
   * Private, so bind is the only way to build an instance, which keeps the rule that every lookup
   * has passed first. The parameters are ordered differently from the fields, so the call in bind
   * must match this list position by position. Many neighbouring parameters share a type such as
   * ImageView or ShapeTextView, so a swap there would still compile but wire the wrong view to a
   * field.
   */
  private FragmentToutiaoVideoShellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView circleProgress, @NonNull ConstraintLayout clChangeTab,
      @NonNull LinearLayout continuousNumParent, @NonNull RelativeLayout continuousNumView,
      @NonNull TextView correctNumber,
      @NonNull LayoutCenterRightDoubleAwardBinding cslCenterRightDoubleAward,
      @NonNull ShapeConstraintLayout cslIngotsMiddle,
      @NonNull ShapeConstraintLayout cslWithdrawLeft, @NonNull TextView failNumber,
      @NonNull FrameLayout flContainer, @NonNull CheckBox imgBarrageButton,
      @NonNull ImageView imgCenterLeftAnswerWithdraw,
      @NonNull ImageView imgCenterLeftAnswerWithdrawHand,
      @NonNull ImageView imgCenterLocation, @NonNull ImageView imgCenterRedPacked,
      @NonNull ImageView imgCenterRightEverydayWithdraw,
      @NonNull ImageView imgCenterRightEverydayWithdrawTitle,
      @NonNull ImageView imgCenterYuanbao, @NonNull ImageView imgCheckInHand,
      @NonNull ImageView imgIngotsLocation, @NonNull ImageView imgIngotsWithdraw,
      @NonNull ImageView imgLuckYuanbaoHand, @NonNull ImageView imgWithdrawLeft,
      @NonNull ImageView imgWithdrawWelfare, @NonNull ImageView imgWithdrawWelfareHand,
      @NonNull ImageView ivChangeTab, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivCloseVideo, @NonNull ImageView ivLuckYuanbao,
      @NonNull ShapeLinearLayout llPermissionTipsLayout, @NonNull LinearLayout llYuanbao,
      @NonNull PAGView pagCheckIn, @NonNull ProgressBar progressCenterLeftAnswerWithdraw,
      @NonNull ProgressBar progressCenterRightEverydayWithdraw,
      @NonNull ShapeConstraintLayout rewardCashView, @NonNull RelativeLayout rlCheckIn,
      @NonNull LinearLayout rlLuckYuanbao,
      @NonNull ConstraintLayout rltCenterLeftAnswerWithdraw,
      @NonNull ConstraintLayout rltCenterRightContinuous,
      @NonNull RelativeLayout rltCenterRightEverydayWithdraw,
      @NonNull RelativeLayout rltIngotsAnimationParentView,
      @NonNull RelativeLayout rltRedPackedAnimationParentView, @NonNull ConstraintLayout rootLayout,
      @NonNull ShapeLinearLayout sllWithdrawWelfare, @NonNull ShapeTextView stvHint,
      @NonNull ShapeTextView stvWxAmount2, @NonNull ShapeView svHighLight,
      @NonNull TextView tvCenterLeftAnswerWithdraw,
      @NonNull TextView tvCenterRightEverydayWithdraw, @NonNull ShapeTextView tvChangeTab,
      @NonNull TextView tvCheckIn, @NonNull ImageView tvContinuousBg,
      @NonNull ShapeTextView tvContinuousIncome, @NonNull StrokeTextView tvCountDown,
      @NonNull TextView tvCurrentCashGain, @NonNull TextView tvCurrentYuanbaoGain,
      @NonNull TextView tvErrorHint, @NonNull ShapeTextView tvIngotsBg,
      @NonNull ShapeTextView tvIngotsWithdraw, @NonNull ShapeTextView tvLuckYuanbao,
      @NonNull TextView tvPermissionTips, @NonNull ShapeTextView tvShape,
      @NonNull ShapeTextView tvWithdrawLeft, @NonNull ShapeTextView tvWithdrawRight,
      @NonNull ShapeTextView tvWithdrawWelfareBg, @NonNull BarrageView viewBarrage) {
    // Each parameter goes to the field of the same name, so the order of these assignments
    // differing from the parameter order has no effect.
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.clChangeTab = clChangeTab;
    this.correctNumber = correctNumber;
    this.cslCenterRightDoubleAward = cslCenterRightDoubleAward;
    this.cslIngotsMiddle = cslIngotsMiddle;
    this.cslWithdrawLeft = cslWithdrawLeft;
    this.failNumber = failNumber;
    this.flContainer = flContainer;
    this.imgBarrageButton = imgBarrageButton;
    this.imgCenterLocation = imgCenterLocation;
    this.imgCenterRightEverydayWithdraw = imgCenterRightEverydayWithdraw;
    this.imgCheckInHand = imgCheckInHand;
    this.imgIngotsLocation = imgIngotsLocation;
    this.imgIngotsWithdraw = imgIngotsWithdraw;
    this.imgLuckYuanbaoHand = imgLuckYuanbaoHand;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.imgWithdrawWelfare = imgWithdrawWelfare;
    this.imgWithdrawWelfareHand = imgWithdrawWelfareHand;
    this.ivChangeTab = ivChangeTab;
    this.ivCheckIn = ivCheckIn;
    this.ivCloseVideo = ivCloseVideo;
    this.llPermissionTipsLayout = llPermissionTipsLayout;
    this.llYuanbao = llYuanbao;
    this.pagCheckIn = pagCheckIn;
    this.progressCenterLeftAnswerWithdraw = progressCenterLeftAnswerWithdraw;
    this.progressCenterRightEverydayWithdraw = progressCenterRightEverydayWithdraw;
    this.rewardCashView = rewardCashView;
    this.rlCheckIn = rlCheckIn;
    this.rlLuckYuanbao = rlLuckYuanbao;
    this.rltCenterLeftAnswerWithdraw = rltCenterLeftAnswerWithdraw;
    this.rltCenterRightContinuous = rltCenterRightContinuous;
    this.rltCenterRightEverydayWithdraw = rltCenterRightEverydayWithdraw;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.sllWithdrawWelfare = sllWithdrawWelfare;
    this.stvHint = stvHint;
    this.stvWxAmount2 = stvWxAmount2;
    this.tvCenterLeftAnswerWithdraw = tvCenterLeftAnswerWithdraw;
    this.tvCenterRightEverydayWithdraw = tvCenterRightEverydayWithdraw;
    this.tvChangeTab = tvChangeTab;
    this.tvCheckIn = tvCheckIn;
    this.tvCountDown = tvCountDown;
    this.tvCurrentCashGain = tvCurrentCashGain;
    this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
    this.tvErrorHint = tvErrorHint;
    this.tvIngotsBg = tvIngotsBg;
    this.tvLuckYuanbao = tvLuckYuanbao;
    this.tvWithdrawLeft = tvWithdrawLeft;
    this.tvWithdrawRight = tvWithdrawRight;
    this.tvWithdrawWelfareBg = tvWithdrawWelfareBg;
    this.viewBarrage = viewBarrage;
    this.continuousNumParent = continuousNumParent;
    this.continuousNumView = continuousNumView;
    this.imgCenterLeftAnswerWithdraw = imgCenterLeftAnswerWithdraw;
    this.imgCenterLeftAnswerWithdrawHand = imgCenterLeftAnswerWithdrawHand;
    this.imgCenterRedPacked = imgCenterRedPacked;
    this.imgCenterRightEverydayWithdrawTitle = imgCenterRightEverydayWithdrawTitle;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.ivLuckYuanbao = ivLuckYuanbao;
    this.rootLayout = rootLayout;
    this.svHighLight = svHighLight;
    this.tvContinuousBg = tvContinuousBg;
    this.tvContinuousIncome = tvContinuousIncome;
    this.tvIngotsWithdraw = tvIngotsWithdraw;
    this.tvPermissionTips = tvPermissionTips;
    this.tvShape = tvShape;
  }

  /**
   * Required by the ViewBinding interface. Returns the root that was passed to bind, whichever
   * inflate path produced it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root is inflated without a parent to build its layout params from and
   * is left detached, so the caller must attach it.
   */
  @NonNull
  public static FragmentToutiaoVideoShellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent combined with attachToParent false is the one combination the three-argument
    // form accepts without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against an optional parent and then binds it. When attachToParent is true,
   * parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentToutiaoVideoShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. That way inflate
    // returns the layout's own root instead of the parent. A non-null parent still lets the
    // inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_toutiao_video_shell, parent, false);
    // Attaches the root only after inflation, so bind still receives the inflated root rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. A missing-view failure in bind therefore leaves the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, for callers that inflated the layout some other
   * way. It makes one findViewById call per required id in a fixed order, then passes all the
   * results to the constructor. Nothing is cached, so every call repeats every lookup.
   */
  @NonNull
  public static FragmentToutiaoVideoShellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed. Normal completion never reaches the
    // code after the block, because the block ends in a return.
    missingId: {
      // id is reassigned before each lookup so the error path knows which one failed. Each
      // findViewById result is assigned to a declared type. If the view with that id has an
      // incompatible class, the implicit cast throws ClassCastException here instead of producing
      // the missing-view error.
      id = R.id.circle_progress;
      CircularProgressView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_change_tab;
      ConstraintLayout clChangeTab = rootView.findViewById(id);
      if (clChangeTab == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, with
      // both continuous_num_parent and fail_number absent, only continuous_num_parent appears in
      // the message, because its lookup comes first.
      id = R.id.continuous_num_parent;
      LinearLayout continuousNumParent = rootView.findViewById(id);
      if (continuousNumParent == null) {
        break missingId;
      }

      id = R.id.continuous_num_view;
      RelativeLayout continuousNumView = rootView.findViewById(id);
      if (continuousNumView == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.csl_center_right_double_award;
      // Fetched as a plain View, since only the nested binding needs its concrete type.
      View cslCenterRightDoubleAward = rootView.findViewById(id);
      if (cslCenterRightDoubleAward == null) {
        break missingId;
      }
      // Runs the nested binding's own bind right away, before the remaining lookups here. Nothing
      // here catches what it throws, so any exception from it leaves this method directly.
      LayoutCenterRightDoubleAwardBinding binding_cslCenterRightDoubleAward = LayoutCenterRightDoubleAwardBinding.bind(cslCenterRightDoubleAward);

      id = R.id.csl_ingots_middle;
      ShapeConstraintLayout cslIngotsMiddle = rootView.findViewById(id);
      if (cslIngotsMiddle == null) {
        break missingId;
      }

      id = R.id.csl_withdraw_left;
      ShapeConstraintLayout cslWithdrawLeft = rootView.findViewById(id);
      if (cslWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.fail_number;
      TextView failNumber = rootView.findViewById(id);
      if (failNumber == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_barrage_button;
      CheckBox imgBarrageButton = rootView.findViewById(id);
      if (imgBarrageButton == null) {
        break missingId;
      }

      id = R.id.img_center_left_answer_withdraw;
      ImageView imgCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (imgCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.img_center_left_answer_withdraw_hand;
      ImageView imgCenterLeftAnswerWithdrawHand = rootView.findViewById(id);
      if (imgCenterLeftAnswerWithdrawHand == null) {
        break missingId;
      }

      id = R.id.img_center_location;
      ImageView imgCenterLocation = rootView.findViewById(id);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_center_red_packed;
      ImageView imgCenterRedPacked = rootView.findViewById(id);
      if (imgCenterRedPacked == null) {
        break missingId;
      }

      id = R.id.img_center_right_everyday_withdraw;
      ImageView imgCenterRightEverydayWithdraw = rootView.findViewById(id);
      if (imgCenterRightEverydayWithdraw == null) {
        break missingId;
      }

      id = R.id.img_center_right_everyday_withdraw_title;
      ImageView imgCenterRightEverydayWithdrawTitle = rootView.findViewById(id);
      if (imgCenterRightEverydayWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.img_center_yuanbao;
      ImageView imgCenterYuanbao = rootView.findViewById(id);
      if (imgCenterYuanbao == null) {
        break missingId;
      }

      id = R.id.img_check_in_hand;
      ImageView imgCheckInHand = rootView.findViewById(id);
      if (imgCheckInHand == null) {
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

      id = R.id.img_luck_yuanbao_hand;
      ImageView imgLuckYuanbaoHand = rootView.findViewById(id);
      if (imgLuckYuanbaoHand == null) {
        break missingId;
      }

      id = R.id.img_withdraw_left;
      ImageView imgWithdrawLeft = rootView.findViewById(id);
      if (imgWithdrawLeft == null) {
        break missingId;
      }

      // This id has a 2 suffix that the field name imgWithdrawWelfare lacks. The layout id, not
      // the field name, is what must exist.
      id = R.id.img_withdraw_welfare2;
      ImageView imgWithdrawWelfare = rootView.findViewById(id);
      if (imgWithdrawWelfare == null) {
        break missingId;
      }

      id = R.id.img_withdraw_welfare_hand;
      ImageView imgWithdrawWelfareHand = rootView.findViewById(id);
      if (imgWithdrawWelfareHand == null) {
        break missingId;
      }

      id = R.id.iv_change_tab;
      ImageView ivChangeTab = rootView.findViewById(id);
      if (ivChangeTab == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = rootView.findViewById(id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_close_video;
      ImageView ivCloseVideo = rootView.findViewById(id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.iv_luck_yuanbao;
      ImageView ivLuckYuanbao = rootView.findViewById(id);
      if (ivLuckYuanbao == null) {
        break missingId;
      }

      id = R.id.ll_permission_tips_layout;
      ShapeLinearLayout llPermissionTipsLayout = rootView.findViewById(id);
      if (llPermissionTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = rootView.findViewById(id);
      if (llYuanbao == null) {
        break missingId;
      }

      id = R.id.pag_check_in;
      PAGView pagCheckIn = rootView.findViewById(id);
      if (pagCheckIn == null) {
        break missingId;
      }

      id = R.id.progress_center_left_answer_withdraw;
      ProgressBar progressCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (progressCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.progress_center_right_everyday_withdraw;
      ProgressBar progressCenterRightEverydayWithdraw = rootView.findViewById(id);
      if (progressCenterRightEverydayWithdraw == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout rewardCashView = rootView.findViewById(id);
      if (rewardCashView == null) {
        break missingId;
      }

      id = R.id.rl_check_in;
      RelativeLayout rlCheckIn = rootView.findViewById(id);
      if (rlCheckIn == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field type, even though the id begins with rl.
      id = R.id.rl_luck_yuanbao;
      LinearLayout rlLuckYuanbao = rootView.findViewById(id);
      if (rlLuckYuanbao == null) {
        break missingId;
      }

      id = R.id.rlt_center_left_answer_withdraw;
      ConstraintLayout rltCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (rltCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.rlt_center_right_continuous;
      ConstraintLayout rltCenterRightContinuous = rootView.findViewById(id);
      if (rltCenterRightContinuous == null) {
        break missingId;
      }

      id = R.id.rlt_center_right_everyday_withdraw;
      RelativeLayout rltCenterRightEverydayWithdraw = rootView.findViewById(id);
      if (rltCenterRightEverydayWithdraw == null) {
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

      // No lookup and no null check: rootView is annotated non-null, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout. Because the cast sits
      // between lookups, that failure would only come after the earlier ids were checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sll_withdraw_welfare;
      ShapeLinearLayout sllWithdrawWelfare = rootView.findViewById(id);
      if (sllWithdrawWelfare == null) {
        break missingId;
      }

      id = R.id.stv_hint;
      ShapeTextView stvHint = rootView.findViewById(id);
      if (stvHint == null) {
        break missingId;
      }

      id = R.id.stv_wx_amount2;
      ShapeTextView stvWxAmount2 = rootView.findViewById(id);
      if (stvWxAmount2 == null) {
        break missingId;
      }

      id = R.id.sv_high_light;
      ShapeView svHighLight = rootView.findViewById(id);
      if (svHighLight == null) {
        break missingId;
      }

      id = R.id.tv_center_left_answer_withdraw;
      TextView tvCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (tvCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_center_right_everyday_withdraw;
      TextView tvCenterRightEverydayWithdraw = rootView.findViewById(id);
      if (tvCenterRightEverydayWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_change_tab;
      ShapeTextView tvChangeTab = rootView.findViewById(id);
      if (tvChangeTab == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      // tv_continuous_bg must be an ImageView, or a subclass of it, in the layout, because that is
      // the type it is assigned to.
      id = R.id.tv_continuous_bg;
      ImageView tvContinuousBg = rootView.findViewById(id);
      if (tvContinuousBg == null) {
        break missingId;
      }

      id = R.id.tv_continuous_income;
      ShapeTextView tvContinuousIncome = rootView.findViewById(id);
      if (tvContinuousIncome == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      StrokeTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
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

      id = R.id.tv_error_hint;
      TextView tvErrorHint = rootView.findViewById(id);
      if (tvErrorHint == null) {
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

      id = R.id.tv_luck_yuanbao;
      ShapeTextView tvLuckYuanbao = rootView.findViewById(id);
      if (tvLuckYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = rootView.findViewById(id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      ShapeTextView tvShape = rootView.findViewById(id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_left;
      ShapeTextView tvWithdrawLeft = rootView.findViewById(id);
      if (tvWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_right;
      ShapeTextView tvWithdrawRight = rootView.findViewById(id);
      if (tvWithdrawRight == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_welfare_bg;
      ShapeTextView tvWithdrawWelfareBg = rootView.findViewById(id);
      if (tvWithdrawWelfareBg == null) {
        break missingId;
      }

      // Last required id. Reaching the return below means that each lookup before it succeeded.
      id = R.id.view_barrage;
      BarrageView viewBarrage = rootView.findViewById(id);
      if (viewBarrage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root is cast
      // again for the rootView parameter, so rootView and rootLayout end up as the same object.
      return new FragmentToutiaoVideoShellBinding((ConstraintLayout) rootView, circleProgress,
          clChangeTab, continuousNumParent, continuousNumView, correctNumber,
          binding_cslCenterRightDoubleAward, cslIngotsMiddle, cslWithdrawLeft, failNumber,
          flContainer, imgBarrageButton, imgCenterLeftAnswerWithdraw, imgCenterLeftAnswerWithdrawHand,
          imgCenterLocation, imgCenterRedPacked, imgCenterRightEverydayWithdraw,
          imgCenterRightEverydayWithdrawTitle, imgCenterYuanbao, imgCheckInHand,
          imgIngotsLocation, imgIngotsWithdraw, imgLuckYuanbaoHand, imgWithdrawLeft,
          imgWithdrawWelfare, imgWithdrawWelfareHand, ivChangeTab, ivCheckIn, ivCloseVideo,
          ivLuckYuanbao, llPermissionTipsLayout, llYuanbao, pagCheckIn,
          progressCenterLeftAnswerWithdraw, progressCenterRightEverydayWithdraw, rewardCashView,
          rlCheckIn, rlLuckYuanbao, rltCenterLeftAnswerWithdraw, rltCenterRightContinuous,
          rltCenterRightEverydayWithdraw, rltIngotsAnimationParentView,
          rltRedPackedAnimationParentView, rootLayout, sllWithdrawWelfare, stvHint, stvWxAmount2,
          svHighLight, tvCenterLeftAnswerWithdraw, tvCenterRightEverydayWithdraw, tvChangeTab,
          tvCheckIn, tvContinuousBg, tvContinuousIncome, tvCountDown, tvCurrentCashGain,
          tvCurrentYuanbaoGain, tvErrorHint, tvIngotsBg, tvIngotsWithdraw, tvLuckYuanbao,
          tvPermissionTips, tvShape, tvWithdrawLeft, tvWithdrawRight, tvWithdrawWelfareBg,
          viewBarrage);
    }
    // Reached only through a break, with id set to the id of the failed lookup. getResourceName
    // resolves it to the full name in package:type/entry form, so a missing fail_number yields a
    // name ending in id/fail_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object. The
    // message is the fixed prefix followed by the resolved name, for example "Missing required
    // view with ID: <package>:id/fail_number".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
