/*
 * Binds the fragment_watch_short_play_single layout, whose LinearLayout root holds a
 * BannerViewPager, a FrameLayout, an ImageView, a ShapeTextView, a LinearLayout and a
 * RecyclerView. Both inflate overloads end in bind, and bind may be called on a root inflated
 * elsewhere. It finds six ids in turn and returns a binding only when every one is present. Its
 * fields match FragmentWatchShortPlayBinding's plus btnWatchRecord, but neither class extends the
 * other, so code must be written against each separately.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentWatchShortPlaySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView btnOpenVip;

  @NonNull
  public final ShapeTextView btnWatchRecord;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView collectRecyclerView;

  /**
   * Private, so bind is the only way to get an instance, and each field has already been checked
   * for null.
   */
  private FragmentWatchShortPlaySingleBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager,
      @NonNull FrameLayout flAdContainer,
      @NonNull ImageView btnOpenVip,
      @NonNull ShapeTextView btnWatchRecord,
      @NonNull LinearLayout emptyView,
      @NonNull RecyclerView collectRecyclerView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.flAdContainer = flAdContainer;
    this.btnOpenVip = btnOpenVip;
    this.btnWatchRecord = btnWatchRecord;
    this.emptyView = emptyView;
    this.collectRecyclerView = collectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchShortPlaySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not applied as layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchShortPlaySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_short_play_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchShortPlaySingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow declaration order, so if both btn_watch_record and empty_view were absent,
    // only btn_watch_record would appear in the exception, as id is set to it before the first
    // break.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      ImageView btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_watch_record;
      // Requires a ShapeTextView; a plain TextView with this id fails with ClassCastException at
      // this assignment, before the null check.
      ShapeTextView btnWatchRecord = rootView.findViewById(id);
      if (btnWatchRecord == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.collect_recycler_view;
      RecyclerView collectRecyclerView = rootView.findViewById(id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      return new FragmentWatchShortPlaySingleBinding((LinearLayout) rootView, bannerViewPager, flAdContainer, btnOpenVip, btnWatchRecord, emptyView, collectRecyclerView);
    }
    // getResourceName expands the numeric id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
