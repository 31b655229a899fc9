/*
 * View binding for item_banner_video_recommend, which exposes a card, a button layout, an image
 * and three text views. bind looks up children by id in a fixed order and builds the binding only
 * when all of them are present; otherwise it names the first missing id in a NullPointerException.
 * Two fields share the image_item name: imageItemLinear is the child LinearLayout with id
 * image_item, while imageItem is the root RelativeLayout itself, the same object that getRoot
 * returns.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ym.jrjczj.R;

/**
 * ViewBinding for {@code item_banner_video_recommend.xml}
 */
@SuppressWarnings("CanBeFinal")
public final class ItemBannerVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view, not to the child whose id is image_item; that child is
   * imageItemLinear.
   */
  @NonNull
  public final RelativeLayout imageItem;

  @NonNull
  public final TextView shortVideoDesc;

  @NonNull
  public final TextView shortVideoRankTitle;

  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ShapeLinearLayout btnSeeVideo;

  @NonNull
  public final CardView cardView;

  /**
   * The LinearLayout found by R.id.image_item.
   */
  @NonNull
  public final LinearLayout imageItemLinear;

  @NonNull
  public final ShapeLinearLayout videoImageItem;

  /**
   * The parameter order follows bind's lookup order, not the field order; mixing up same-typed
   * arguments, such as the TextViews or the two ShapeLinearLayouts, would still compile but swap
   * the views.
   */
  private ItemBannerVideoRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout btnSeeVideo, @NonNull CardView cardView,
      @NonNull LinearLayout imageItemLinear, @NonNull RelativeLayout imageItem,
      @NonNull TextView shortVideoDesc, @NonNull TextView shortVideoRankTitle,
      @NonNull ShapeImageView videoImage, @NonNull ShapeLinearLayout videoImageItem,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.shortVideoDesc = shortVideoDesc;
    this.shortVideoRankTitle = shortVideoRankTitle;
    this.videoImage = videoImage;
    this.videoName = videoName;
    this.btnSeeVideo = btnSeeVideo;
    this.cardView = cardView;
    this.imageItemLinear = imageItemLinear;
    this.videoImageItem = videoImageItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_see_video;
      ShapeLinearLayout btnSeeVideo = rootView.findViewById(id);
      if (btnSeeVideo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_item;
      LinearLayout imageItemLinear = rootView.findViewById(id);
      if (imageItemLinear == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast to RelativeLayout, and the cast throws
      // ClassCastException if the layout root is another type.
      RelativeLayout imageItem = (RelativeLayout) rootView;

      id = R.id.short_video_desc;
      TextView shortVideoDesc = rootView.findViewById(id);
      if (shortVideoDesc == null) {
        break missingId;
      }

      id = R.id.short_video_rank_title;
      TextView shortVideoRankTitle = rootView.findViewById(id);
      if (shortVideoRankTitle == null) {
        break missingId;
      }

      id = R.id.video_image;
      ShapeImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // video_image_item is a different id from video_image above, and both must be present for
      // bind to succeed.
      id = R.id.video_image_item;
      ShapeLinearLayout videoImageItem = rootView.findViewById(id);
      if (videoImageItem == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      return new ItemBannerVideoRecommendBinding((RelativeLayout) rootView, btnSeeVideo, cardView,
          imageItemLinear, imageItem, shortVideoDesc, shortVideoRankTitle, videoImage,
          videoImageItem, videoName);
    }
    // id holds the last id assigned before the break; for example, it is R.id.video_name when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
