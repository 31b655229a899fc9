/*
 * Wraps the fragment_recommend_video_start layout so callers reach its children through typed
 * final fields. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by id and builds the holder only when every one is present. The root must be
 * a LinearLayout, and a missing child stops binding with a NullPointerException naming that id, so
 * a holder never exists with a null view.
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

public final class FragmentRecommendVideoStartBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object passed to bind; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView btnIntoMain;

  @NonNull
  public final ShapeTextView btnSeeVideo;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView tvRecommendVideoStartTop;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position, and
   * several share a type (three ImageViews, two TextViews), so a swap here would compile and
   * silently bind the wrong view.
   */
  private FragmentRecommendVideoStartBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView btnIntoMain,
      @NonNull ShapeTextView btnSeeVideo, @NonNull RecyclerView classifyRecyclerView,
      @NonNull ImageView tvRecommendVideoStartTop, @NonNull TextView videoDesc,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnIntoMain = btnIntoMain;
    this.btnSeeVideo = btnSeeVideo;
    this.classifyRecyclerView = classifyRecyclerView;
    this.videoDesc = videoDesc;
    this.videoName = videoName;
    this.tvRecommendVideoStartTop = tvRecommendVideoStartTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.fragment_recommend_video_start, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since parent.addView runs on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out on the first null leaves
    // id pointing at that missing view.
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

      return new FragmentRecommendVideoStartBinding((LinearLayout) rootView, bannerView, btnIntoMain,
          btnSeeVideo, classifyRecyclerView, tvRecommendVideoStartTop, videoDesc, videoName);
    }
    // Example: if btn_see_video is absent, id still holds R.id.btn_see_video and the message ends
    // with its resource name id/btn_see_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
