/*
 * Holds typed references to the five required children of the fragment_recommend_video_start_three
 * layout under a LinearLayout root. The inflate overloads create the tree and pass it to bind.
 * bind finds each child by id in a fixed order and either returns a fully populated holder or
 * throws a NullPointerException naming the first id it could not find.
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

import com.ym.jrjczj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRecommendVideoStartThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView btnIntoMain;

  /**
   * Only bind calls this. videoDesc and videoName are both TextView, so their positions must match
   * the parameter list or the fields end up swapped without any compile error.
   */
  private FragmentRecommendVideoStartThreeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView btnIntoMain,
      @NonNull RecyclerView classifyRecyclerView, @NonNull TextView videoDesc,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.classifyRecyclerView = classifyRecyclerView;
    this.videoDesc = videoDesc;
    this.videoName = videoName;
    this.btnIntoMain = btnIntoMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoStartThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoStartThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_video_start_three, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoStartThreeBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.classifyRecyclerView;
      RecyclerView classifyRecyclerView = rootView.findViewById(id);
      if (classifyRecyclerView == null) {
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

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentRecommendVideoStartThreeBinding((LinearLayout) rootView, bannerView,
          btnIntoMain, classifyRecyclerView, videoDesc, videoName);
    }
    // id holds the value from the last assignment before the break, so the reported name is that
    // of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
