/*
 * Binds the fragment_short_video_total_rank layout, a LinearLayout root with a back icon and three
 * RecyclerViews. The inflate overloads inflate the layout and delegate to bind. bind finds
 * icon_back, oneClassfiyMenuRecyclerView, shortVideoRecyclerView and twoClassfiyMenuRecyclerView
 * in that order and builds the holder, throwing for the first one that is absent.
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

import com.ym.jrjczj.R;

public final class FragmentShortVideoTotalRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView oneClassifyMenuRecyclerView;

  @NonNull
  public final RecyclerView shortVideoRecyclerView;

  @NonNull
  public final RecyclerView twoClassifyMenuRecyclerView;

  private FragmentShortVideoTotalRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBack, @NonNull RecyclerView oneClassifyMenuRecyclerView,
      @NonNull RecyclerView shortVideoRecyclerView,
      @NonNull RecyclerView twoClassifyMenuRecyclerView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.oneClassifyMenuRecyclerView = oneClassifyMenuRecyclerView;
    this.shortVideoRecyclerView = shortVideoRecyclerView;
    this.twoClassifyMenuRecyclerView = twoClassifyMenuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoTotalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoTotalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_short_video_total_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoTotalRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with id still
    // holding the failed id, instead of repeating the throw after each check.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      // The id is spelled oneClassfiyMenuRecyclerView while the field is
      // oneClassifyMenuRecyclerView; lookups in the layout go by the id's spelling.
      id = R.id.oneClassfiyMenuRecyclerView;
      RecyclerView oneClassifyMenuRecyclerView = rootView.findViewById(id);
      if (oneClassifyMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.shortVideoRecyclerView;
      RecyclerView shortVideoRecyclerView = rootView.findViewById(id);
      if (shortVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.twoClassfiyMenuRecyclerView;
      RecyclerView twoClassifyMenuRecyclerView = rootView.findViewById(id);
      if (twoClassifyMenuRecyclerView == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FragmentShortVideoTotalRankBinding((LinearLayout) rootView, iconBack,
          oneClassifyMenuRecyclerView, shortVideoRecyclerView, twoClassifyMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with icon_back and oneClassfiyMenuRecyclerView found but shortVideoRecyclerView
    // missing, id holds R.id.shortVideoRecyclerView and the message ends with
    // id/shortVideoRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
