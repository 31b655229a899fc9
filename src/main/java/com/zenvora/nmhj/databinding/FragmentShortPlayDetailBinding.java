/*
 * Collects direct references to the views of the fragment_short_play_detail layout, so callers can
 * reach each view through a field instead of looking it up again. An instance comes from one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or from calling bind
 * on a root that has already been inflated. bind looks up every required id under the root in a
 * fixed sequence and stops at the first id it cannot find, throwing an exception that names that
 * id's resource. When every lookup succeeds, bind passes all the views to the private constructor,
 * which stores them in final fields that are never reassigned.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CircularProgressView;
import com.zenvora.nmhj.ui.widget.ScrollingTextView;

import org.libpag.PAGView;

/**
 * Implements the AndroidX ViewBinding contract, whose single method getRoot exposes the outermost
 * view. Instances can only be created through bind, either directly or through inflate, because
 * the constructor is private.
 */
public final class FragmentShortPlayDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so
   * binding a root of any other class fails before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and holds a view that bind found under the root. Each one is
   * therefore non-null once an instance exists, and callers can use these fields without null
   * checks.
   */
  @NonNull
  public final ShapeTextView allVideoNumber;

  @NonNull
  public final ConstraintLayout btShortPlayLuckRedpacktTwo;

  @NonNull
  public final LinearLayout btVideoCollect;

  @NonNull
  public final ImageView btVideoStop;

  @NonNull
  public final ShapeLinearLayout btnRetry;

  @NonNull
  public final ShapeTextView btnWithdrawl;

  /**
   * The two CircularProgressView fields come from the app's own widget package and are bound to
   * distinct ids, circle_progress and circle_progress_two, so they refer to separate view
   * instances.
   */
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final CircularProgressView circleProgressTwo;

  @NonNull
  public final ImageView iconRecommedVideoOnlinePeople;

  @NonNull
  public final ImageView iconRecommedVideoPlayNumber;

  @NonNull
  public final ImageView iconShowMenu;

  @NonNull
  public final ImageView iconTopCollectImg;

  @NonNull
  public final ImageView imgCenterLeftAnswerWithdraw;

  @NonNull
  public final ImageView imgCenterLeftAnswerWithdrawTwo;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgCenterRedPacked;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgRedpacketClose;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgWithdrawLeft;

  @NonNull
  public final ImageView imgWithdrawlTripClose;

  @NonNull
  public final LinearLayout llOnlinePeopleNumber;

  @NonNull
  public final LinearLayout llPlayNumber;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final LinearLayout llVideoName;

  @NonNull
  public final LinearLayout llVideoTag;

  @NonNull
  public final LinearLayout llYuanbao;

  /**
   * The PAGView fields are views from the libpag library. Like every other field, each is bound by
   * its own id, and a missing one makes bind throw rather than leave the field null.
   */
  @NonNull
  public final PAGView pagBtnWithdrawlTrip;

  @NonNull
  public final PAGView pagSelectVideoNumber;

  @NonNull
  public final PAGView pagViewCollect;

  @NonNull
  public final PAGView pagViewOnline;

  @NonNull
  public final PAGView pagViewPlayNumber;

  @NonNull
  public final PAGView pagviewTopRedpacket;

  @NonNull
  public final PAGView pagviewTopRedpacketTwo;

  @NonNull
  public final ProgressBar progressCenterLeftAnswerWithdraw;

  @NonNull
  public final ProgressBar progressCenterLeftAnswerWithdrawTwo;

  @NonNull
  public final RelativeLayout reltClick;

  @NonNull
  public final ShapeConstraintLayout rewardCashView;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RelativeLayout rlShowMenu;

  @NonNull
  public final ConstraintLayout rltCenterLeftAnswerWithdraw;

  @NonNull
  public final RelativeLayout rltCollectAnimationParentView;

  @NonNull
  public final RelativeLayout rltRedPackedAnimationParentView;

  @NonNull
  public final RelativeLayout rltShortRedpacketAnimationParentView;

  @NonNull
  public final ShapeLinearLayout selectVideoNumber;

  @NonNull
  public final ImageView shortRedImgCenterLocation;

  @NonNull
  public final ShapeRelativeLayout slWithdrawlTrip;

  @NonNull
  public final RecyclerView sortRecyclerView;

  /**
   * ScrollingTextView is the app's own widget class. tvCenterLeftAnswerWithdraw and
   * tvCenterLeftAnswerWithdrawTwo both use that class but are bound to separate ids.
   */
  @NonNull
  public final ScrollingTextView tvCenterLeftAnswerWithdraw;

  @NonNull
  public final TextView tvCollectNumer;

  @NonNull
  public final TextView tvCurrentCashGain;

  @NonNull
  public final TextView tvCurrentYuanbaoGain;

  @NonNull
  public final TextView tvOnlinePeopleNumber;

  @NonNull
  public final TextView tvOpenDesc;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvRedpacketNumber;

  @NonNull
  public final TextView tvShortPlayWithdrawlTirp;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ViewPager2 videoViewPager;

  /**
   * The fields from here down are declared after videoViewPager, but their parameters sit at other
   * positions in the constructor. Declaration order has no effect, and only the constructor's
   * parameter order must match the argument order in bind.
   */
  @NonNull
  public final ShapeRelativeLayout btnWithdrawlRight;

  @NonNull
  public final ImageView iconRedpacketSmallJd;

  @NonNull
  public final ImageView iconShortPlayWithdrawlWxTirp;

  @NonNull
  public final ImageView imgCenterYuanbao;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout llTextTrip;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up an
   * id. rootLayout and getRoot() therefore return one identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeRelativeLayout slBg;

  /**
   * Declared as a plain View, so the layout may use any view class under withdraw_guide_mask
   * without the cast in bind failing.
   */
  @NonNull
  public final View withdrawGuideMask;

  @NonNull
  public final LinearLayout redEnvelopeLayout;

  @NonNull
  public final LinearLayout collectGuide;

  @NonNull
  public final TextView collectedLabel;

  @NonNull
  public final LinearLayout redPacketLayout;

  @NonNull
  public final LinearLayout redPacketTimerLayout;

  @NonNull
  public final LinearLayout closedRedPacketLayout;

  @NonNull
  public final PAGView textPagView;

  @NonNull
  public final ScrollingTextView tvCenterLeftAnswerWithdrawTwo;

  /**
   * The FrameLayout bound from the camelCase id videoContent. The id's spelling must match the
   * layout exactly, or bind reports it as missing.
   */
  @NonNull
  public final FrameLayout videoContent;

  /**
   * Parameter order differs from field declaration order and must match the argument list at the
   * end of bind position for position. Many parameters share a type (ImageView, LinearLayout,
   * TextView), so swapping two of them still compiles but wires the wrong view into a field.
   */
  private FragmentShortPlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView allVideoNumber, @NonNull ConstraintLayout btShortPlayLuckRedpacktTwo,
      @NonNull LinearLayout btVideoCollect, @NonNull ImageView btVideoStop,
      @NonNull ShapeLinearLayout btnRetry, @NonNull ShapeTextView btnWithdrawl,
      @NonNull ShapeRelativeLayout btnWithdrawlRight, @NonNull CircularProgressView circleProgress,
      @NonNull CircularProgressView circleProgressTwo,
      @NonNull ImageView iconRecommedVideoOnlinePeople,
      @NonNull ImageView iconRecommedVideoPlayNumber, @NonNull ImageView iconRedpacketSmallJd,
      @NonNull ImageView iconShortPlayWithdrawlWxTirp, @NonNull ImageView iconShowMenu,
      @NonNull ImageView iconTopCollectImg, @NonNull ImageView imgCenterLeftAnswerWithdraw,
      @NonNull ImageView imgCenterLeftAnswerWithdrawTwo, @NonNull ImageView imgCenterLocation,
      @NonNull ImageView imgCenterRedPacked, @NonNull ImageView imgCenterYuanbao,
      @NonNull ImageView imgCollect, @NonNull ImageView imgRedpacketClose,
      @NonNull ImageView imgVideo, @NonNull ImageView imgWithdrawLeft,
      @NonNull ImageView imgWithdrawlTripClose, @NonNull LinearLayout linearError,
      @NonNull LinearLayout llOnlinePeopleNumber, @NonNull LinearLayout llPlayNumber,
      @NonNull LinearLayout llRb, @NonNull LinearLayout llTextTrip,
      @NonNull LinearLayout llTopMenu, @NonNull LinearLayout llVideoName,
      @NonNull LinearLayout llVideoTag, @NonNull LinearLayout llYuanbao,
      @NonNull PAGView pagBtnWithdrawlTrip, @NonNull PAGView pagSelectVideoNumber,
      @NonNull PAGView pagViewCollect, @NonNull PAGView pagViewOnline,
      @NonNull PAGView pagViewPlayNumber, @NonNull PAGView pagviewTopRedpacket,
      @NonNull PAGView pagviewTopRedpacketTwo,
      @NonNull ProgressBar progressCenterLeftAnswerWithdraw,
      @NonNull ProgressBar progressCenterLeftAnswerWithdrawTwo, @NonNull RelativeLayout reltClick,
      @NonNull ShapeConstraintLayout rewardCashView, @NonNull RelativeLayout rlBottomMenu,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlShowMenu,
      @NonNull ConstraintLayout rltCenterLeftAnswerWithdraw,
      @NonNull RelativeLayout rltCollectAnimationParentView,
      @NonNull RelativeLayout rltRedPackedAnimationParentView,
      @NonNull RelativeLayout rltShortRedpacketAnimationParentView,
      @NonNull ShapeLinearLayout selectVideoNumber, @NonNull ImageView shortRedImgCenterLocation,
      @NonNull ShapeRelativeLayout slBg, @NonNull ShapeRelativeLayout slWithdrawlTrip,
      @NonNull RecyclerView sortRecyclerView, @NonNull PAGView textPagView,
      @NonNull ScrollingTextView tvCenterLeftAnswerWithdraw,
      @NonNull ScrollingTextView tvCenterLeftAnswerWithdrawTwo, @NonNull TextView tvCollectNumer,
      @NonNull TextView tvCurrentCashGain, @NonNull TextView tvCurrentYuanbaoGain,
      @NonNull TextView tvOnlinePeopleNumber, @NonNull TextView tvOpenDesc,
      @NonNull TextView tvPlayNumber, @NonNull TextView tvRedpacketNumber,
      @NonNull TextView tvShortPlayWithdrawlTirp, @NonNull TextView tvVideoDesc,
      @NonNull FrameLayout videoContent, @NonNull TextView videoName,
      @NonNull ViewPager2 videoViewPager,
      @NonNull View withdrawGuideMask,
      @NonNull LinearLayout redEnvelopeLayout,
      @NonNull LinearLayout collectGuide,
      @NonNull TextView collectedLabel,
      @NonNull LinearLayout redPacketLayout,
      @NonNull LinearLayout redPacketTimerLayout,
      @NonNull LinearLayout closedRedPacketLayout) {
    // The constructor assigns without checking for null. The androidx @NonNull annotations are not
    // enforced at runtime, so the non-null guarantee comes entirely from the checks in bind.
    this.rootView = rootView;
    this.allVideoNumber = allVideoNumber;
    this.btShortPlayLuckRedpacktTwo = btShortPlayLuckRedpacktTwo;
    this.btVideoCollect = btVideoCollect;
    this.btVideoStop = btVideoStop;
    this.btnRetry = btnRetry;
    this.btnWithdrawl = btnWithdrawl;
    this.circleProgress = circleProgress;
    this.circleProgressTwo = circleProgressTwo;
    this.iconRecommedVideoOnlinePeople = iconRecommedVideoOnlinePeople;
    this.iconRecommedVideoPlayNumber = iconRecommedVideoPlayNumber;
    this.iconShowMenu = iconShowMenu;
    this.iconTopCollectImg = iconTopCollectImg;
    this.imgCenterLeftAnswerWithdraw = imgCenterLeftAnswerWithdraw;
    this.imgCenterLeftAnswerWithdrawTwo = imgCenterLeftAnswerWithdrawTwo;
    this.imgCenterLocation = imgCenterLocation;
    this.imgCenterRedPacked = imgCenterRedPacked;
    this.imgCollect = imgCollect;
    this.imgRedpacketClose = imgRedpacketClose;
    this.imgVideo = imgVideo;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.imgWithdrawlTripClose = imgWithdrawlTripClose;
    this.llOnlinePeopleNumber = llOnlinePeopleNumber;
    this.llPlayNumber = llPlayNumber;
    this.llRb = llRb;
    this.llTopMenu = llTopMenu;
    this.llVideoName = llVideoName;
    this.llVideoTag = llVideoTag;
    this.llYuanbao = llYuanbao;
    this.pagBtnWithdrawlTrip = pagBtnWithdrawlTrip;
    this.pagSelectVideoNumber = pagSelectVideoNumber;
    this.pagViewCollect = pagViewCollect;
    this.pagViewOnline = pagViewOnline;
    this.pagViewPlayNumber = pagViewPlayNumber;
    this.pagviewTopRedpacket = pagviewTopRedpacket;
    this.pagviewTopRedpacketTwo = pagviewTopRedpacketTwo;
    this.progressCenterLeftAnswerWithdraw = progressCenterLeftAnswerWithdraw;
    this.progressCenterLeftAnswerWithdrawTwo = progressCenterLeftAnswerWithdrawTwo;
    this.reltClick = reltClick;
    this.rewardCashView = rewardCashView;
    this.rlBottomMenu = rlBottomMenu;
    this.rlShowMenu = rlShowMenu;
    this.rltCenterLeftAnswerWithdraw = rltCenterLeftAnswerWithdraw;
    this.rltCollectAnimationParentView = rltCollectAnimationParentView;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.rltShortRedpacketAnimationParentView = rltShortRedpacketAnimationParentView;
    this.selectVideoNumber = selectVideoNumber;
    this.shortRedImgCenterLocation = shortRedImgCenterLocation;
    this.slWithdrawlTrip = slWithdrawlTrip;
    this.sortRecyclerView = sortRecyclerView;
    this.tvCenterLeftAnswerWithdraw = tvCenterLeftAnswerWithdraw;
    this.tvCollectNumer = tvCollectNumer;
    this.tvCurrentCashGain = tvCurrentCashGain;
    this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
    this.tvOnlinePeopleNumber = tvOnlinePeopleNumber;
    this.tvOpenDesc = tvOpenDesc;
    this.tvPlayNumber = tvPlayNumber;
    this.tvRedpacketNumber = tvRedpacketNumber;
    this.tvShortPlayWithdrawlTirp = tvShortPlayWithdrawlTirp;
    this.tvVideoDesc = tvVideoDesc;
    this.videoName = videoName;
    this.videoViewPager = videoViewPager;
    this.withdrawGuideMask = withdrawGuideMask;
    this.redEnvelopeLayout = redEnvelopeLayout;
    this.collectGuide = collectGuide;
    this.collectedLabel = collectedLabel;
    this.redPacketLayout = redPacketLayout;
    this.redPacketTimerLayout = redPacketTimerLayout;
    this.closedRedPacketLayout = closedRedPacketLayout;
    // Java requires each final field to be assigned exactly once here. Adding a view therefore
    // takes four coordinated edits: a field, a constructor parameter, an assignment in this block,
    // and a lookup plus an argument in bind.
    this.btnWithdrawlRight = btnWithdrawlRight;
    this.iconRedpacketSmallJd = iconRedpacketSmallJd;
    this.iconShortPlayWithdrawlWxTirp = iconShortPlayWithdrawlWxTirp;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.linearError = linearError;
    this.llTextTrip = llTextTrip;
    this.rootLayout = rootLayout;
    this.slBg = slBg;
    this.textPagView = textPagView;
    this.tvCenterLeftAnswerWithdrawTwo = tvCenterLeftAnswerWithdrawTwo;
    this.videoContent = videoContent;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind received. This is the view a
   * fragment or activity would hand to the framework as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a parent. Without a parent, LayoutInflater ignores the root's layout_ attributes, and the
   * caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * a NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is wanted. Passing
    // parent still lets it build the root's layout parameters, and LayoutInflater then returns the
    // inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_short_play_detail, parent, false);
    // Attaching is done by hand after inflation, so the root already carries the layout parameters
    // built from parent when it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fields are resolved only after inflation and any attaching, so a missing id fails here even
    // if the view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value of the last id tried is still in scope after
    // a break. The error message at the end depends on that value.
    int id;
    // Labeled block: every lookup sits inside it, and the only normal exit from inside is the
    // return at its end. Falling out of the block through break missingId is the only way to reach
    // the throw below, so that code runs only when some lookup returned null.
    missingId: {
      // Each step sets id before calling findViewById, so a break leaves id holding exactly the id
      // that failed. For example, if bt_video_collect were absent, the first two lookups succeed,
      // id becomes R.id.bt_video_collect, and the exception names that entry.
      id = R.id.all_video_number;
      // findViewById searches the root and its descendants and is generic in its return type. A
      // view of the wrong class under this id throws ClassCastException at this assignment instead
      // of the missing-id exception.
      ShapeTextView allVideoNumber = rootView.findViewById(id);
      if (allVideoNumber == null) {
        break missingId;
      }

      id = R.id.bt_short_play_luck_redpackt_two;
      ConstraintLayout btShortPlayLuckRedpacktTwo = rootView.findViewById(id);
      if (btShortPlayLuckRedpacktTwo == null) {
        break missingId;
      }

      id = R.id.bt_video_collect;
      LinearLayout btVideoCollect = rootView.findViewById(id);
      if (btVideoCollect == null) {
        break missingId;
      }

      id = R.id.bt_video_stop;
      ImageView btVideoStop = rootView.findViewById(id);
      if (btVideoStop == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      ShapeLinearLayout btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl;
      ShapeTextView btnWithdrawl = rootView.findViewById(id);
      if (btnWithdrawl == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl_right;
      ShapeRelativeLayout btnWithdrawlRight = rootView.findViewById(id);
      if (btnWithdrawlRight == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircularProgressView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.circle_progress_two;
      CircularProgressView circleProgressTwo = rootView.findViewById(id);
      if (circleProgressTwo == null) {
        break missingId;
      }

      id = R.id.icon_recommed_video_online_people;
      ImageView iconRecommedVideoOnlinePeople = rootView.findViewById(id);
      if (iconRecommedVideoOnlinePeople == null) {
        break missingId;
      }

      id = R.id.icon_recommed_video_play_number;
      ImageView iconRecommedVideoPlayNumber = rootView.findViewById(id);
      if (iconRecommedVideoPlayNumber == null) {
        break missingId;
      }

      id = R.id.icon_redpacket_small_jd;
      ImageView iconRedpacketSmallJd = rootView.findViewById(id);
      if (iconRedpacketSmallJd == null) {
        break missingId;
      }

      id = R.id.icon_short_play_withdrawl_wx_tirp;
      ImageView iconShortPlayWithdrawlWxTirp = rootView.findViewById(id);
      if (iconShortPlayWithdrawlWxTirp == null) {
        break missingId;
      }

      id = R.id.icon_show_menu;
      ImageView iconShowMenu = rootView.findViewById(id);
      if (iconShowMenu == null) {
        break missingId;
      }

      id = R.id.icon_top_collect_img;
      ImageView iconTopCollectImg = rootView.findViewById(id);
      if (iconTopCollectImg == null) {
        break missingId;
      }

      id = R.id.img_center_left_answer_withdraw;
      ImageView imgCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (imgCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.img_center_left_answer_withdraw_two;
      ImageView imgCenterLeftAnswerWithdrawTwo = rootView.findViewById(id);
      if (imgCenterLeftAnswerWithdrawTwo == null) {
        break missingId;
      }

      // This id is camelCase (imgCenterLocation) while most ids here are snake_case. Lookups match
      // the layout's id spelling exactly, so renaming either side alone makes bind throw.
      id = R.id.imgCenterLocation;
      ImageView imgCenterLocation = rootView.findViewById(id);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_center_red_packed;
      ImageView imgCenterRedPacked = rootView.findViewById(id);
      if (imgCenterRedPacked == null) {
        break missingId;
      }

      id = R.id.img_center_yuanbao;
      ImageView imgCenterYuanbao = rootView.findViewById(id);
      if (imgCenterYuanbao == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_redpacket_close;
      ImageView imgRedpacketClose = rootView.findViewById(id);
      if (imgRedpacketClose == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_withdraw_left;
      ImageView imgWithdrawLeft = rootView.findViewById(id);
      if (imgWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.img_withdrawl_trip_close;
      ImageView imgWithdrawlTripClose = rootView.findViewById(id);
      if (imgWithdrawlTripClose == null) {
        break missingId;
      }

      id = R.id.linear_error;
      LinearLayout linearError = rootView.findViewById(id);
      if (linearError == null) {
        break missingId;
      }

      id = R.id.ll_online_people_number;
      LinearLayout llOnlinePeopleNumber = rootView.findViewById(id);
      if (llOnlinePeopleNumber == null) {
        break missingId;
      }

      id = R.id.ll_play_number;
      LinearLayout llPlayNumber = rootView.findViewById(id);
      if (llPlayNumber == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_text_trip;
      LinearLayout llTextTrip = rootView.findViewById(id);
      if (llTextTrip == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = rootView.findViewById(id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_video_name;
      LinearLayout llVideoName = rootView.findViewById(id);
      if (llVideoName == null) {
        break missingId;
      }

      id = R.id.ll_video_tag;
      LinearLayout llVideoTag = rootView.findViewById(id);
      if (llVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = rootView.findViewById(id);
      if (llYuanbao == null) {
        break missingId;
      }

      id = R.id.pag_btn_withdrawl_trip;
      PAGView pagBtnWithdrawlTrip = rootView.findViewById(id);
      if (pagBtnWithdrawlTrip == null) {
        break missingId;
      }

      id = R.id.pag_select_video_number;
      PAGView pagSelectVideoNumber = rootView.findViewById(id);
      if (pagSelectVideoNumber == null) {
        break missingId;
      }

      id = R.id.pag_view_collect;
      PAGView pagViewCollect = rootView.findViewById(id);
      if (pagViewCollect == null) {
        break missingId;
      }

      id = R.id.pag_view_online;
      PAGView pagViewOnline = rootView.findViewById(id);
      if (pagViewOnline == null) {
        break missingId;
      }

      id = R.id.pag_view_play_number;
      PAGView pagViewPlayNumber = rootView.findViewById(id);
      if (pagViewPlayNumber == null) {
        break missingId;
      }

      id = R.id.pagview_top_redpacket;
      PAGView pagviewTopRedpacket = rootView.findViewById(id);
      if (pagviewTopRedpacket == null) {
        break missingId;
      }

      id = R.id.pagview_top_redpacket_two;
      PAGView pagviewTopRedpacketTwo = rootView.findViewById(id);
      if (pagviewTopRedpacketTwo == null) {
        break missingId;
      }

      id = R.id.progress_center_left_answer_withdraw;
      ProgressBar progressCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (progressCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.progress_center_left_answer_withdraw_two;
      ProgressBar progressCenterLeftAnswerWithdrawTwo = rootView.findViewById(id);
      if (progressCenterLeftAnswerWithdrawTwo == null) {
        break missingId;
      }

      id = R.id.relt_click;
      RelativeLayout reltClick = rootView.findViewById(id);
      if (reltClick == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout rewardCashView = rootView.findViewById(id);
      if (rewardCashView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      RelativeLayout rlBottomMenu = rootView.findViewById(id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      // This view is not looked up by id: the root itself is cast, and id keeps its previous
      // value. A root that is not a ConstraintLayout throws ClassCastException here rather than
      // the missing-id exception, and it does so after all earlier lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rl_show_menu;
      RelativeLayout rlShowMenu = rootView.findViewById(id);
      if (rlShowMenu == null) {
        break missingId;
      }

      id = R.id.rlt_center_left_answer_withdraw;
      ConstraintLayout rltCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (rltCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.rlt_collect_animation_parent_view;
      RelativeLayout rltCollectAnimationParentView = rootView.findViewById(id);
      if (rltCollectAnimationParentView == null) {
        break missingId;
      }

      id = R.id.rlt_red_packed_animation_parent_view;
      RelativeLayout rltRedPackedAnimationParentView = rootView.findViewById(id);
      if (rltRedPackedAnimationParentView == null) {
        break missingId;
      }

      id = R.id.rlt_short_redpacket_animation_parent_view;
      RelativeLayout rltShortRedpacketAnimationParentView = rootView.findViewById(id);
      if (rltShortRedpacketAnimationParentView == null) {
        break missingId;
      }

      id = R.id.select_video_number;
      ShapeLinearLayout selectVideoNumber = rootView.findViewById(id);
      if (selectVideoNumber == null) {
        break missingId;
      }

      // Another camelCase id. Its field name equals the id, unlike the snake_case ids, which map
      // to camelCase field names.
      id = R.id.shortRedImgCenterLocation;
      ImageView shortRedImgCenterLocation = rootView.findViewById(id);
      if (shortRedImgCenterLocation == null) {
        break missingId;
      }

      id = R.id.sl_bg;
      ShapeRelativeLayout slBg = rootView.findViewById(id);
      if (slBg == null) {
        break missingId;
      }

      id = R.id.sl_withdrawl_trip;
      ShapeRelativeLayout slWithdrawlTrip = rootView.findViewById(id);
      if (slWithdrawlTrip == null) {
        break missingId;
      }

      // The RecyclerView is bound by the camelCase id sortRecyclerView. Binding only stores the
      // reference and sets no adapter or layout manager on the view.
      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = rootView.findViewById(id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      // The id mixes styles (text_pagView), so its field name textPagView is not a plain
      // snake_case conversion. Keep the exact spelling in both places.
      id = R.id.text_pagView;
      PAGView textPagView = rootView.findViewById(id);
      if (textPagView == null) {
        break missingId;
      }

      id = R.id.tv_center_left_answer_withdraw;
      ScrollingTextView tvCenterLeftAnswerWithdraw = rootView.findViewById(id);
      if (tvCenterLeftAnswerWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_center_left_answer_withdraw_two;
      ScrollingTextView tvCenterLeftAnswerWithdrawTwo = rootView.findViewById(id);
      if (tvCenterLeftAnswerWithdrawTwo == null) {
        break missingId;
      }

      id = R.id.tv_collect_numer;
      TextView tvCollectNumer = rootView.findViewById(id);
      if (tvCollectNumer == null) {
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

      id = R.id.tv_online_people_number;
      TextView tvOnlinePeopleNumber = rootView.findViewById(id);
      if (tvOnlinePeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_open_desc;
      TextView tvOpenDesc = rootView.findViewById(id);
      if (tvOpenDesc == null) {
        break missingId;
      }

      id = R.id.tv_play_number;
      TextView tvPlayNumber = rootView.findViewById(id);
      if (tvPlayNumber == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_number;
      TextView tvRedpacketNumber = rootView.findViewById(id);
      if (tvRedpacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_short_play_withdrawl_tirp;
      TextView tvShortPlayWithdrawlTirp = rootView.findViewById(id);
      if (tvShortPlayWithdrawlTirp == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // Only the FrameLayout itself is bound here. Views that the layout places inside it get no
      // fields of their own unless they are listed in this method.
      id = R.id.videoContent;
      FrameLayout videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // Assigned to View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      id = R.id.withdraw_guide_mask;
      View withdrawGuideMask = rootView.findViewById(id);
      if (withdrawGuideMask == null) {
        break missingId;
      }

      // The lookups from here to the end of the block are required like all the others. A layout
      // variant without any of these ids cannot be bound.
      id = R.id.red_envelope_layout;
      LinearLayout redEnvelopeLayout = rootView.findViewById(id);
      if (redEnvelopeLayout == null) {
        break missingId;
      }

      id = R.id.collect_guide;
      LinearLayout collectGuide = rootView.findViewById(id);
      if (collectGuide == null) {
        break missingId;
      }

      id = R.id.collected_label;
      TextView collectedLabel = rootView.findViewById(id);
      if (collectedLabel == null) {
        break missingId;
      }

      id = R.id.red_packet_layout;
      LinearLayout redPacketLayout = rootView.findViewById(id);
      if (redPacketLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_timer_layout;
      LinearLayout redPacketTimerLayout = rootView.findViewById(id);
      if (redPacketTimerLayout == null) {
        break missingId;
      }

      // Last lookup. If several ids are missing, the exception names only the first one in this
      // sequence, so fixing one may reveal the next on the following run.
      id = R.id.closed_red_packet_layout;
      LinearLayout closedRedPacketLayout = rootView.findViewById(id);
      if (closedRedPacketLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and also passed as rootLayout, and the argument order must follow the
      // constructor's parameter list, not the order of the lookups above.
      return new FragmentShortPlayDetailBinding((ConstraintLayout) rootView, allVideoNumber,
          btShortPlayLuckRedpacktTwo, btVideoCollect, btVideoStop, btnRetry, btnWithdrawl,
          btnWithdrawlRight, circleProgress, circleProgressTwo, iconRecommedVideoOnlinePeople,
          iconRecommedVideoPlayNumber, iconRedpacketSmallJd, iconShortPlayWithdrawlWxTirp,
          iconShowMenu, iconTopCollectImg, imgCenterLeftAnswerWithdraw,
          imgCenterLeftAnswerWithdrawTwo, imgCenterLocation, imgCenterRedPacked, imgCenterYuanbao,
          imgCollect, imgRedpacketClose, imgVideo, imgWithdrawLeft, imgWithdrawlTripClose,
          linearError, llOnlinePeopleNumber, llPlayNumber, llRb, llTextTrip, llTopMenu, llVideoName,
          llVideoTag, llYuanbao, pagBtnWithdrawlTrip, pagSelectVideoNumber, pagViewCollect,
          pagViewOnline, pagViewPlayNumber, pagviewTopRedpacket, pagviewTopRedpacketTwo,
          progressCenterLeftAnswerWithdraw, progressCenterLeftAnswerWithdrawTwo, reltClick,
          rewardCashView, rlBottomMenu, rootLayout, rlShowMenu, rltCenterLeftAnswerWithdraw,
          rltCollectAnimationParentView, rltRedPackedAnimationParentView,
          rltShortRedpacketAnimationParentView, selectVideoNumber, shortRedImgCenterLocation, slBg,
          slWithdrawlTrip, sortRecyclerView, textPagView, tvCenterLeftAnswerWithdraw,
          tvCenterLeftAnswerWithdrawTwo, tvCollectNumer, tvCurrentCashGain, tvCurrentYuanbaoGain,
          tvOnlinePeopleNumber, tvOpenDesc, tvPlayNumber, tvRedpacketNumber,
          tvShortPlayWithdrawlTirp, tvVideoDesc, videoContent, videoName, videoViewPager,
          withdrawGuideMask, redEnvelopeLayout, collectGuide, collectedLabel, redPacketLayout, redPacketTimerLayout, closedRedPacketLayout);
    }
    // Runs only after a break. getResourceName turns the failing integer id into a readable name
    // of the form package:id/entry, which makes the message point at a concrete layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name. No partially
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
