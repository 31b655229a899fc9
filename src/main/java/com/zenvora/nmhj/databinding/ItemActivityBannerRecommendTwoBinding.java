/*
 * View binding for item_activity_banner_recommend_two, which holds an image row, an image view and
 * a video-name TextView. bind checks image_item, tv_video_name and video_image in that order and
 * returns a binding only if all three exist. Otherwise it reports the first missing id by resource
 * name in a NullPointerException. rootLayout is the root view itself rather than a child found by
 * lookup.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ym.jrjczj.R;

/**
 * ViewBinding for {@code item_activity_banner_recommend_two.xml}
 */
@SuppressWarnings("CanBeFinal")
public final class ItemActivityBannerRecommendTwoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final RelativeLayout imageItem;

  @NonNull
  public final ShapeRelativeLayout rootLayout;

  /**
   * The parameters come in the order that bind supplies them, which differs from the order in
   * which the fields are declared.
   */
  private ItemActivityBannerRecommendTwoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RelativeLayout imageItem, @NonNull ShapeRelativeLayout rootLayout,
      @NonNull TextView tvVideoName, @NonNull ShapeImageView videoImage) {
    this.rootView = rootView;
    this.tvVideoName = tvVideoName;
    this.videoImage = videoImage;
    this.imageItem = imageItem;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBannerRecommendTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBannerRecommendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view as the layout root, and it is attached by
    // hand afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_banner_recommend_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBannerRecommendTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_item;
      RelativeLayout imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShapeRelativeLayout.
      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.video_image;
      ShapeImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      return new ItemActivityBannerRecommendTwoBinding((ShapeRelativeLayout) rootView, imageItem,
          rootLayout, tvVideoName, videoImage);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException if the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
