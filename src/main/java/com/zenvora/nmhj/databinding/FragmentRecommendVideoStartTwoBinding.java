/*
 * Binds the fragment_recommend_video_start_two layout: a LinearLayout root plus ten required
 * children, among them five ImageViews, two TextViews, a BannerViewPager, a ShapeTextView and a
 * RecyclerView. Inflation and binding run in that order, and bind resolves every child by id
 * before building the holder, so each public field is non-null once an instance exists. If any id
 * is absent, binding stops at the first missing one and throws a NullPointerException carrying its
 * resource name.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRecommendVideoStartTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView btnIntoMain;

  @NonNull
  public final ShapeTextView btnSeeVideo;

  @NonNull
  public final ImageView tvRecommendVideoStartTop;

  /**
   * Five parameters are ImageView, so the order btnIntoMain, imgVideo, ivLeft, ivRight,
   * tvRecommendVideoStartTop must match the call in bind exactly; a transposition still compiles
   * and binds the wrong image.
   */
  private FragmentRecommendVideoStartTwoBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView btnIntoMain,
      @NonNull ShapeTextView btnSeeVideo, @NonNull RecyclerView classifyRecyclerView,
      @NonNull ImageView imgVideo, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView tvRecommendVideoStartTop, @NonNull TextView videoDesc,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.classifyRecyclerView = classifyRecyclerView;
    this.imgVideo = imgVideo;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.videoDesc = videoDesc;
    this.videoName = videoName;
    this.btnIntoMain = btnIntoMain;
    this.btnSeeVideo = btnSeeVideo;
    this.tvRecommendVideoStartTop = tvRecommendVideoStartTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the inflated layout's top view when built
    // through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoStartTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoStartTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToRoot whatever the caller asked, so bind always sees the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recommend_video_start_two, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw, since the value is used
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoStartTwoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null check jumps past the return to the error path, so no partially
    // built holder escapes.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_into_main;
      ImageView btnIntoMain = rootView.findViewById(id);
      if (btnIntoMain == null) {
        break missingId;
      }

      id = R.id.btn_see_video;
      ShapeTextView btnSeeVideo = rootView.findViewById(id);
      if (btnSeeVideo == null) {
        break missingId;
      }

      id = R.id.classifyRecyclerView;
      RecyclerView classifyRecyclerView = rootView.findViewById(id);
      if (classifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_recommend_video_start_top;
      ImageView tvRecommendVideoStartTop = rootView.findViewById(id);
      if (tvRecommendVideoStartTop == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      return new FragmentRecommendVideoStartTwoBinding((LinearLayout) rootView, bannerView,
          btnIntoMain, btnSeeVideo, classifyRecyclerView, imgVideo, ivLeft, ivRight,
          tvRecommendVideoStartTop, videoDesc, videoName);
    }
    // Example: if iv_left is missing, the lookups for banner_view through img_video succeed, id is
    // left as R.id.iv_left, and the exception names iv_left; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
