/*
 * Binds the dialog_recommed_short_video_content layout, whose root is a RelativeLayout. It exposes
 * five looked-up children: two ImageViews, a FrameLayout, an ExoPlayer PlayerView and a
 * ShapeTextView. The root is also exposed a second time as the container field. inflate loads the
 * layout and delegates to bind. bind builds the object only when every looked-up id is present,
 * and otherwise throws a NullPointerException with the resource name of the first missing one.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * getRoot and container return the same RelativeLayout object, so changes made through either
 * affect one view.
 */
public final class DialogRecommedShortVideoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgLoadDefault;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgExclusiveTrip;

  @NonNull
  public final PlayerView myRecommedVideoView;

  /**
   * Not found by id; bind assigns it the root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShapeTextView videoSeeNumber;

  /**
   * Private; the first and sixth arguments are the same object when called from bind.
   */
  private DialogRecommedShortVideoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgLoadDefault, @NonNull FrameLayout flVideo,
      @NonNull ImageView imgExclusiveTrip, @NonNull PlayerView myRecommedVideoView,
      @NonNull RelativeLayout container, @NonNull ShapeTextView videoSeeNumber) {
    this.rootView = rootView;
    this.bgLoadDefault = bgLoadDefault;
    this.flVideo = flVideo;
    this.imgExclusiveTrip = imgExclusiveTrip;
    this.myRecommedVideoView = myRecommedVideoView;
    this.container = container;
    this.videoSeeNumber = videoSeeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root to a view
   * hierarchy.
   */
  @NonNull
  public static DialogRecommedShortVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommedShortVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater call and is done by addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recommed_short_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in the listed order and leaves the block at the first null, with id
   * still set to the id that failed.
   */
  @NonNull
  public static DialogRecommedShortVideoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is spelled bg_load_defalut while the field is bgLoadDefault. Renaming
      // either one requires updating this lookup.
      id = R.id.bg_load_defalut;
      ImageView bgLoadDefault = (ImageView) rootView.findViewById(id);
      if (bgLoadDefault == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_exclusive_trip;
      ImageView imgExclusiveTrip = (ImageView) rootView.findViewById(id);
      if (imgExclusiveTrip == null) {
        break missingId;
      }

      // The cast requires this view to be the ExoPlayer PlayerView class.
      id = R.id.my_recommed_video_view;
      PlayerView myRecommedVideoView = (PlayerView) rootView.findViewById(id);
      if (myRecommedVideoView == null) {
        break missingId;
      }

      // The root layout is also exposed as the container view
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.video_see_number;
      ShapeTextView videoSeeNumber = (ShapeTextView) rootView.findViewById(id);
      if (videoSeeNumber == null) {
        break missingId;
      }

      // Passes container for both the root and the container parameters, so the two fields share
      // one RelativeLayout.
      return new DialogRecommedShortVideoContentBinding(container, bgLoadDefault,
          flVideo, imgExclusiveTrip, myRecommedVideoView, container, videoSeeNumber);
    }
    // Reached only when a lookup returned null. The message names the id from the most recent
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
