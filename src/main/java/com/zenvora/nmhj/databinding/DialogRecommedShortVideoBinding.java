/*
 * Binds the dialog_recommed_short_video layout, whose root is a LinearLayout. It exposes a close
 * ImageView, a ShapeTextView button, a name TextView and a SuperViewPager. inflate loads the
 * layout and passes the root to bind. bind resolves all four ids before calling the private
 * constructor, and reports the first missing one with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.SuperViewPager;

public final class DialogRecommedShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnSeeVideo;

  @NonNull
  public final TextView recommendShortVideoName;

  /**
   * Typed as the app's own SuperViewPager, so the cast in bind fails unless the view with id
   * videoViewPager is that class or a subclass.
   */
  @NonNull
  public final SuperViewPager videoViewPager;

  /**
   * Reachable only through bind, which has already checked each view for null.
   */
  private DialogRecommedShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ShapeTextView btnSeeVideo,
      @NonNull TextView recommendShortVideoName, @NonNull SuperViewPager videoViewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSeeVideo = btnSeeVideo;
    this.recommendShortVideoName = recommendShortVideoName;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommedShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommedShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches here; attachment happens below
    // only on request.
    View root = inflater.inflate(R.layout.dialog_recommed_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_close, btn_see_video, recommend_short_video_name and videoViewPager in that
   * order. Because id is assigned before each lookup, the exception names exactly the view that
   * was not found.
   */
  @NonNull
  public static DialogRecommedShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_see_video;
      ShapeTextView btnSeeVideo = (ShapeTextView) rootView.findViewById(id);
      if (btnSeeVideo == null) {
        break missingId;
      }

      id = R.id.recommend_short_video_name;
      TextView recommendShortVideoName = (TextView) rootView.findViewById(id);
      if (recommendShortVideoName == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      SuperViewPager videoViewPager = (SuperViewPager) rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four children were found.
      return new DialogRecommedShortVideoBinding((LinearLayout) rootView, btnClose, btnSeeVideo,
          recommendShortVideoName, videoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
