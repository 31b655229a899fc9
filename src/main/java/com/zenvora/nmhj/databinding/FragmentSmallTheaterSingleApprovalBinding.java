/*
 * Binds the views of the fragment_small_theater_single_approval layout to typed, non-null fields
 * so callers avoid repeated findViewById lookups and casts. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each required child by ID, casts it to its
 * declared widget type, and builds the binding only when every lookup succeeds. If any view is
 * absent, it throws instead, so a binding never holds a null child. The root is kept privately and
 * returned by getRoot.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomRecyclerView;

public final class FragmentSmallTheaterSingleApprovalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the root it is given, so
   * the layout's top-level element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is final and set once by the private constructor. bind calls that constructor
   * only after every lookup has returned non-null, so none of these is ever null while the binding
   * exists. All of them belong to one inflated tree, so holding a binding keeps that whole tree
   * reachable.
   */
  @NonNull
  public final LinearLayout btCloseRecentlyWatch;

  @NonNull
  public final ShapeTextView btContinueWatch;

  @NonNull
  public final LinearLayout btnAllHot;

  @NonNull
  public final TextView btnAllRecord;

  /**
   * A declared field type must match the class used for that ID in the layout. bind casts the
   * result of findViewById, so changing the widget in the layout without changing the type here
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final SwipeRecyclerView hotPlayRecyclerView;

  /**
   * Lookups for this field and recentlyWatchRecyclerView are cast to the app's CustomRecyclerView.
   * If the layout uses a plain RecyclerView for either ID, bind fails with a cast error.
   */
  @NonNull
  public final CustomRecyclerView hotVideoRecyclerView;

  @NonNull
  public final ImageView imgWithdrawLeft;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout recentlyWatchItem;

  @NonNull
  public final CustomRecyclerView recentlyWatchRecyclerView;

  @NonNull
  public final RelativeLayout rltRecentlyWatch;

  @NonNull
  public final SwipeRecyclerView selectedVideoRecyclerView;

  @NonNull
  public final ShapeTextView tvWithdrawRight;

  /**
   * Field declaration order has no effect on behaviour. Only the parameter order of the
   * constructor below must line up with the argument order in bind.
   */
  @NonNull
  public final ShapeConstraintLayout cslIngotsMiddle;

  @NonNull
  public final ShapeConstraintLayout cslWithdrawLeft;

  @NonNull
  public final RelativeLayout hotPlayItem;

  @NonNull
  public final ShapeRelativeLayout hotVideoItem;

  @NonNull
  public final ImageView iconHotPlay;

  @NonNull
  public final ImageView iconHotVideo;

  @NonNull
  public final ImageView iconRecentlyWatch;

  @NonNull
  public final ImageView iconRecentlyWatchAll;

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
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llYuanbao;

  @NonNull
  public final ImageView recentlyWatchImg;

  @NonNull
  public final TextView recentlyWatchName;

  @NonNull
  public final TextView recentlyWatchNumer;

  @NonNull
  public final ShapeConstraintLayout rewardCashView;

  @NonNull
  public final RelativeLayout rltIngotsAnimationParentView;

  @NonNull
  public final RelativeLayout rltRedPackedAnimationParentView;

  @NonNull
  public final TextView tvCurrentCashGain;

  @NonNull
  public final TextView tvCurrentYuanbaoGain;

  @NonNull
  public final ShapeTextView tvIngotsBg;

  @NonNull
  public final ShapeTextView tvIngotsWithdraw;

  @NonNull
  public final ShapeTextView tvWithdrawLeft;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional, and many
   * share a type, such as the ImageView and ShapeTextView parameters. Swapping two of them still
   * compiles but wires a field to the wrong view, so the argument list in bind must follow this
   * parameter order exactly.
   */
  private FragmentSmallTheaterSingleApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btCloseRecentlyWatch, @NonNull ShapeTextView btContinueWatch,
      @NonNull LinearLayout btnAllHot, @NonNull TextView btnAllRecord,
      @NonNull ShapeConstraintLayout cslIngotsMiddle,
      @NonNull ShapeConstraintLayout cslWithdrawLeft, @NonNull RelativeLayout hotPlayItem,
      @NonNull SwipeRecyclerView hotPlayRecyclerView,
      @NonNull ShapeRelativeLayout hotVideoItem,
      @NonNull CustomRecyclerView hotVideoRecyclerView, @NonNull ImageView iconHotPlay,
      @NonNull ImageView iconHotVideo, @NonNull ImageView iconRecentlyWatch,
      @NonNull ImageView iconRecentlyWatchAll, @NonNull ImageView imgCenterLocation,
      @NonNull ImageView imgCenterRedPacked, @NonNull ImageView imgCenterYuanbao,
      @NonNull ImageView imgIngotsLocation, @NonNull ImageView imgIngotsWithdraw,
      @NonNull ImageView imgWithdrawLeft, @NonNull LinearLayout llRb,
      @NonNull LinearLayout llYuanbao, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView recentlyWatchImg, @NonNull RelativeLayout recentlyWatchItem,
      @NonNull TextView recentlyWatchName, @NonNull TextView recentlyWatchNumer,
      @NonNull CustomRecyclerView recentlyWatchRecyclerView,
      @NonNull ShapeConstraintLayout rewardCashView,
      @NonNull RelativeLayout rltIngotsAnimationParentView,
      @NonNull RelativeLayout rltRecentlyWatch,
      @NonNull RelativeLayout rltRedPackedAnimationParentView,
      @NonNull SwipeRecyclerView selectedVideoRecyclerView,
      @NonNull TextView tvCurrentCashGain, @NonNull TextView tvCurrentYuanbaoGain,
      @NonNull ShapeTextView tvIngotsBg, @NonNull ShapeTextView tvIngotsWithdraw,
      @NonNull ShapeTextView tvWithdrawLeft, @NonNull ShapeTextView tvWithdrawRight) {
    // Assignment order here is independent of parameter order. Each field simply takes the
    // argument of the same name.
    this.rootView = rootView;
    this.btCloseRecentlyWatch = btCloseRecentlyWatch;
    this.btContinueWatch = btContinueWatch;
    this.btnAllHot = btnAllHot;
    this.btnAllRecord = btnAllRecord;
    this.hotPlayRecyclerView = hotPlayRecyclerView;
    this.hotVideoRecyclerView = hotVideoRecyclerView;
    this.imgWithdrawLeft = imgWithdrawLeft;
    this.nestedScrollView = nestedScrollView;
    this.recentlyWatchItem = recentlyWatchItem;
    this.recentlyWatchRecyclerView = recentlyWatchRecyclerView;
    this.rltRecentlyWatch = rltRecentlyWatch;
    this.selectedVideoRecyclerView = selectedVideoRecyclerView;
    this.tvWithdrawRight = tvWithdrawRight;
    this.cslIngotsMiddle = cslIngotsMiddle;
    this.cslWithdrawLeft = cslWithdrawLeft;
    this.hotPlayItem = hotPlayItem;
    this.hotVideoItem = hotVideoItem;
    this.iconHotPlay = iconHotPlay;
    this.iconHotVideo = iconHotVideo;
    this.iconRecentlyWatch = iconRecentlyWatch;
    this.iconRecentlyWatchAll = iconRecentlyWatchAll;
    this.imgCenterLocation = imgCenterLocation;
    this.imgCenterRedPacked = imgCenterRedPacked;
    this.imgCenterYuanbao = imgCenterYuanbao;
    this.imgIngotsLocation = imgIngotsLocation;
    this.imgIngotsWithdraw = imgIngotsWithdraw;
    this.llRb = llRb;
    this.llYuanbao = llYuanbao;
    this.recentlyWatchImg = recentlyWatchImg;
    this.recentlyWatchName = recentlyWatchName;
    this.recentlyWatchNumer = recentlyWatchNumer;
    this.rewardCashView = rewardCashView;
    this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
    this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
    this.tvCurrentCashGain = tvCurrentCashGain;
    this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
    this.tvIngotsBg = tvIngotsBg;
    this.tvIngotsWithdraw = tvIngotsWithdraw;
    this.tvWithdrawLeft = tvWithdrawLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It is the view a host adds to its hierarchy,
    // and every child field is a descendant of it.
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from.
   * The caller decides later where and how the returned root is attached.
   */
  @NonNull
  public static FragmentSmallTheaterSingleApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallTheaterSingleApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent is still used to generate LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_small_theater_single_approval, parent, false);
    // Attachment is done here by hand. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException before any lookup runs.
    if (attachToParent) {
      // addView with one argument appends the root as the parent's last child, using the
      // LayoutParams produced during inflation.
      parent.addView(root);
    }
    // Binding happens the same way whether or not the root was attached, so a missing child still
    // fails here after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, not only one produced by inflate. rootView must be the
   * top-level ConstraintLayout of this layout, since child lookups and the final cast both depend
   * on it.
   */
  @NonNull
  public static FragmentSmallTheaterSingleApprovalBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with break. id keeps the
    // ID that was tried last, and the code after the block reads it to name the missing view.
    missingId: {
      id = R.id.bt_close_recently_watch;
      // findViewById searches rootView and its descendants. A view that exists under this ID but
      // has a different class raises ClassCastException here, not the missing-view error.
      LinearLayout btCloseRecentlyWatch = (LinearLayout) rootView.findViewById(id);
      if (btCloseRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.bt_continue_watch;
      ShapeTextView btContinueWatch = (ShapeTextView) rootView.findViewById(id);
      if (btContinueWatch == null) {
        break missingId;
      }

      id = R.id.btn_all_hot;
      LinearLayout btnAllHot = (LinearLayout) rootView.findViewById(id);
      if (btnAllHot == null) {
        break missingId;
      }

      id = R.id.btn_all_record;
      TextView btnAllRecord = (TextView) rootView.findViewById(id);
      if (btnAllRecord == null) {
        break missingId;
      }

      id = R.id.csl_ingots_middle;
      ShapeConstraintLayout cslIngotsMiddle = (ShapeConstraintLayout) rootView.findViewById(id);
      if (cslIngotsMiddle == null) {
        break missingId;
      }

      id = R.id.csl_withdraw_left;
      ShapeConstraintLayout cslWithdrawLeft = (ShapeConstraintLayout) rootView.findViewById(id);
      if (cslWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.hot_play_item;
      RelativeLayout hotPlayItem = (RelativeLayout) rootView.findViewById(id);
      if (hotPlayItem == null) {
        break missingId;
      }

      // Some IDs use camelCase and others snake_case. Each must match the layout's android:id
      // exactly, or the lookup returns null.
      id = R.id.hotPlayRecyclerView;
      SwipeRecyclerView hotPlayRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (hotPlayRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_video_item;
      ShapeRelativeLayout hotVideoItem = (ShapeRelativeLayout) rootView.findViewById(id);
      if (hotVideoItem == null) {
        break missingId;
      }

      id = R.id.hotVideoRecyclerView;
      CustomRecyclerView hotVideoRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (hotVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_hot_play;
      ImageView iconHotPlay = (ImageView) rootView.findViewById(id);
      if (iconHotPlay == null) {
        break missingId;
      }

      id = R.id.icon_hot_video;
      ImageView iconHotVideo = (ImageView) rootView.findViewById(id);
      if (iconHotVideo == null) {
        break missingId;
      }

      id = R.id.icon_recently_watch;
      ImageView iconRecentlyWatch = (ImageView) rootView.findViewById(id);
      if (iconRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.icon_recently_watch_all;
      ImageView iconRecentlyWatchAll = (ImageView) rootView.findViewById(id);
      if (iconRecentlyWatchAll == null) {
        break missingId;
      }

      id = R.id.img_center_location;
      ImageView imgCenterLocation = (ImageView) rootView.findViewById(id);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_center_red_packed;
      ImageView imgCenterRedPacked = (ImageView) rootView.findViewById(id);
      if (imgCenterRedPacked == null) {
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

      id = R.id.img_withdraw_left;
      ImageView imgWithdrawLeft = (ImageView) rootView.findViewById(id);
      if (imgWithdrawLeft == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = (LinearLayout) rootView.findViewById(id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = (LinearLayout) rootView.findViewById(id);
      if (llYuanbao == null) {
        break missingId;
      }

      // Like every lookup here, this one is required. Making any of these views conditional in the
      // layout would make bind throw whenever it is left out.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recently_watch_img;
      ImageView recentlyWatchImg = (ImageView) rootView.findViewById(id);
      if (recentlyWatchImg == null) {
        break missingId;
      }

      id = R.id.recently_watch_item;
      RelativeLayout recentlyWatchItem = (RelativeLayout) rootView.findViewById(id);
      if (recentlyWatchItem == null) {
        break missingId;
      }

      id = R.id.recently_watch_name;
      TextView recentlyWatchName = (TextView) rootView.findViewById(id);
      if (recentlyWatchName == null) {
        break missingId;
      }

      id = R.id.recently_watch_numer;
      TextView recentlyWatchNumer = (TextView) rootView.findViewById(id);
      if (recentlyWatchNumer == null) {
        break missingId;
      }

      id = R.id.recentlyWatchRecyclerView;
      CustomRecyclerView recentlyWatchRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recentlyWatchRecyclerView == null) {
        break missingId;
      }

      id = R.id.reward_cash_view;
      ShapeConstraintLayout rewardCashView = (ShapeConstraintLayout) rootView.findViewById(id);
      if (rewardCashView == null) {
        break missingId;
      }

      id = R.id.rlt_ingots_animation_parent_view;
      RelativeLayout rltIngotsAnimationParentView = (RelativeLayout) rootView.findViewById(id);
      if (rltIngotsAnimationParentView == null) {
        break missingId;
      }

      id = R.id.rlt_recently_watch;
      RelativeLayout rltRecentlyWatch = (RelativeLayout) rootView.findViewById(id);
      if (rltRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.rlt_red_packed_animation_parent_view;
      RelativeLayout rltRedPackedAnimationParentView = (RelativeLayout) rootView.findViewById(id);
      if (rltRedPackedAnimationParentView == null) {
        break missingId;
      }

      id = R.id.selectedVideoRecyclerView;
      SwipeRecyclerView selectedVideoRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (selectedVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_cash_gain;
      TextView tvCurrentCashGain = (TextView) rootView.findViewById(id);
      if (tvCurrentCashGain == null) {
        break missingId;
      }

      id = R.id.tv_current_yuanbao_gain;
      TextView tvCurrentYuanbaoGain = (TextView) rootView.findViewById(id);
      if (tvCurrentYuanbaoGain == null) {
        break missingId;
      }

      id = R.id.tv_ingots_bg;
      ShapeTextView tvIngotsBg = (ShapeTextView) rootView.findViewById(id);
      if (tvIngotsBg == null) {
        break missingId;
      }

      id = R.id.tv_ingots_withdraw;
      ShapeTextView tvIngotsWithdraw = (ShapeTextView) rootView.findViewById(id);
      if (tvIngotsWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_left;
      ShapeTextView tvWithdrawLeft = (ShapeTextView) rootView.findViewById(id);
      if (tvWithdrawLeft == null) {
        break missingId;
      }

      // Last check. Getting past it means every required child was found with its expected type.
      id = R.id.tv_withdraw_right;
      ShapeTextView tvWithdrawRight = (ShapeTextView) rootView.findViewById(id);
      if (tvWithdrawRight == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all children are found. A root of the wrong
      // class therefore surfaces as ClassCastException here rather than earlier.
      return new FragmentSmallTheaterSingleApprovalBinding((ConstraintLayout) rootView,
          btCloseRecentlyWatch, btContinueWatch, btnAllHot, btnAllRecord, cslIngotsMiddle,
          cslWithdrawLeft, hotPlayItem, hotPlayRecyclerView, hotVideoItem, hotVideoRecyclerView,
          iconHotPlay, iconHotVideo, iconRecentlyWatch, iconRecentlyWatchAll, imgCenterLocation,
          imgCenterRedPacked, imgCenterYuanbao, imgIngotsLocation, imgIngotsWithdraw,
          imgWithdrawLeft, llRb, llYuanbao, nestedScrollView, recentlyWatchImg, recentlyWatchItem,
          recentlyWatchName, recentlyWatchNumer, recentlyWatchRecyclerView, rewardCashView,
          rltIngotsAnimationParentView, rltRecentlyWatch, rltRedPackedAnimationParentView,
          selectedVideoRecyclerView, tvCurrentCashGain, tvCurrentYuanbaoGain, tvIngotsBg,
          tvIngotsWithdraw, tvWithdrawLeft, tvWithdrawRight);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // tv_ingots_bg is absent, every earlier lookup succeeds, the break fires with id equal to
    // R.id.tv_ingots_bg, and getResourceName returns its qualified package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming one ID. Only the first absent view in lookup order
    // is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
