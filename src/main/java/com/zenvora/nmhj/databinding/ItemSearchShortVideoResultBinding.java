/*
 * Binds the item_search_short_video_result layout, whose root is a ShapeRelativeLayout, to typed
 * fields. The inflate overloads create the view tree and pass its root to bind. bind finds eight
 * child views in a fixed order and stops at the first missing one, then reports that id in a
 * NullPointerException. rootLayout and getRoot() refer to the same view.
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

public final class ItemSearchShortVideoResultBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView collectNumber;

  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final ImageView iconVideoSeeNumber;

  @NonNull
  public final ImageView imgVideoCollect;

  /**
   * The root view itself, the same object getRoot returns, not a child of it.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  /**
   * A nested list. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSeeNumer;

  private ItemSearchShortVideoResultBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView collectNumber, @NonNull LinearLayout contentItem,
      @NonNull ImageView iconVideoSeeNumber, @NonNull ImageView imgVideoCollect,
      @NonNull ShapeRelativeLayout rootLayout,
      @NonNull RecyclerView sortRecyclerView, @NonNull ImageView videoImg,
      @NonNull TextView videoName, @NonNull TextView videoSeeNumer) {
    this.rootView = rootView;
    this.collectNumber = collectNumber;
    this.contentItem = contentItem;
    this.iconVideoSeeNumber = iconVideoSeeNumber;
    this.imgVideoCollect = imgVideoCollect;
    this.rootLayout = rootLayout;
    this.sortRecyclerView = sortRecyclerView;
    this.videoImg = videoImg;
    this.videoName = videoName;
    this.videoSeeNumer = videoSeeNumer;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShortVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShortVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_short_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShortVideoResultBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in sequence. A null result from any of them jumps past the return to the
    // throw below, so a binding is built only with every view present.
    missingId: {
      id = R.id.collect_number;
      TextView collectNumber = rootView.findViewById(id);
      if (collectNumber == null) {
        break missingId;
      }

      id = R.id.content_item;
      LinearLayout contentItem = rootView.findViewById(id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.icon_video_see_number;
      ImageView iconVideoSeeNumber = rootView.findViewById(id);
      if (iconVideoSeeNumber == null) {
        break missingId;
      }

      id = R.id.img_video_collect;
      ImageView imgVideoCollect = rootView.findViewById(id);
      if (imgVideoCollect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeRelativeLayout. The earlier four
      // lookups have already run by this point.
      ShapeRelativeLayout rootView_ = (ShapeRelativeLayout) rootView;

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = rootView.findViewById(id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_see_numer;
      TextView videoSeeNumer = rootView.findViewById(id);
      if (videoSeeNumer == null) {
        break missingId;
      }

      return new ItemSearchShortVideoResultBinding(rootView_, collectNumber,
          contentItem, iconVideoSeeNumber, imgVideoCollect, rootView_, sortRecyclerView, videoImg,
          videoName, videoSeeNumer);
    }
    // Example: if video_name is missing, the lookups for collect_number through video_img succeed,
    // then id is left as R.id.video_name and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
