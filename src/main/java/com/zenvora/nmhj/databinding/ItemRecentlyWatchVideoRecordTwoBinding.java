/*
 * Gives typed access to the views of the item_recently_watch_video_record_two layout. Either
 * inflate overload builds the view tree and passes it to bind. bind finds the five required
 * children by id, pairs them with the root in a new instance, and throws if any child is absent.
 * The root is exposed twice, through getRoot and through the rootLayout field, and both hold the
 * same object.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemRecentlyWatchVideoRecordTwoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final TextView currentNumber;

  @NonNull
  public final ImageView iconExclusiveTrip;

  @NonNull
  public final ShapeRelativeLayout rootLayout;

  @NonNull
  public final ShapeTextView videoAllNumber;

  @NonNull
  public final ShapeImageView videoImg;

  @NonNull
  public final TextView videoName;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private ItemRecentlyWatchVideoRecordTwoBinding(@NonNull ShapeRelativeLayout root,
      @NonNull TextView currentNumber, @NonNull ImageView iconExclusiveTrip,
      @NonNull ShapeRelativeLayout rootLayout, @NonNull ShapeTextView videoAllNumber,
      @NonNull ShapeImageView videoImg, @NonNull TextView videoName) {
    this.root = root;
    this.currentNumber = currentNumber;
    this.iconExclusiveTrip = iconExclusiveTrip;
    this.rootLayout = rootLayout;
    this.videoAllNumber = videoAllNumber;
    this.videoImg = videoImg;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecentlyWatchVideoRecordTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyWatchVideoRecordTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root gets layout params that suit it.
    // Attaching happens next, and only on request. With attachToParent true the parent must be
    // non-null, because it is dereferenced.
    View root = inflater.inflate(R.layout.item_recently_watch_video_record_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyWatchVideoRecordTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a lookup breaks out, id therefore names the
    // first absent view, and the views after it are not checked.
    missingId: {
      id = R.id.current_number;
      TextView currentNumber = (TextView) rootView.findViewById(id);
      if (currentNumber == null) {
        break missingId;
      }

      id = R.id.icon_exclusive_trip;
      ImageView iconExclusiveTrip = (ImageView) rootView.findViewById(id);
      if (iconExclusiveTrip == null) {
        break missingId;
      }

      // rootLayout is rootView itself, cast rather than looked up. A layout whose root is not a
      // ShapeRelativeLayout fails here with a ClassCastException instead of the missing-view
      // message.
      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      id = R.id.video_all_number;
      ShapeTextView videoAllNumber = (ShapeTextView) rootView.findViewById(id);
      if (videoAllNumber == null) {
        break missingId;
      }

      id = R.id.video_img;
      ShapeImageView videoImg = (ShapeImageView) rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = (TextView) rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      return new ItemRecentlyWatchVideoRecordTwoBinding((ShapeRelativeLayout) rootView,
          currentNumber, iconExclusiveTrip, rootLayout, videoAllNumber, videoImg, videoName);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout lacking
    // video_img gets a message ending in id/video_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
