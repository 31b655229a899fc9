/*
 * Binds the views of the item_choice_video_main_mfdj layout to typed final fields. The steps are
 * the same as in the other bindings: inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind checks each required ID in turn and builds the instance only when every lookup
 * succeeds. The root must be a ShapeRelativeLayout. It is stored both privately as the getRoot
 * value and publicly as mailLLChoiseVideoContent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * Each public field is non-null after construction, since the only path to the constructor is a
 * bind call in which every lookup succeeded.
 */
public final class ItemChoiceVideoMainMfdjBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView collectNumber;

  @NonNull
  public final ImageView iconExclusiveTrip;

  @NonNull
  public final ImageView iconVideoSeeNumber;

  @NonNull
  public final ImageView imgVideoCollect;

  /**
   * Refers to the root view itself, not to a child found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ShapeRelativeLayout mailLLChoiseVideoContent;

  @NonNull
  public final ImageView noAdTrip;

  @NonNull
  public final ShapeRelativeLayout slRewardContent;

  @NonNull
  public final TextView tvRewardContent;

  @NonNull
  public final ShapeTextView videoAllNumber;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSeeNumer;

  /**
   * Callers cannot use this constructor directly; bind supplies arguments that are already
   * checked, and nothing is validated here.
   */
  private ItemChoiceVideoMainMfdjBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout btnCollect, @NonNull CardView cardView,
      @NonNull TextView collectNumber, @NonNull ImageView iconExclusiveTrip,
      @NonNull ImageView iconVideoSeeNumber, @NonNull ImageView imgVideoCollect,
      @NonNull ShapeRelativeLayout mailLLChoiseVideoContent, @NonNull ImageView noAdTrip,
      @NonNull ShapeRelativeLayout slRewardContent, @NonNull TextView tvRewardContent,
      @NonNull ShapeTextView videoAllNumber, @NonNull ImageView videoImg,
      @NonNull TextView videoName, @NonNull TextView videoSeeNumer) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.cardView = cardView;
    this.collectNumber = collectNumber;
    this.iconExclusiveTrip = iconExclusiveTrip;
    this.iconVideoSeeNumber = iconVideoSeeNumber;
    this.imgVideoCollect = imgVideoCollect;
    this.mailLLChoiseVideoContent = mailLLChoiseVideoContent;
    this.noAdTrip = noAdTrip;
    this.slRewardContent = slRewardContent;
    this.tvRewardContent = tvRewardContent;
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
  public static ItemChoiceVideoMainMfdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. If attachToParent is true, parent must
   * not be null, because addView is then called on it directly.
   */
  @NonNull
  public static ItemChoiceVideoMainMfdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_video_main_mfdj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing ID, so at most one missing view is reported even when
   * several are absent. A found view of the wrong class throws ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static ItemChoiceVideoMainMfdjBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_collect;
      LinearLayout btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collect_number;
      TextView collectNumber = rootView.findViewById(id);
      if (collectNumber == null) {
        break missingId;
      }

      id = R.id.icon_exclusive_trip;
      ImageView iconExclusiveTrip = rootView.findViewById(id);
      if (iconExclusiveTrip == null) {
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

      // The cast happens before the later lookups, so a root that is not a ShapeRelativeLayout
      // fails here with ClassCastException. A missing no_ad_trip or later ID is reached only if
      // the cast succeeds.
      ShapeRelativeLayout mailLLChoiseVideoContent = (ShapeRelativeLayout) rootView;

      id = R.id.no_ad_trip;
      ImageView noAdTrip = rootView.findViewById(id);
      if (noAdTrip == null) {
        break missingId;
      }

      id = R.id.sl_reward_content;
      ShapeRelativeLayout slRewardContent = rootView.findViewById(id);
      if (slRewardContent == null) {
        break missingId;
      }

      id = R.id.tv_reward_content;
      TextView tvRewardContent = rootView.findViewById(id);
      if (tvRewardContent == null) {
        break missingId;
      }

      id = R.id.video_all_number;
      ShapeTextView videoAllNumber = rootView.findViewById(id);
      if (videoAllNumber == null) {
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

      // The root is passed twice, once as rootView and once as mailLLChoiseVideoContent.
      return new ItemChoiceVideoMainMfdjBinding((ShapeRelativeLayout) rootView, btnCollect, cardView,
          collectNumber, iconExclusiveTrip, iconVideoSeeNumber, imgVideoCollect,
          mailLLChoiseVideoContent, noAdTrip, slRewardContent, tvRewardContent, videoAllNumber,
          videoImg, videoName, videoSeeNumer);
    }
    // Example: a layout lacking card view ID R.id.cardView stops at the second lookup, with id
    // holding that value, and the exception names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
