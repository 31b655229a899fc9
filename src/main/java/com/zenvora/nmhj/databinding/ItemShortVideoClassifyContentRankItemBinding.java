/*
 * Binds the item_short_video_classify_content_rank_item layout to four child views and its
 * ShapeLinearLayout root. inflate creates the view tree. bind casts the root, finds rank_number,
 * video_desc, videoImage and video_name in that order, and throws naming the first one absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.ym.jrjczj.R;

public final class ItemShortVideoClassifyContentRankItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * References the same view as getRoot, because bind passes the root for both arguments.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView videoDesc;

  /**
   * A ShapeImageView. Its id is videoImage, written in a different style from the other ids, and
   * the lookup below must use that exact id.
   */
  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final TextView videoName;

  private ItemShortVideoClassifyContentRankItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout rootLayout,
      @NonNull TextView rankNumber, @NonNull TextView videoDesc, @NonNull ShapeImageView videoImage,
      @NonNull TextView videoName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rankNumber = rankNumber;
    this.videoDesc = videoDesc;
    this.videoImage = videoImage;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoClassifyContentRankItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoClassifyContentRankItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching, if any, happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_short_video_classify_content_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoClassifyContentRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups. The first null one breaks out with id still naming it.
    missingId: {
      // This cast runs before any lookup, so a wrong root type fails with ClassCastException
      // before any id is checked.
      ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

      id = R.id.rank_number;
      TextView rankNumber = rootView.findViewById(id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ShapeImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      return new ItemShortVideoClassifyContentRankItemBinding(rootView_, rootView_,
          rankNumber, videoDesc, videoImage, videoName);
    }
    // Example: if video_desc is missing, rank_number has already been found, id holds
    // R.id.video_desc, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
