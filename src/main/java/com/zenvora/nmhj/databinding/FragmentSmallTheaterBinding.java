/*
 * Binds the fragment_small_theater layout: a ConstraintLayout root holding a BannerViewPager,
 * RecyclerViews of three types, and image, text and layout views. inflate creates the tree and
 * passes its root to bind. bind resolves twenty-four children by id in a fixed order and either
 * returns a holder of final references or throws for the first one it cannot find. Callers reach
 * each child through its public field and the root through getRoot; the holder keeps no state
 * beyond these references.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentSmallTheaterBinding implements ViewBinding {
  /**
   * The only view not found by id: it is the inflated root cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btCloseRecentlyWatch;

  @NonNull
  public final ShapeTextView btContinueWatch;

  @NonNull
  public final LinearLayout btnAllHot;

  @NonNull
  public final TextView btnAllRecord;

  @NonNull
  public final SwipeRecyclerView hotPlayRecyclerView;

  /**
   * A CustomRecyclerView from this app's widget package, unlike the SwipeRecyclerView lists here;
   * bind only checks that a view with this id exists and has this type.
   */
  @NonNull
  public final CustomRecyclerView hotVideoRecyclerView;

  /**
   * Found by id as a descendant of the ConstraintLayout root, unlike
   * FragmentShortVideoClassifyContentBinding, where the NestedScrollView is the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout recentlyWatchItem;

  @NonNull
  public final CustomRecyclerView recentlyWatchRecyclerView;

  @NonNull
  public final RelativeLayout rltRecentlyWatch;

  /**
   * ShapeRelativeLayout, like ShapeTextView for btContinueWatch, comes from the shape layout
   * library; bind treats these views like any other required child.
   */
  @NonNull
  public final ShapeRelativeLayout scrollRecentlyProgressBar;

  @NonNull
  public final ShapeRelativeLayout scrollRecentlyProgressBarItem;

  @NonNull
  public final SwipeRecyclerView selectedVideoRecyclerView;

  /**
   * Declared after the other fields but passed first to the constructor, because constructor
   * parameters follow bind's lookup order while field declarations do not.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RelativeLayout bannerViewItem;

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
  public final ImageView recentlyWatchImg;

  @NonNull
  public final TextView recentlyWatchName;

  @NonNull
  public final TextView recentlyWatchNumer;

  /**
   * Takes twenty-five parameters in bind's lookup order, root first. The assignments below use a
   * different order, so a new view needs a parameter, a field and an assignment kept in step by
   * name rather than by position.
   */
  private FragmentSmallTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull RelativeLayout bannerViewItem,
      @NonNull LinearLayout btCloseRecentlyWatch, @NonNull ShapeTextView btContinueWatch,
      @NonNull LinearLayout btnAllHot, @NonNull TextView btnAllRecord,
      @NonNull RelativeLayout hotPlayItem, @NonNull SwipeRecyclerView hotPlayRecyclerView,
      @NonNull ShapeRelativeLayout hotVideoItem, @NonNull CustomRecyclerView hotVideoRecyclerView,
      @NonNull ImageView iconHotPlay, @NonNull ImageView iconHotVideo,
      @NonNull ImageView iconRecentlyWatch, @NonNull ImageView iconRecentlyWatchAll,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView recentlyWatchImg,
      @NonNull RelativeLayout recentlyWatchItem, @NonNull TextView recentlyWatchName,
      @NonNull TextView recentlyWatchNumer,
      @NonNull CustomRecyclerView recentlyWatchRecyclerView,
      @NonNull RelativeLayout rltRecentlyWatch,
      @NonNull ShapeRelativeLayout scrollRecentlyProgressBar,
      @NonNull ShapeRelativeLayout scrollRecentlyProgressBarItem,
      @NonNull SwipeRecyclerView selectedVideoRecyclerView) {
    this.rootView = rootView;
    this.btCloseRecentlyWatch = btCloseRecentlyWatch;
    this.btContinueWatch = btContinueWatch;
    this.btnAllHot = btnAllHot;
    this.btnAllRecord = btnAllRecord;
    this.hotPlayRecyclerView = hotPlayRecyclerView;
    this.hotVideoRecyclerView = hotVideoRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.recentlyWatchItem = recentlyWatchItem;
    this.recentlyWatchRecyclerView = recentlyWatchRecyclerView;
    this.rltRecentlyWatch = rltRecentlyWatch;
    this.scrollRecentlyProgressBar = scrollRecentlyProgressBar;
    this.scrollRecentlyProgressBarItem = scrollRecentlyProgressBarItem;
    this.selectedVideoRecyclerView = selectedVideoRecyclerView;
    this.bannerView = bannerView;
    this.bannerViewItem = bannerViewItem;
    this.hotPlayItem = hotPlayItem;
    this.hotVideoItem = hotVideoItem;
    this.iconHotPlay = iconHotPlay;
    this.iconHotVideo = iconHotVideo;
    this.iconRecentlyWatch = iconRecentlyWatch;
    this.iconRecentlyWatchAll = iconRecentlyWatchAll;
    this.recentlyWatchImg = recentlyWatchImg;
    this.recentlyWatchName = recentlyWatchName;
    this.recentlyWatchNumer = recentlyWatchNumer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, since the final field is set once
    // in the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentSmallTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout params. The explicit
    // addView below attaches the root and needs a non-null parent when attachToParent is true, or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_small_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallTheaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each of the twenty-four steps sets id before its lookup and breaks on null, so the error
    // path after the block names the first missing view in this order. Later views are not checked
    // once one fails, and inserting a new step anywhere changes which missing id is reported
    // first.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view_item;
      RelativeLayout bannerViewItem = rootView.findViewById(id);
      if (bannerViewItem == null) {
        break missingId;
      }

      id = R.id.bt_close_recently_watch;
      LinearLayout btCloseRecentlyWatch = rootView.findViewById(id);
      if (btCloseRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.bt_continue_watch;
      ShapeTextView btContinueWatch = rootView.findViewById(id);
      if (btContinueWatch == null) {
        break missingId;
      }

      id = R.id.btn_all_hot;
      LinearLayout btnAllHot = rootView.findViewById(id);
      if (btnAllHot == null) {
        break missingId;
      }

      id = R.id.btn_all_record;
      TextView btnAllRecord = rootView.findViewById(id);
      if (btnAllRecord == null) {
        break missingId;
      }

      id = R.id.hot_play_item;
      RelativeLayout hotPlayItem = rootView.findViewById(id);
      if (hotPlayItem == null) {
        break missingId;
      }

      id = R.id.hotPlayRecyclerView;
      SwipeRecyclerView hotPlayRecyclerView = rootView.findViewById(id);
      if (hotPlayRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_video_item;
      ShapeRelativeLayout hotVideoItem = rootView.findViewById(id);
      if (hotVideoItem == null) {
        break missingId;
      }

      id = R.id.hotVideoRecyclerView;
      CustomRecyclerView hotVideoRecyclerView = rootView.findViewById(id);
      if (hotVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_hot_play;
      ImageView iconHotPlay = rootView.findViewById(id);
      if (iconHotPlay == null) {
        break missingId;
      }

      id = R.id.icon_hot_video;
      ImageView iconHotVideo = rootView.findViewById(id);
      if (iconHotVideo == null) {
        break missingId;
      }

      id = R.id.icon_recently_watch;
      ImageView iconRecentlyWatch = rootView.findViewById(id);
      if (iconRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.icon_recently_watch_all;
      ImageView iconRecentlyWatchAll = rootView.findViewById(id);
      if (iconRecentlyWatchAll == null) {
        break missingId;
      }

      // Typed lookup: if a view with this id exists but is not a NestedScrollView, the assignment
      // throws ClassCastException instead of reaching the missing-view path.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recently_watch_img;
      ImageView recentlyWatchImg = rootView.findViewById(id);
      if (recentlyWatchImg == null) {
        break missingId;
      }

      id = R.id.recently_watch_item;
      RelativeLayout recentlyWatchItem = rootView.findViewById(id);
      if (recentlyWatchItem == null) {
        break missingId;
      }

      id = R.id.recently_watch_name;
      TextView recentlyWatchName = rootView.findViewById(id);
      if (recentlyWatchName == null) {
        break missingId;
      }

      id = R.id.recently_watch_numer;
      TextView recentlyWatchNumer = rootView.findViewById(id);
      if (recentlyWatchNumer == null) {
        break missingId;
      }

      id = R.id.recentlyWatchRecyclerView;
      CustomRecyclerView recentlyWatchRecyclerView = rootView.findViewById(id);
      if (recentlyWatchRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_recently_watch;
      RelativeLayout rltRecentlyWatch = rootView.findViewById(id);
      if (rltRecentlyWatch == null) {
        break missingId;
      }

      // These ids keep their mixed-case spelling, scroll_recently_ProgressBar and
      // scroll_recently_ProgressBar_item; the item variant is a separate view that must also be
      // present.
      id = R.id.scroll_recently_ProgressBar;
      ShapeRelativeLayout scrollRecentlyProgressBar = rootView.findViewById(id);
      if (scrollRecentlyProgressBar == null) {
        break missingId;
      }

      id = R.id.scroll_recently_ProgressBar_item;
      ShapeRelativeLayout scrollRecentlyProgressBarItem = rootView.findViewById(id);
      if (scrollRecentlyProgressBarItem == null) {
        break missingId;
      }

      id = R.id.selectedVideoRecyclerView;
      SwipeRecyclerView selectedVideoRecyclerView = rootView.findViewById(id);
      if (selectedVideoRecyclerView == null) {
        break missingId;
      }

      // Reached only with all twenty-four children non-null; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentSmallTheaterBinding((ConstraintLayout) rootView, bannerView, bannerViewItem,
          btCloseRecentlyWatch, btContinueWatch, btnAllHot, btnAllRecord, hotPlayItem,
          hotPlayRecyclerView, hotVideoItem, hotVideoRecyclerView, iconHotPlay, iconHotVideo,
          iconRecentlyWatch, iconRecentlyWatchAll, nestedScrollView, recentlyWatchImg,
          recentlyWatchItem, recentlyWatchName, recentlyWatchNumer, recentlyWatchRecyclerView,
          rltRecentlyWatch, scrollRecentlyProgressBar, scrollRecentlyProgressBarItem,
          selectedVideoRecyclerView);
    }
    // Example: if banner_view and banner_view_item are found but bt_close_recently_watch is not,
    // id still holds R.id.bt_close_recently_watch, and the message is the prefix followed by a
    // name ending in id/bt_close_recently_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
