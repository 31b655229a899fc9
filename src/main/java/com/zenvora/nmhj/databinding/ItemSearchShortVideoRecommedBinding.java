/*
 * Binds the views of the item_search_short_video_recommed layout to typed, non-null fields so that
 * callers avoid repeated findViewById calls. The two inflate overloads build the layout and pass
 * its root to bind. bind looks up fifteen child views by id and casts the root to
 * ShapeLinearLayout. If any lookup returns null, bind throws instead of returning a partly filled
 * binding. An instance holds no other state. Its fields never change after construction.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemSearchShortVideoRecommedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, because bind passes its cast root
   * for both constructor arguments.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnToSee;

  @NonNull
  public final TextView collectNumber;

  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final ImageView iconVideoSeeNumber;

  @NonNull
  public final ImageView imgVideoCollect;

  /**
   * This is the item's root view itself, not a separate child, so any change made through it
   * applies to the whole inflated item.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final LinearLayout llRecommedTrip;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final ShapeRelativeLayout slContent;

  @NonNull
  public final ShapeLinearLayout slFirstTop;

  /**
   * A nested list inside the item. The binding only finds this view; it sets no adapter or layout
   * manager, so the caller must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final TextView tvSeeNumber;

  @NonNull
  public final TextView tvSeeNumerRecord;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSeeNumer;

  private ItemSearchShortVideoRecommedBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnToSee, @NonNull TextView collectNumber,
      @NonNull LinearLayout contentItem, @NonNull ImageView iconVideoSeeNumber,
      @NonNull ImageView imgVideoCollect, @NonNull ShapeLinearLayout rootLayout,
      @NonNull LinearLayout llRecommedTrip,
      @NonNull LinearLayout llRightContent, @NonNull ShapeRelativeLayout slContent,
      @NonNull ShapeLinearLayout slFirstTop, @NonNull RecyclerView sortRecyclerView,
      @NonNull TextView tvSeeNumber, @NonNull TextView tvSeeNumerRecord,
      @NonNull ImageView videoImg, @NonNull TextView videoName, @NonNull TextView videoSeeNumer) {
    this.rootView = rootView;
    this.btnToSee = btnToSee;
    this.collectNumber = collectNumber;
    this.contentItem = contentItem;
    this.iconVideoSeeNumber = iconVideoSeeNumber;
    this.imgVideoCollect = imgVideoCollect;
    this.rootLayout = rootLayout;
    this.llRecommedTrip = llRecommedTrip;
    this.llRightContent = llRightContent;
    this.slContent = slContent;
    this.slFirstTop = slFirstTop;
    this.sortRecyclerView = sortRecyclerView;
    this.tvSeeNumber = tvSeeNumber;
    this.tvSeeNumerRecord = tvSeeNumerRecord;
    this.videoImg = videoImg;
    this.videoName = videoName;
    this.videoSeeNumer = videoSeeNumer;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not turned into
   * LayoutParams. Use the three-argument form when the item will live inside a known ViewGroup
   * such as a RecyclerView.
   */
  @NonNull
  public static ItemSearchShortVideoRecommedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShortVideoRecommedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which bind needs. The parent still supplies LayoutParams. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_search_short_video_recommed, parent, false);
    // When attachToParent is true, parent is dereferenced, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShortVideoRecommedBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each null lookup breaks out of this labeled block. The return at its end is reached only
    // when all fifteen lookups succeed. The first missing view stops the search, and later ids are
    // not checked.
    missingId: {
      id = R.id.btn_to_see;
      ShapeTextView btnToSee = rootView.findViewById(id);
      if (btnToSee == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException, not the missing-view exception below, if the layout
      // root is not a ShapeLinearLayout. It runs before the remaining ten lookups.
      ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

      id = R.id.ll_recommed_trip;
      LinearLayout llRecommedTrip = rootView.findViewById(id);
      if (llRecommedTrip == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShapeRelativeLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.sl_first_top;
      ShapeLinearLayout slFirstTop = rootView.findViewById(id);
      if (slFirstTop == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = rootView.findViewById(id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_see_number;
      TextView tvSeeNumber = rootView.findViewById(id);
      if (tvSeeNumber == null) {
        break missingId;
      }

      id = R.id.tv_see_numer_record;
      TextView tvSeeNumerRecord = rootView.findViewById(id);
      if (tvSeeNumerRecord == null) {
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

      // rootView_ is passed twice, as the private root and as the public rootLayout.
      return new ItemSearchShortVideoRecommedBinding(rootView_, btnToSee,
          collectNumber, contentItem, iconVideoSeeNumber, imgVideoCollect, rootView_, llRecommedTrip,
          llRightContent, slContent, slFirstTop, sortRecyclerView, tvSeeNumber, tvSeeNumerRecord,
          videoImg, videoName, videoSeeNumer);
    }
    // Example: if ll_right_content is absent, id still holds R.id.ll_right_content.
    // getResourceName turns it into a package:id/ll_right_content style name, and the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
