/*
 * Binds the item_short_play_hot_rank layout, rooted in a plain RelativeLayout, to eleven typed
 * child views plus the root. Calling inflate creates the view tree. bind then fetches each child
 * by id in a fixed order and builds the binding. If a view cannot be found, bind throws a
 * NullPointerException naming the first missing id, and no binding is returned. The fields are
 * final and are set once in the private constructor. The binding sets no text, images or
 * listeners.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemShortPlayHotRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout container, not a Button widget. Anything attached here applies to the whole
   * group.
   */
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final TextView collectStatus;

  @NonNull
  public final ImageView iconShortPlay;

  @NonNull
  public final ImageView imgVideoCollect;

  @NonNull
  public final ShapeLinearLayout linearCurrentNumber;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Plain TextView. The binding does not fill it, so the rank text comes from the caller.
   */
  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView shortPlayCurrentNumber;

  @NonNull
  public final ImageView shortPlayImg;

  @NonNull
  public final TextView shortVideoDesc;

  @NonNull
  public final TextView shortVideoName;

  /**
   * A ShapeTextView, unlike the plain TextView fields. Code that reads or sets its shape
   * attributes needs this type.
   */
  @NonNull
  public final ShapeTextView shortVideoTotal;

  private ItemShortPlayHotRankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCollect, @NonNull TextView collectStatus,
      @NonNull ImageView iconShortPlay, @NonNull ImageView imgVideoCollect,
      @NonNull ShapeLinearLayout linearCurrentNumber, @NonNull RelativeLayout rootLayout,
      @NonNull TextView rankNumber,
      @NonNull TextView shortPlayCurrentNumber, @NonNull ImageView shortPlayImg,
      @NonNull TextView shortVideoDesc, @NonNull TextView shortVideoName,
      @NonNull ShapeTextView shortVideoTotal) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.collectStatus = collectStatus;
    this.iconShortPlay = iconShortPlay;
    this.imgVideoCollect = imgVideoCollect;
    this.linearCurrentNumber = linearCurrentNumber;
    this.rootLayout = rootLayout;
    this.rankNumber = rankNumber;
    this.shortPlayCurrentNumber = shortPlayCurrentNumber;
    this.shortPlayImg = shortPlayImg;
    this.shortVideoDesc = shortVideoDesc;
    this.shortVideoName = shortVideoName;
    this.shortVideoTotal = shortVideoTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortPlayHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortPlayHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs. It also
    // leaves adding the view to the caller's flag and the addView call below.
    View root = inflater.inflate(R.layout.item_short_play_hot_rank, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortPlayHotRankBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups guard the return. Each sets id before searching, so after a break id names
    // the exact view that was not found.
    missingId: {
      id = R.id.btn_collect;
      LinearLayout btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.collect_status;
      TextView collectStatus = rootView.findViewById(id);
      if (collectStatus == null) {
        break missingId;
      }

      id = R.id.icon_short_play;
      ImageView iconShortPlay = rootView.findViewById(id);
      if (iconShortPlay == null) {
        break missingId;
      }

      id = R.id.img_video_collect;
      ImageView imgVideoCollect = rootView.findViewById(id);
      if (imgVideoCollect == null) {
        break missingId;
      }

      id = R.id.linear_current_number;
      ShapeLinearLayout linearCurrentNumber = rootView.findViewById(id);
      if (linearCurrentNumber == null) {
        break missingId;
      }

      // Cast to RelativeLayout. A root that is not a RelativeLayout raises ClassCastException here
      // instead of the missing-view error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rank_number;
      TextView rankNumber = rootView.findViewById(id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.short_play_current_number;
      TextView shortPlayCurrentNumber = rootView.findViewById(id);
      if (shortPlayCurrentNumber == null) {
        break missingId;
      }

      id = R.id.short_play_img;
      ImageView shortPlayImg = rootView.findViewById(id);
      if (shortPlayImg == null) {
        break missingId;
      }

      id = R.id.short_video_desc;
      TextView shortVideoDesc = rootView.findViewById(id);
      if (shortVideoDesc == null) {
        break missingId;
      }

      id = R.id.short_video_name;
      TextView shortVideoName = rootView.findViewById(id);
      if (shortVideoName == null) {
        break missingId;
      }

      id = R.id.short_video_total;
      ShapeTextView shortVideoTotal = rootView.findViewById(id);
      if (shortVideoTotal == null) {
        break missingId;
      }

      return new ItemShortPlayHotRankBinding(rootView_, btnCollect, collectStatus,
          iconShortPlay, imgVideoCollect, linearCurrentNumber, rootView_, rankNumber,
          shortPlayCurrentNumber, shortPlayImg, shortVideoDesc, shortVideoName, shortVideoTotal);
    }
    // Example: if short_play_img is missing, the first seven lookups succeed, the eighth breaks,
    // id equals R.id.short_play_img, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
