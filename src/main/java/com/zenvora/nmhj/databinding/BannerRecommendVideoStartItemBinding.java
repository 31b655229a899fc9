/*
 * Binds the recommend-video banner item from R.layout.banner_recommend_video_start_item, whose
 * root is a ShapeRelativeLayout from the com.hjq.shape library. bind looks up an ImageFilterView
 * and two TextViews in the order short_play_img, tv_collect_numer, tv_view_numer and stops at the
 * first missing one. If a view is missing it throws a NullPointerException with that id's resource
 * name; otherwise it returns a holder whose fields are all non-null.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class BannerRecommendVideoStartItemBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeRelativeLayout rootView;

  /**
   * Declared as ImageFilterView, so a plain ImageView with this id in the layout would make the
   * assignment fail at runtime.
   */
  @NonNull
  public final ImageFilterView shortPlayImg;

  @NonNull
  public final TextView tvCollectNumer;

  @NonNull
  public final TextView tvViewNumer;

  private BannerRecommendVideoStartItemBinding(
      @NonNull com.hjq.shape.layout.ShapeRelativeLayout rootView,
      @NonNull ImageFilterView shortPlayImg, @NonNull TextView tvCollectNumer,
      @NonNull TextView tvViewNumer) {
    this.rootView = rootView;
    this.shortPlayImg = shortPlayImg;
    this.tvCollectNumer = tvCollectNumer;
    this.tvViewNumer = tvViewNumer;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecommendVideoStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRecommendVideoStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated detached; attaching, when asked, is done by addView so the item
    // view itself is what bind receives.
    View root = inflater.inflate(R.layout.banner_recommend_video_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRecommendVideoStartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure and leave that id in id for the error message.
    missingId: {
      id = R.id.short_play_img;
      ImageFilterView shortPlayImg = rootView.findViewById(id);
      if (shortPlayImg == null) {
        break missingId;
      }

      id = R.id.tv_collect_numer;
      TextView tvCollectNumer = rootView.findViewById(id);
      if (tvCollectNumer == null) {
        break missingId;
      }

      id = R.id.tv_view_numer;
      TextView tvViewNumer = rootView.findViewById(id);
      if (tvViewNumer == null) {
        break missingId;
      }

      // The cast uses the fully qualified ShapeRelativeLayout, which must match the layout's top
      // element, or ClassCastException is thrown.
      return new BannerRecommendVideoStartItemBinding((com.hjq.shape.layout.ShapeRelativeLayout) rootView,
          shortPlayImg, tvCollectNumer, tvViewNumer);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
