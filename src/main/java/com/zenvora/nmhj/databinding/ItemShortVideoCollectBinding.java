/*
 * Binds the item_short_video_collect layout, rooted in a ShapeRelativeLayout, to seven typed child
 * views. The inflate overloads build the tree and call bind. bind finds the children in a fixed
 * order and casts the root. The root fills both the private root and rootLayout. A missing view
 * raises a NullPointerException that names its id.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemShortVideoCollectBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView alreadyBugTrip;

  /**
   * A LinearLayout container, not a Button widget. A click set on it covers all of its children.
   */
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final TextView collectNumber;

  /**
   * The item root itself, the same object returned by getRoot.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  @NonNull
  public final ShapeTextView videoAllNumber;

  /**
   * A ShapeImageView here, whereas the similar videoImg in the result bindings is a plain
   * ImageView. Code shared across those bindings must not assume one type.
   */
  @NonNull
  public final ShapeImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSeeNumer;

  private ItemShortVideoCollectBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView alreadyBugTrip, @NonNull LinearLayout btnCollect,
      @NonNull TextView collectNumber, @NonNull ShapeRelativeLayout rootLayout,
      @NonNull ShapeTextView videoAllNumber,
      @NonNull ShapeImageView videoImg, @NonNull TextView videoName,
      @NonNull TextView videoSeeNumer) {
    this.rootView = rootView;
    this.alreadyBugTrip = alreadyBugTrip;
    this.btnCollect = btnCollect;
    this.collectNumber = collectNumber;
    this.rootLayout = rootLayout;
    this.videoAllNumber = videoAllNumber;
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
  public static ItemShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. The parent only supplies
    // LayoutParams unless attachToParent triggers addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoCollectBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups. The return inside the block is reached only if none of them is null.
    missingId: {
      id = R.id.already_bug_trip;
      ImageView alreadyBugTrip = rootView.findViewById(id);
      if (alreadyBugTrip == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      LinearLayout btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.collect_number;
      TextView collectNumber = rootView.findViewById(id);
      if (collectNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeRelativeLayout. The first three
      // lookups have already succeeded by this point.
      ShapeRelativeLayout rootView_ = (ShapeRelativeLayout) rootView;

      id = R.id.video_all_number;
      ShapeTextView videoAllNumber = rootView.findViewById(id);
      if (videoAllNumber == null) {
        break missingId;
      }

      id = R.id.video_img;
      ShapeImageView videoImg = rootView.findViewById(id);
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

      return new ItemShortVideoCollectBinding(rootView_, alreadyBugTrip,
          btnCollect, collectNumber, rootView_, videoAllNumber, videoImg, videoName, videoSeeNumer);
    }
    // Example: if video_all_number is missing, the break leaves id as R.id.video_all_number, and
    // that name ends the message. The last three lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
