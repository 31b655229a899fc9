/*
 * Holds typed references to the child views of the item_choice_video_main layout so callers can
 * reach them without repeated lookups. An inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by ID in a fixed order and hands them all to the
 * private constructor. bind can also be called alone on a tree inflated elsewhere, as long as its
 * root is a ShapeRelativeLayout containing every listed ID. All fields are final and set once, so
 * a binding always reflects the tree it was built from.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every public view field is non-null once an instance exists, because bind never reaches the
 * constructor while any lookup has returned null.
 */
public final class ItemChoiceVideoMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as shapeRoot, since bind takes
   * both from the root passed in.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout chiceVideoContent;

  @NonNull
  public final TextView collectNumber;

  @NonNull
  public final LinearLayout contentItem;

  @NonNull
  public final ImageView iconExclusiveTrip;

  @NonNull
  public final ImageView iconVideoSeeNumber;

  @NonNull
  public final ImageView imgShortVideoListRank;

  @NonNull
  public final ImageView imgShortVideoListRankRight;

  @NonNull
  public final ImageView imgVideoCollect;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final ShapeRelativeLayout shapeRoot;

  @NonNull
  public final ShapeLinearLayout llRankItem;

  @NonNull
  public final TextView shortVideoDesc;

  @NonNull
  public final ShapeLinearLayout slClassfiyName;

  @NonNull
  public final ShapeRelativeLayout slRewardContent;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final TextView tvClassfiyName;

  @NonNull
  public final TextView tvRankContent;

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
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor only copies them.
   */
  private ItemChoiceVideoMainBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout chiceVideoContent, @NonNull TextView collectNumber,
      @NonNull LinearLayout contentItem, @NonNull ImageView iconExclusiveTrip,
      @NonNull ImageView iconVideoSeeNumber, @NonNull ImageView imgShortVideoListRank,
      @NonNull ImageView imgShortVideoListRankRight, @NonNull ImageView imgVideoCollect,
      @NonNull ShapeRelativeLayout shapeRoot, @NonNull ShapeLinearLayout llRankItem,
      @NonNull TextView shortVideoDesc, @NonNull ShapeLinearLayout slClassfiyName,
      @NonNull ShapeRelativeLayout slRewardContent, @NonNull RecyclerView sortRecyclerView,
      @NonNull TextView tvClassfiyName, @NonNull TextView tvRankContent,
      @NonNull TextView tvRewardContent, @NonNull ShapeTextView videoAllNumber,
      @NonNull ImageView videoImg, @NonNull TextView videoName, @NonNull TextView videoSeeNumer) {
    this.rootView = rootView;
    this.chiceVideoContent = chiceVideoContent;
    this.collectNumber = collectNumber;
    this.contentItem = contentItem;
    this.iconExclusiveTrip = iconExclusiveTrip;
    this.iconVideoSeeNumber = iconVideoSeeNumber;
    this.imgShortVideoListRank = imgShortVideoListRank;
    this.imgShortVideoListRankRight = imgShortVideoListRankRight;
    this.imgVideoCollect = imgVideoCollect;
    this.shapeRoot = shapeRoot;
    this.llRankItem = llRankItem;
    this.shortVideoDesc = shortVideoDesc;
    this.slClassfiyName = slClassfiyName;
    this.slRewardContent = slRewardContent;
    this.sortRecyclerView = sortRecyclerView;
    this.tvClassfiyName = tvClassfiyName;
    this.tvRankContent = tvRankContent;
    this.tvRewardContent = tvRewardContent;
    this.videoAllNumber = videoAllNumber;
    this.videoImg = videoImg;
    this.videoName = videoName;
    this.videoSeeNumer = videoSeeNumer;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ShapeRelativeLayout root without
   * casting.
   */
  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ItemChoiceVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater even when not attaching so it can build layout params for the
   * root from the parent's type. Attaching is left to the explicit addView, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemChoiceVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. The first null result breaks out of the
   * labelled block, skipping the remaining lookups and the constructor. A view found under an
   * expected ID but of another class fails the assignment's implicit cast with ClassCastException,
   * not the named error below.
   */
  @NonNull
  public static ItemChoiceVideoMainBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chiceVideoContent;
      FrameLayout chiceVideoContent = rootView.findViewById(id);
      if (chiceVideoContent == null) {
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

      id = R.id.img_short_video_list_rank;
      ImageView imgShortVideoListRank = rootView.findViewById(id);
      if (imgShortVideoListRank == null) {
        break missingId;
      }

      id = R.id.img_short_video_list_rank_right;
      ImageView imgShortVideoListRankRight = rootView.findViewById(id);
      if (imgShortVideoListRankRight == null) {
        break missingId;
      }

      id = R.id.img_video_collect;
      ImageView imgVideoCollect = rootView.findViewById(id);
      if (imgVideoCollect == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another class throws
      // ClassCastException here, after the first eight lookups have passed. id is not reassigned
      // for this step.
      ShapeRelativeLayout shapeRoot = (ShapeRelativeLayout) rootView;

      id = R.id.ll_rank_item;
      ShapeLinearLayout llRankItem = rootView.findViewById(id);
      if (llRankItem == null) {
        break missingId;
      }

      id = R.id.short_video_desc;
      TextView shortVideoDesc = rootView.findViewById(id);
      if (shortVideoDesc == null) {
        break missingId;
      }

      id = R.id.sl_classfiy_name;
      ShapeLinearLayout slClassfiyName = rootView.findViewById(id);
      if (slClassfiyName == null) {
        break missingId;
      }

      id = R.id.sl_reward_content;
      ShapeRelativeLayout slRewardContent = rootView.findViewById(id);
      if (slRewardContent == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = rootView.findViewById(id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_classfiy_name;
      TextView tvClassfiyName = rootView.findViewById(id);
      if (tvClassfiyName == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = rootView.findViewById(id);
      if (tvRankContent == null) {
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

      // The second cast of the root yields the same object already held in shapeRoot.
      return new ItemChoiceVideoMainBinding((ShapeRelativeLayout) rootView, chiceVideoContent,
          collectNumber, contentItem, iconExclusiveTrip, iconVideoSeeNumber, imgShortVideoListRank,
          imgShortVideoListRankRight, imgVideoCollect, shapeRoot, llRankItem, shortVideoDesc,
          slClassfiyName, slRewardContent, sortRecyclerView, tvClassfiyName, tvRankContent,
          tvRewardContent, videoAllNumber, videoImg, videoName, videoSeeNumer);
    }
    // Example: if short_video_desc is absent, id still holds R.id.short_video_desc, and the
    // message is the prefix followed by that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
