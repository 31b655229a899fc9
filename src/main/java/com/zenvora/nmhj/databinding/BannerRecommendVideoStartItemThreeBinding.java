/*
 * Binds the three-row recommend-video banner item from
 * R.layout.banner_recommend_video_start_item_three, again rooted in a ShapeRelativeLayout. bind
 * resolves seven required children: a RecyclerView, a LinearLayout, an ImageView and four
 * TextViews. It does this in the order the constructor takes them, which differs from the order
 * the fields are declared. The first lookup that returns null ends binding with a
 * NullPointerException naming that id. Only when all seven are found is the holder built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class BannerRecommendVideoStartItemThreeBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeRelativeLayout rootView;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  /**
   * Typed ImageView here even though the sibling banner holder types the same id as
   * ImageFilterView; each holder follows its own layout.
   */
  @NonNull
  public final ImageView shortPlayImg;

  @NonNull
  public final TextView tvCollectNumer;

  @NonNull
  public final TextView tvViewNumer;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoName;

  /**
   * Declared last among the fields but passed third to the constructor and looked up second, so
   * field order says nothing about lookup order.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Parameter order is root, classifyRecyclerView, llBottom, then the rest; the call in bind must
   * keep this order, because swapping two same-typed TextView arguments would still compile but
   * put each view in the wrong field.
   */
  private BannerRecommendVideoStartItemThreeBinding(
      @NonNull com.hjq.shape.layout.ShapeRelativeLayout rootView,
      @NonNull RecyclerView classifyRecyclerView, @NonNull LinearLayout llBottom,
      @NonNull ImageView shortPlayImg, @NonNull TextView tvCollectNumer,
      @NonNull TextView tvViewNumer, @NonNull TextView videoDesc, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.classifyRecyclerView = classifyRecyclerView;
    this.shortPlayImg = shortPlayImg;
    this.tvCollectNumer = tvCollectNumer;
    this.tvViewNumer = tvViewNumer;
    this.videoDesc = videoDesc;
    this.videoName = videoName;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecommendVideoStartItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRecommendVideoStartItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_recommend_video_start_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRecommendVideoStartItemThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if video_desc and classifyRecyclerView are both missing, classifyRecyclerView is
    // checked first, so the exception names it and video_desc is never looked up.
    missingId: {
      id = R.id.classifyRecyclerView;
      RecyclerView classifyRecyclerView = rootView.findViewById(id);
      if (classifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.short_play_img;
      ImageView shortPlayImg = rootView.findViewById(id);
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

      id = R.id.video_desc;
      TextView videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      // Argument order matches the private constructor exactly; the four TextViews are assigned by
      // position only.
      return new BannerRecommendVideoStartItemThreeBinding(
          (com.hjq.shape.layout.ShapeRelativeLayout) rootView, classifyRecyclerView, llBottom,
          shortPlayImg, tvCollectNumer, tvViewNumer, videoDesc, videoName);
    }
    // id is the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
