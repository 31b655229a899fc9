/*
 * Gives typed access to the fragment_short_play_hot_rank layout: a back ImageView, two
 * ShapeTextView tabs and a RecyclerView under a LinearLayout root. Both inflate overloads funnel
 * into bind, which checks that each required view exists before building the binding, so a held
 * instance always has every field set.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentShortPlayHotRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView tvHotRank;

  @NonNull
  public final ShapeTextView tvChaseRank;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentShortPlayHotRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ShapeTextView tvHotRank,
      @NonNull ShapeTextView tvChaseRank,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvHotRank = tvHotRank;
    this.tvChaseRank = tvChaseRank;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, and attachToParent true needs a non-null
    // parent. The parent is still handed over so the root gets layout params sized for it.
    View root = inflater.inflate(R.layout.fragment_short_play_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayHotRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so a break reports the first missing view. With iv_back present
    // but tv_hot_rank absent, the exception names tv_hot_rank's full resource name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_hot_rank;
      ShapeTextView tvHotRank = rootView.findViewById(id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.id.tv_chase_rank;
      ShapeTextView tvChaseRank = rootView.findViewById(id);
      if (tvChaseRank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even after all four lookups succeed.
      return new FragmentShortPlayHotRankBinding((LinearLayout) rootView, ivBack, tvHotRank, tvChaseRank, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
