/*
 * Gives typed access to the views of the item_recycler_short_video layout: image, tag, category
 * label, counts and name. Either inflate overload builds the tree and passes it to bind. bind
 * finds each required child by id in a fixed order and stops at the first absent one. Otherwise it
 * builds the instance, whose root is also exposed as rootLayout.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemRecyclerShortVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ShapeImageView ivVideoImg;

  @NonNull
  public final ImageView ivVideoTag;

  /**
   * Holds the same object as root, because bind casts rootView itself rather than looking this
   * view up.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llFavoriteNumber;

  @NonNull
  public final LinearLayout llVideoPlayNumber;

  @NonNull
  public final ShapeTextView tvClassifyName;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final ShapeTextView tvVideoAllNumber;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoSeeNumber;

  /**
   * Private, so only bind creates instances. The two ShapeTextView parameters and the several
   * TextView and LinearLayout ones share types, so the argument order in bind must match this list
   * exactly.
   */
  private ItemRecyclerShortVideoBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeImageView ivVideoImg, @NonNull ImageView ivVideoTag,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull LinearLayout llFavoriteNumber,
      @NonNull LinearLayout llVideoPlayNumber, @NonNull ShapeTextView tvClassifyName,
      @NonNull TextView tvCollectNumber, @NonNull ShapeTextView tvVideoAllNumber,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoSeeNumber) {
    this.root = root;
    this.ivVideoImg = ivVideoImg;
    this.ivVideoTag = ivVideoTag;
    this.rootLayout = rootLayout;
    this.llFavoriteNumber = llFavoriteNumber;
    this.llVideoPlayNumber = llVideoPlayNumber;
    this.tvClassifyName = tvClassifyName;
    this.tvCollectNumber = tvCollectNumber;
    this.tvVideoAllNumber = tvVideoAllNumber;
    this.tvVideoName = tvVideoName;
    this.tvVideoSeeNumber = tvVideoSeeNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for the root's layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first view that
    // was not found.
    missingId: {
      id = R.id.iv_video_img;
      ShapeImageView ivVideoImg = (ShapeImageView) rootView.findViewById(id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = (ImageView) rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // A root that is not a ShapeConstraintLayout throws a ClassCastException here, which differs
      // from the missing-view error.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.ll_favorite_number;
      LinearLayout llFavoriteNumber = (LinearLayout) rootView.findViewById(id);
      if (llFavoriteNumber == null) {
        break missingId;
      }

      id = R.id.ll_video_play_number;
      LinearLayout llVideoPlayNumber = (LinearLayout) rootView.findViewById(id);
      if (llVideoPlayNumber == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      ShapeTextView tvClassifyName = (ShapeTextView) rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_collect_number;
      TextView tvCollectNumber = (TextView) rootView.findViewById(id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_all_number;
      ShapeTextView tvVideoAllNumber = (ShapeTextView) rootView.findViewById(id);
      if (tvVideoAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = (TextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_see_number;
      TextView tvVideoSeeNumber = (TextView) rootView.findViewById(id);
      if (tvVideoSeeNumber == null) {
        break missingId;
      }

      // rootView fills both the root and rootLayout arguments, so the two fields share one
      // reference.
      return new ItemRecyclerShortVideoBinding((ShapeConstraintLayout) rootView, ivVideoImg,
          ivVideoTag, rootLayout, llFavoriteNumber, llVideoPlayNumber, tvClassifyName,
          tvCollectNumber, tvVideoAllNumber, tvVideoName, tvVideoSeeNumber);
    }
    // Reports the resource name of the first absent id. For example, a layout missing only
    // tv_video_see_number gets a message ending in id/tv_video_see_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
