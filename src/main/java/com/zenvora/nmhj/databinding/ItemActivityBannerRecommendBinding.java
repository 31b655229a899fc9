/*
 * View binding for item_activity_banner_recommend. bind looks up each required child by id inside
 * a labelled block and builds the binding only when all of them are found. On the first lookup
 * that returns null it breaks out with id still holding that view's id, which becomes a resource
 * name in the NullPointerException message. The root ShapeRelativeLayout is also exposed as
 * rootLayout, the same object that getRoot returns.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ym.jrjczj.R;

/**
 * ViewBinding for {@code item_activity_banner_recommend.xml}
 */
@SuppressWarnings("CanBeFinal")
public final class ItemActivityBannerRecommendBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final RelativeLayout imageItem;

  /**
   * This is the same instance as rootView, and no lookup is done for it.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  private ItemActivityBannerRecommendBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RelativeLayout imageItem, @NonNull ShapeRelativeLayout rootLayout,
      @NonNull ShapeImageView videoImage) {
    this.rootView = rootView;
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
  public static ItemActivityBannerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBannerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_activity_banner_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBannerRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent; for
    // example, a missing video_image yields its resource name in the message.
    missingId: {
      id = R.id.image_item;
      RelativeLayout imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      id = R.id.video_image;
      ShapeImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      return new ItemActivityBannerRecommendBinding((ShapeRelativeLayout) rootView, imageItem,
          rootLayout, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
