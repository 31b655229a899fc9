/*
 * Binds the fragment_short_video_classify layout, a LinearLayout root with a RecyclerView, a
 * TextView and a ViewPager2. Each inflate overload ends in bind, which finds all three children by
 * id. If one is absent, bind throws a NullPointerException naming the first absent one instead of
 * returning a partial binding.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ym.jrjczj.R;

public final class FragmentShortVideoClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain TextView, so the view with id btn_all_classfiy may be a TextView or any
   * subclass, such as a Button.
   */
  @NonNull
  public final TextView btnAllClassfiy;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShortVideoClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView btnAllClassfiy,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnAllClassfiy = btnAllClassfiy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps the value passed to
    // bind the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_short_video_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in field order, and each one breaks out as soon as its view is
    // missing, so later ids are not tried.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_all_classfiy;
      TextView btnAllClassfiy = rootView.findViewById(id);
      if (btnAllClassfiy == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the three views may sit at any
      // depth, but the root itself must be a LinearLayout for this cast.
      return new FragmentShortVideoClassifyBinding((LinearLayout) rootView, recyclerView, btnAllClassfiy, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
