/*
 * Gives typed access to the activity_video_play layout: a FrameLayout root holding an ExoPlayer
 * PlayerView, a back ImageView, a title TextView, a play ImageView and a libpag PAGView. inflate
 * creates the tree and calls bind. bind resolves the five children in order and passes them to the
 * private constructor, so every field of a returned instance is non-null. If one is missing, bind
 * throws and names it.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ym.jrjczj.R;
import org.libpag.PAGView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PAGView pagLoading;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView playerView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivPlay,
      @NonNull PAGView pagLoading) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivPlay = ivPlay;
    this.pagLoading = pagLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; it is attached below only when asked.
    // A true attachToParent therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run as player_view, iv_back, tv_title, iv_play and pag_loading, and stop at
    // the first miss. If both iv_play and pag_loading are absent, the exception names iv_play,
    // because id is overwritten only on a successful step.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pag_loading;
      PAGView pagLoading = rootView.findViewById(id);
      if (pagLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A tree whose root has another type fails this cast after
      // all five children have been found.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, playerView, ivBack, tvTitle, ivPlay, pagLoading);
    }
    // id holds the ID of the view that was not found, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
