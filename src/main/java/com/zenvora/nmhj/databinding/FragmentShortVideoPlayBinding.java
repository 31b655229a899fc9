/*
 * Binds the fragment_short_video_play layout: a RelativeLayout root holding a back control, a
 * play/pause image, a PAGView, a text view and an ExoPlayer PlayerView. inflate creates the tree
 * and passes its root to bind. bind resolves the five children by id and returns a holder of final
 * references. Callers then reach each child through its public field and the root through getRoot.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class FragmentShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imgPlayPause;

  /**
   * The type comes from the libpag library; bind requires it like any other child, so a layout
   * without pagLoadView cannot be bound.
   */
  @NonNull
  public final PAGView pagLoadView;

  @NonNull
  public final TextView videoNumer;

  @NonNull
  public final PlayerView videoView;

  private FragmentShortVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imgPlayPause,
      @NonNull PAGView pagLoadView, @NonNull TextView videoNumer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgPlayPause = imgPlayPause;
    this.pagLoadView = pagLoadView;
    this.videoNumer = videoNumer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order btn_back, img_play_pause, pagLoadView, video_numer, video_view, and
    // the first null leaves id at that view's id. For example, with btn_back present and
    // img_play_pause absent, the message names img_play_pause.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      ImageView imgPlayPause = rootView.findViewById(id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.pagLoadView;
      PAGView pagLoadView = rootView.findViewById(id);
      if (pagLoadView == null) {
        break missingId;
      }

      id = R.id.video_numer;
      TextView videoNumer = rootView.findViewById(id);
      if (videoNumer == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentShortVideoPlayBinding((RelativeLayout) rootView, btnBack, imgPlayPause,
          pagLoadView, videoNumer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
