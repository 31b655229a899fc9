/*
 * Binds the fragment_short_play_main layout, a LinearLayout root holding a tab RecyclerView and a
 * ViewPager2. Callers inflate through either inflate overload, which ends in bind, or call bind on
 * a root they inflated themselves. Either way, bind yields a binding only when both views are
 * found.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ym.jrjczj.R;

public final class FragmentShortPlayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ViewPager2 shortPlayViewpager;

  private FragmentShortPlayMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tabRecyclerView,
      @NonNull ViewPager2 shortPlayViewpager) {
    this.rootView = rootView;
    this.tabRecyclerView = tabRecyclerView;
    this.shortPlayViewpager = shortPlayViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually means the value handed to bind is the layout's own
    // root, not the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_short_play_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so if both views are absent, only tab_recycler_view is named in
    // the exception.
    missingId: {
      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = rootView.findViewById(id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.short_play_viewpager;
      // findViewById's result is cast to ViewPager2 at this assignment, so a view with this id of
      // another class throws ClassCastException rather than reaching the null check.
      ViewPager2 shortPlayViewpager = rootView.findViewById(id);
      if (shortPlayViewpager == null) {
        break missingId;
      }

      return new FragmentShortPlayMainBinding((LinearLayout) rootView, tabRecyclerView, shortPlayViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
