/*
 * Binds the fragment_short_video_home layout: a ShapeConstraintLayout root with a text button, a
 * menu RecyclerView, a ShapeLinearLayout and a ViewPager2. Both inflate overloads end in bind.
 * bind finds the four children by id in the order btn_all_classfiy, classifyMenuRecyclerView,
 * ll_top, viewPager, and stops at the first one that is absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class FragmentShortVideoHomeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView btnAllClassify;

  @NonNull
  public final RecyclerView classifyMenuRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * Parameters follow bind's lookup order, with llTop before viewPager, while the fields are
   * declared and assigned with viewPager first; match them by name, not by position, when adding a
   * view.
   */
  private FragmentShortVideoHomeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView btnAllClassify, @NonNull RecyclerView classifyMenuRecyclerView,
      @NonNull ShapeLinearLayout llTop, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAllClassify = btnAllClassify;
    this.classifyMenuRecyclerView = classifyMenuRecyclerView;
    this.viewPager = viewPager;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it without
    // adding it; a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_short_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_all_classfiy;
      TextView btnAllClassify = rootView.findViewById(id);
      if (btnAllClassify == null) {
        break missingId;
      }

      id = R.id.classifyMenuRecyclerView;
      RecyclerView classifyMenuRecyclerView = rootView.findViewById(id);
      if (classifyMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ShapeLinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ShapeConstraintLayout
      // throws ClassCastException here.
      return new FragmentShortVideoHomeBinding((ShapeConstraintLayout) rootView, btnAllClassify,
          classifyMenuRecyclerView, llTop, viewPager);
    }
    // getResourceName turns the failed id into a package:type/entry name, so the message ends
    // with, for example, id/ll_top when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
