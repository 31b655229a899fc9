/*
 * Finds and holds typed references to the views of the fragment_cgyb_mine layout, so callers reach
 * them through fields instead of repeated findViewById calls. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up each required child by resource id in a
 * fixed order, checks it is present and casts it to its declared type. It then hands every view to
 * the private constructor, which only stores them. If any id is absent, bind throws a
 * NullPointerException that names the first missing id, so a fully built instance never holds a
 * null view.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentCgybMineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The constructor fills it from its rootView argument,
   * which bind sets to the same view it received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout ingotsMiddleLayout;

  @NonNull
  public final ShapeConstraintLayout withdrawLeftLayout;

  @NonNull
  public final RelativeLayout dialogCloseLayout;

  /**
   * Holds the ImageView with id icon_randow_withdrawl_trip_see, not icon_mine_redbag_num_pre,
   * which goes to mineRedbagNumPreIcon.
   */
  @NonNull
  public final ImageView redbagNumPreIcon;

  /**
   * Holds the ImageView with id icon_white_right.
   */
  @NonNull
  public final ImageView tripSeeIcon;

  /**
   * Holds the ImageView with id img_center_location.
   */
  @NonNull
  public final ImageView whiteRightIcon;

  /**
   * Holds the ImageView with id img_right.
   */
  @NonNull
  public final ImageView centerLocationImage;

  /**
   * Holds the ImageView with id img_withdraw_left.
   */
  @NonNull
  public final ImageView centerYuanbaoImage;

  /**
   * Holds the ImageView with id iv_alipay_hand.
   */
  @NonNull
  public final ImageView ingotsLocationImage;

  /**
   * Holds the ImageView with id iv_extra.
   */
  @NonNull
  public final ImageView ingotsWithdrawImage;

  /**
   * Holds the ImageView with id iv_wechat_hand.
   */
  @NonNull
  public final ImageView rightImage;

  /**
   * A LinearLayout, not an image: bind fills it from id ll_yuanbao.
   */
  @NonNull
  public final LinearLayout withdrawLeftImage;

  /**
   * A ProgressBar bound to id progress_current_number. The separate progress_current_number_trip
   * bar is held in progressCurrentNumberTrip.
   */
  @NonNull
  public final ProgressBar alipayHandImage;

  /**
   * The ShapeRecyclerView found under id recycler_view_withdraw, the only list view this binding
   * holds.
   */
  @NonNull
  public final ShapeRecyclerView extraImage;

  /**
   * A ShapeConstraintLayout bound to id reward_cash_view.
   */
  @NonNull
  public final ShapeConstraintLayout wechatHandImage;

  /**
   * Holds the RelativeLayout with id rl_frist_trip.
   */
  @NonNull
  public final RelativeLayout redbagLayout;

  /**
   * Holds the RelativeLayout with id rlt_red_packed_animation_parent_view. The ingots animation
   * container is rltIngotsAnimationParentView.
   */
  @NonNull
  public final RelativeLayout yuanbaoLayout;

  /**
   * A ShapeConstraintLayout bound to id shape_withdraw_explanation.
   */
  @NonNull
  public final ShapeConstraintLayout currentNumberProgress;

  /**
   * A TextView bound to id tv_alipay_withdraw.
   */
  @NonNull
  public final TextView currentNumberTripProgress;

  /**
   * A TextView bound to id tv_current_answer_notify.
   */
  @NonNull
  public final TextView withdrawRecycler;

  /**
   * A TextView bound to id tv_current_answer_number.
   */
  @NonNull
  public final TextView rewardCashView;

  /**
   * A TextView bound to id tv_current_cash_gain.
   */
  @NonNull
  public final TextView firstTripLayout;

  /**
   * A TextView bound to id tv_current_tips.
   */
  @NonNull
  public final TextView guideLayout;

  /**
   * A TextView bound to id tv_current_yuanbao_gain.
   */
  @NonNull
  public final TextView ingotsAnimationParent;

  /**
   * A TextView bound to id tv_divider.
   */
  @NonNull
  public final TextView redPacketAnimationParent;

  @NonNull
  public final ShapeTextView ingotsBgText;

  @NonNull
  public final TextView notationContentText;

  @NonNull
  public final TextView progressCopyText;

  @NonNull
  public final TextView redbagNumText;

  @NonNull
  public final TextView redbagNumPreText;

  @NonNull
  public final TextView redpacketNumberText;

  @NonNull
  public final TextView redpacktTripText;

  @NonNull
  public final TextView wechatWithdrawText;

  @NonNull
  public final TextView withdrawExplanationText;

  @NonNull
  public final TextView withdrawlRecordText;

  @NonNull
  public final TextView withdrawlRuleText;

  @NonNull
  public final ShapeRelativeLayout btnWithdrawlRight;

  @NonNull
  public final ConstraintLayout clHighlight;


  @NonNull
  public final ImageView mineRedbagNumPreIcon;

  @NonNull
  public final ImageView imgCenterYuanbao;

  @NonNull
  public final ImageView imgIngotsLocation;

  @NonNull
  public final ImageView imgIngotsWithdraw;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final ProgressBar progressCurrentNumberTrip;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final ShapeLinearLayout shapeNotationParent;

  @NonNull
  public final ShapeLinearLayout slCotent;

  @NonNull
  public final ShapeConstraintLayout slTirpBottom;

  @NonNull
  public final ShapeRelativeLayout srlSelectType;

  @NonNull
  public final TextView tvCurrentAnswerNumberTrip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvIngotsWithdraw;

  @NonNull
  public final TextView tvWithdrawExplanationTrip;

  @NonNull
  public final ShapeTextView tvWithdrawRight;

  /**
   * Stores each view it receives and does no lookups or checks of its own. It is private, so bind
   * is the only way to build an instance, and bind has already made sure every argument is
   * non-null. The rootLayout parameter is not stored; the field takes rootView instead.
   */
  private FragmentCgybMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRelativeLayout btnWithdrawlRight, @NonNull ConstraintLayout clHighlight,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeConstraintLayout ingotsMiddleLayout,
      @NonNull ShapeConstraintLayout withdrawLeftLayout, @NonNull RelativeLayout dialogCloseLayout,
      @NonNull ImageView mineRedbagNumPreIcon, @NonNull ImageView redbagNumPreIcon,
      @NonNull ImageView tripSeeIcon, @NonNull ImageView whiteRightIcon,
      @NonNull ImageView imgCenterYuanbao, @NonNull ImageView imgIngotsLocation,
      @NonNull ImageView imgIngotsWithdraw, @NonNull ImageView centerLocationImage,
      @NonNull ImageView centerYuanbaoImage, @NonNull ImageView ingotsLocationImage,
      @NonNull ImageView ingotsWithdrawImage, @NonNull ImageView rightImage,
      @NonNull LinearLayout llRb, @NonNull LinearLayout withdrawLeftImage,
      @NonNull ProgressBar alipayHandImage, @NonNull ProgressBar progressCurrentNumberTrip,
      @NonNull ShapeRecyclerView extraImage, @NonNull ShapeConstraintLayout wechatHandImage,
      @NonNull RelativeLayout redbagLayout, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rltIngotsAnimationParentView, @NonNull RelativeLayout yuanbaoLayout,
      @NonNull ShapeLinearLayout shapeNotationParent,
      @NonNull ShapeConstraintLayout currentNumberProgress, @NonNull ShapeLinearLayout slCotent,
      @NonNull ShapeConstraintLayout slTirpBottom, @NonNull ShapeRelativeLayout srlSelectType,
      @NonNull TextView currentNumberTripProgress, @NonNull TextView withdrawRecycler,
      @NonNull TextView rewardCashView, @NonNull TextView tvCurrentAnswerNumberTrip,
      @NonNull TextView firstTripLayout, @NonNull TextView guideLayout,
      @NonNull TextView ingotsAnimationParent, @NonNull TextView redPacketAnimationParent,
      @NonNull TextView tvHint, @NonNull ShapeTextView ingotsBgText,
      @NonNull ShapeTextView tvIngotsWithdraw, @NonNull TextView notationContentText,
      @NonNull TextView progressCopyText, @NonNull TextView redbagNumText,
      @NonNull TextView redbagNumPreText, @NonNull TextView redpacketNumberText,
      @NonNull TextView redpacktTripText, @NonNull TextView wechatWithdrawText,
      @NonNull TextView withdrawExplanationText, @NonNull TextView tvWithdrawExplanationTrip,
      @NonNull ShapeTextView tvWithdrawRight, @NonNull TextView withdrawlRecordText,
      @NonNull TextView withdrawlRuleText) {
    this.rootLayout = rootView;
    this.ingotsMiddleLayout = ingotsMiddleLayout;
    this.withdrawLeftLayout = withdrawLeftLayout;
    this.dialogCloseLayout = dialogCloseLayout;
    this.redbagNumPreIcon = redbagNumPreIcon;
    this.tripSeeIcon = tripSeeIcon;
    this.whiteRightIcon = whiteRightIcon;
    this.centerLocationImage = centerLocationImage;
    this.centerYuanbaoImage = centerYuanbaoImage;
    this.ingotsLocationImage = ingotsLocationImage;
    this.ingotsWithdrawImage = ingotsWithdrawImage;
    this.rightImage = rightImage;
    this.withdrawLeftImage = withdrawLeftImage;
    this.alipayHandImage = alipayHandImage;
    this.extraImage = extraImage;
    this.wechatHandImage = wechatHandImage;
    this.redbagLayout = redbagLayout;
    this.yuanbaoLayout = yuanbaoLayout;
    this.currentNumberProgress = currentNumberProgress;
    this.currentNumberTripProgress = currentNumberTripProgress;
    this.withdrawRecycler = withdrawRecycler;
    this.rewardCashView = rewardCashView;
    this.firstTripLayout = firstTripLayout;
    this.guideLayout = guideLayout;
    this.ingotsAnimationParent = ingotsAnimationParent;
    this.redPacketAnimationParent = redPacketAnimationParent;
    this.ingotsBgText = ingotsBgText;
    this.notationContentText = notationContentText;
    this.progressCopyText = progressCopyText;
    this.redbagNumText = redbagNumText;
    this.redbagNumPreText = redbagNumPreText;
    this.redpacketNumberText = redpacketNumberText;
    this.redpacktTripText = redpacktTripText;
    this.wechatWithdrawText = wechatWithdrawText;
    this.withdrawExplanationText = withdrawExplanationText;
    this.withdrawlRecordText = withdrawlRecordText;
    this.withdrawlRuleText = withdrawlRuleText;
    this.btnWithdrawlRight = btnWithdrawlRight;
    this.clHighlight = clHighlight;
    this.mineRedbagNumPreIcon = mineRedbagNumPreIcon;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.imgIngotsLocation = imgIngotsLocation;
    this.imgIngotsWithdraw = imgIngotsWithdraw;
    this.llRb = llRb;
    this.progressCurrentNumberTrip = progressCurrentNumberTrip;
    this.rlGuide = rlGuide;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.shapeNotationParent = shapeNotationParent;
    this.slCotent = slCotent;
    this.slTirpBottom = slTirpBottom;
    this.srlSelectType = srlSelectType;
    this.tvCurrentAnswerNumberTrip = tvCurrentAnswerNumberTrip;
    this.tvHint = tvHint;
    this.tvIngotsWithdraw = tvIngotsWithdraw;
    this.tvWithdrawExplanationTrip = tvWithdrawExplanationTrip;
    this.tvWithdrawRight = tvWithdrawRight;
  }

  /**
   * Returns the top-level view that bind received. A fragment hands this back from onCreateView so
   * that it becomes the fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form that builds a detached tree: the parent is null and nothing is attached.
   * Without a parent, the root's layout attributes are not turned into LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentCgybMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The returned binding always wraps the inflated
   * root, even when that root is added to parent.
   */
  @NonNull
  public static FragmentCgybMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that LayoutInflater can build LayoutParams from the root's layout
    // attributes. attachToRoot stays false so that inflate returns the layout's own root rather
    // than parent, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_cgyb_mine, parent, false);
    // Attaching is done here by hand, after inflation, and only when asked, so the same root view
    // flows on to bind either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated by a fragment. rootView
   * must be the layout's root ConstraintLayout, because the children are searched for in its
   * subtree.
   */
  @NonNull
  public static FragmentCgybMineBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a lookup fails, id still holds the
    // id that was not found for the error message below.
    int id;
    // Labelled block: any null lookup breaks out to the error path after the block. Reaching the
    // return at its end means every required view was found. Lookups run in a fixed order, so the
    // first absent id in that order is the one reported.
    missingId: {
      id = R.id.btn_withdrawl_right;
      // findViewById searches rootView and all its descendants and returns null when nothing has
      // this id. The cast throws ClassCastException if the view found is of another class.
      ShapeRelativeLayout btnWithdrawlRight = (ShapeRelativeLayout) rootView.findViewById(id);
      if (btnWithdrawlRight == null) {
        break missingId;
      }

      id = R.id.cl_highlight;
      ConstraintLayout clHighlight = (ConstraintLayout) rootView.findViewById(id);
      if (clHighlight == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.csl_ingots_middle;
      ShapeConstraintLayout ingotsMiddleLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (ingotsMiddleLayout == null) {
        break missingId;
      }

      id = R.id.csl_withdraw_left;
      ShapeConstraintLayout withdrawLeftLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (withdrawLeftLayout == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      RelativeLayout dialogCloseLayout = (RelativeLayout) rootView.findViewById(id);
      if (dialogCloseLayout == null) {
        break missingId;
      }

      id = R.id.icon_mine_redbag_num_pre;
      ImageView mineRedbagNumPreIcon = (ImageView) rootView.findViewById(id);
      if (mineRedbagNumPreIcon == null) {
        break missingId;
      }

      // From here on several local names differ from their ids. For example, this ImageView is
      // read from icon_randow_withdrawl_trip_see and travels through the constructor as
      // redbagNumPreIcon. When changing a field, follow the id, not the name.
      id = R.id.icon_randow_withdrawl_trip_see;
      ImageView redbagNumPreIcon = (ImageView) rootView.findViewById(id);
      if (redbagNumPreIcon == null) {
        break missingId;
      }

      id = R.id.icon_white_right;
      ImageView tripSeeIcon = (ImageView) rootView.findViewById(id);
      if (tripSeeIcon == null) {
        break missingId;
      }

      id = R.id.img_center_location;
      ImageView whiteRightIcon = (ImageView) rootView.findViewById(id);
      if (whiteRightIcon == null) {
        break missingId;
      }

      id = R.id.img_center_yuanbao;
      ImageView imgCenterYuanbao = (ImageView) rootView.findViewById(id);
      if (imgCenterYuanbao == null) {
        break missingId;
      }

      id = R.id.img_ingots_location;
      ImageView imgIngotsLocation = (ImageView) rootView.findViewById(id);
      if (imgIngotsLocation == null) {
        break missingId;
      }

      id = R.id.img_ingots_withdraw;
      ImageView imgIngotsWithdraw = (ImageView) rootView.findViewById(id);
      if (imgIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView centerLocationImage = (ImageView) rootView.findViewById(id);
      if (centerLocationImage == null) {
        break missingId;
      }

      id = R.id.img_withdraw_left;
      ImageView centerYuanbaoImage = (ImageView) rootView.findViewById(id);
      if (centerYuanbaoImage == null) {
        break missingId;
      }

      id = R.id.iv_alipay_hand;
      ImageView ingotsLocationImage = (ImageView) rootView.findViewById(id);
      if (ingotsLocationImage == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      ImageView ingotsWithdrawImage = (ImageView) rootView.findViewById(id);
      if (ingotsWithdrawImage == null) {
        break missingId;
      }

      id = R.id.iv_wechat_hand;
      ImageView rightImage = (ImageView) rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = (LinearLayout) rootView.findViewById(id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout withdrawLeftImage = (LinearLayout) rootView.findViewById(id);
      if (withdrawLeftImage == null) {
        break missingId;
      }

      // The ProgressBar from progress_current_number is kept under the name alipayHandImage. The
      // constructor receives it in the same position and stores it in the field of that name.
      id = R.id.progress_current_number;
      ProgressBar alipayHandImage = (ProgressBar) rootView.findViewById(id);
      if (alipayHandImage == null) {
        break missingId;
      }

      id = R.id.progress_current_number_trip;
      ProgressBar progressCurrentNumberTrip = (ProgressBar) rootView.findViewById(id);
      if (progressCurrentNumberTrip == null) {
        break missingId;
      }

      // The recycler for withdraw items is stored as extraImage. Code that sets an adapter on that
      // list must use this field.
      id = R.id.recycler_view_withdraw;
      ShapeRecyclerView extraImage = (ShapeRecyclerView) rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout wechatHandImage = (ShapeConstraintLayout) rootView.findViewById(id);
      if (wechatHandImage == null) {
        break missingId;
      }

      id = R.id.rl_frist_trip;
      RelativeLayout redbagLayout = (RelativeLayout) rootView.findViewById(id);
      if (redbagLayout == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = (RelativeLayout) rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rlt_ingots_animation_parent_view;
      RelativeLayout rltIngotsAnimationParentView = (RelativeLayout) rootView.findViewById(id);
      if (rltIngotsAnimationParentView == null) {
        break missingId;
      }

      id = R.id.rlt_red_packed_animation_parent_view;
      RelativeLayout yuanbaoLayout = (RelativeLayout) rootView.findViewById(id);
      if (yuanbaoLayout == null) {
        break missingId;
      }

      id = R.id.shape_notation_parent;
      ShapeLinearLayout shapeNotationParent = (ShapeLinearLayout) rootView.findViewById(id);
      if (shapeNotationParent == null) {
        break missingId;
      }

      id = R.id.shape_withdraw_explanation;
      ShapeConstraintLayout currentNumberProgress = (ShapeConstraintLayout) rootView.findViewById(id);
      if (currentNumberProgress == null) {
        break missingId;
      }

      id = R.id.sl_cotent;
      ShapeLinearLayout slCotent = (ShapeLinearLayout) rootView.findViewById(id);
      if (slCotent == null) {
        break missingId;
      }

      id = R.id.sl_tirp_bottom;
      ShapeConstraintLayout slTirpBottom = (ShapeConstraintLayout) rootView.findViewById(id);
      if (slTirpBottom == null) {
        break missingId;
      }

      id = R.id.srl_select_type;
      ShapeRelativeLayout srlSelectType = (ShapeRelativeLayout) rootView.findViewById(id);
      if (srlSelectType == null) {
        break missingId;
      }

      id = R.id.tv_alipay_withdraw;
      TextView currentNumberTripProgress = (TextView) rootView.findViewById(id);
      if (currentNumberTripProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_answer_notify;
      TextView withdrawRecycler = (TextView) rootView.findViewById(id);
      if (withdrawRecycler == null) {
        break missingId;
      }

      id = R.id.tv_current_answer_number;
      TextView rewardCashView = (TextView) rootView.findViewById(id);
      if (rewardCashView == null) {
        break missingId;
      }

      id = R.id.tv_current_answer_number_trip;
      TextView tvCurrentAnswerNumberTrip = (TextView) rootView.findViewById(id);
      if (tvCurrentAnswerNumberTrip == null) {
        break missingId;
      }

      id = R.id.tv_current_cash_gain;
      TextView firstTripLayout = (TextView) rootView.findViewById(id);
      if (firstTripLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_tips;
      TextView guideLayout = (TextView) rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_yuanbao_gain;
      TextView ingotsAnimationParent = (TextView) rootView.findViewById(id);
      if (ingotsAnimationParent == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView redPacketAnimationParent = (TextView) rootView.findViewById(id);
      if (redPacketAnimationParent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ingots_bg;
      ShapeTextView ingotsBgText = (ShapeTextView) rootView.findViewById(id);
      if (ingotsBgText == null) {
        break missingId;
      }

      id = R.id.tv_ingots_withdraw;
      ShapeTextView tvIngotsWithdraw = (ShapeTextView) rootView.findViewById(id);
      if (tvIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_notation_content;
      TextView notationContentText = (TextView) rootView.findViewById(id);
      if (notationContentText == null) {
        break missingId;
      }

      id = R.id.tv_progress_copy;
      TextView progressCopyText = (TextView) rootView.findViewById(id);
      if (progressCopyText == null) {
        break missingId;
      }

      id = R.id.tv_redbag_num;
      TextView redbagNumText = (TextView) rootView.findViewById(id);
      if (redbagNumText == null) {
        break missingId;
      }

      id = R.id.tv_redbag_num_pre;
      TextView redbagNumPreText = (TextView) rootView.findViewById(id);
      if (redbagNumPreText == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_number;
      TextView redpacketNumberText = (TextView) rootView.findViewById(id);
      if (redpacketNumberText == null) {
        break missingId;
      }

      id = R.id.tv_redpackt_trip;
      TextView redpacktTripText = (TextView) rootView.findViewById(id);
      if (redpacktTripText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_withdraw;
      TextView wechatWithdrawText = (TextView) rootView.findViewById(id);
      if (wechatWithdrawText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_explanation;
      TextView withdrawExplanationText = (TextView) rootView.findViewById(id);
      if (withdrawExplanationText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_explanation_trip;
      TextView tvWithdrawExplanationTrip = (TextView) rootView.findViewById(id);
      if (tvWithdrawExplanationTrip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_right;
      ShapeTextView tvWithdrawRight = (ShapeTextView) rootView.findViewById(id);
      if (tvWithdrawRight == null) {
        break missingId;
      }

      id = R.id.tv_withdrawl_record;
      TextView withdrawlRecordText = (TextView) rootView.findViewById(id);
      if (withdrawlRecordText == null) {
        break missingId;
      }

      id = R.id.tv_withdrawl_rule;
      TextView withdrawlRuleText = (TextView) rootView.findViewById(id);
      if (withdrawlRuleText == null) {
        break missingId;
      }

      // Arguments are matched by position, not by name, so their order must follow the
      // constructor's parameter list exactly. Because many arguments share a type such as TextView
      // or ImageView, a swap would still compile but wire the wrong view to a field. rootView is
      // passed twice, once cast as rootView and once as rootLayout.
      return new FragmentCgybMineBinding((ConstraintLayout) rootView, btnWithdrawlRight,
          clHighlight, rootLayout, ingotsMiddleLayout, withdrawLeftLayout, dialogCloseLayout,
          mineRedbagNumPreIcon, redbagNumPreIcon, tripSeeIcon, whiteRightIcon, imgCenterYuanbao,
          imgIngotsLocation, imgIngotsWithdraw, centerLocationImage, centerYuanbaoImage,
          ingotsLocationImage, ingotsWithdrawImage, rightImage, llRb, withdrawLeftImage,
          alipayHandImage, progressCurrentNumberTrip, extraImage, wechatHandImage, redbagLayout,
          rlGuide, rltIngotsAnimationParentView, yuanbaoLayout, shapeNotationParent,
          currentNumberProgress, slCotent, slTirpBottom, srlSelectType, currentNumberTripProgress,
          withdrawRecycler, rewardCashView, tvCurrentAnswerNumberTrip, firstTripLayout,
          guideLayout, ingotsAnimationParent, redPacketAnimationParent, tvHint, ingotsBgText,
          tvIngotsWithdraw, notationContentText, progressCopyText, redbagNumText, redbagNumPreText,
          redpacketNumberText, redpacktTripText, wechatWithdrawText, withdrawExplanationText,
          tvWithdrawExplanationTrip, tvWithdrawRight, withdrawlRecordText, withdrawlRuleText);
    }
    // Reached only by a break: getResourceName turns the numeric id into its package:type/entry
    // name. If cl_highlight were absent, for example, id would hold R.id.cl_highlight and the
    // message would end in id/cl_highlight.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning a partly built binding, so a
    // layout change that drops any of these ids breaks at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
