/*
 * Binds the fragment_short_video_classify_content layout, whose root is a NestedScrollView holding
 * a text button, an icon, two plain RecyclerViews and a SwipeRecyclerView. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order and
 * either returns a holder of final references or throws for the first id it cannot find. The
 * holder keeps no state beyond those references.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ym.jrjczj.R;

public final class FragmentShortVideoClassifyContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnAllRank;

  @NonNull
  public final RecyclerView collectRecyclerView;

  @NonNull
  public final SwipeRecyclerView hotVideoRecyclerView;

  /**
   * Not looked up by id: bind assigns it the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView playRankRecyclerView;

  @NonNull
  public final ImageView iconGo;

  private FragmentShortVideoClassifyContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnAllRank, @NonNull RecyclerView collectRecyclerView,
      @NonNull SwipeRecyclerView hotVideoRecyclerView, @NonNull ImageView iconGo,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView playRankRecyclerView) {
    this.rootView = rootView;
    this.btnAllRank = btnAllRank;
    this.collectRecyclerView = collectRecyclerView;
    this.hotVideoRecyclerView = hotVideoRecyclerView;
    this.scrollView = scrollView;
    this.playRankRecyclerView = playRankRecyclerView;
    this.iconGo = iconGo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoClassifyContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoClassifyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false still applies the parent's layout params to
    // the root; attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_short_video_classify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoClassifyContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that failed.
    // Example: if btn_all_rank is found but collectRecyclerView is not, id is left at
    // R.id.collectRecyclerView and the exception reports that entry.
    missingId: {
      id = R.id.btn_all_rank;
      TextView btnAllRank = rootView.findViewById(id);
      if (btnAllRank == null) {
        break missingId;
      }

      id = R.id.collectRecyclerView;
      RecyclerView collectRecyclerView = rootView.findViewById(id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotVideoRecyclerView;
      SwipeRecyclerView hotVideoRecyclerView = rootView.findViewById(id);
      if (hotVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_go;
      ImageView iconGo = rootView.findViewById(id);
      if (iconGo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a NestedScrollView; it
      // runs only after the four lookups above have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.playRankRecyclerView;
      RecyclerView playRankRecyclerView = rootView.findViewById(id);
      if (playRankRecyclerView == null) {
        break missingId;
      }

      return new FragmentShortVideoClassifyContentBinding((NestedScrollView) rootView, btnAllRank,
          collectRecyclerView, hotVideoRecyclerView, iconGo, scrollView, playRankRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
