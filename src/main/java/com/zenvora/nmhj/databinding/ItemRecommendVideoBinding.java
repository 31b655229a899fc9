/*
 * Gives typed access to the views of the item_recommend_video layout: counters, icons, PAG
 * animation views, the collect button, retry and error views, a RecyclerView and a ViewPager2.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each required child
 * by id in a fixed order, stops at the first one absent, and otherwise hands all of them with the
 * root to the private constructor. The root ConstraintLayout is reachable through both getRoot and
 * constraintRoot, and both hold the same reference. Every field is final and set once, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class ItemRecommendVideoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeTextView allVideoNumber;

  @NonNull
  public final LinearLayout btVideoCollect;

  @NonNull
  public final ImageView btnAudioCheck;

  @NonNull
  public final ShapeLinearLayout btnRetry;

  @NonNull
  public final RelativeLayout centerClick;

  /**
   * Found under the id icon_recommed_video_online_people, so the field name and the id name
   * differ. Searching the layout for the field's name will not find this view.
   */
  @NonNull
  public final ImageView iconOnlinePeople;

  @NonNull
  public final ImageView iconPlayNumber;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout llOnlinePeopleNumber;

  @NonNull
  public final LinearLayout llPlayNumber;

  /**
   * bind casts the view found at this id to PAGView. The layout must therefore declare a PAGView
   * or a subclass there, or binding ends in a ClassCastException.
   */
  @NonNull
  public final PAGView pagSelectVideoNumber;

  /**
   * Despite its pag prefix, this field is a TextView, and bind casts it as one.
   */
  @NonNull
  public final TextView pagSelectVideoNumberTrip;

  @NonNull
  public final PAGView pagViewCollect;

  @NonNull
  public final PAGView pagViewOnline;

  @NonNull
  public final PAGView pagViewPlayNumber;

  @NonNull
  public final ShapeLinearLayout selectVideoNumber;

  @NonNull
  public final RecyclerView sortRecyclerView;

  /**
   * Found under the id tv_collect_numer, spelled as written there. That id must stay in step with
   * the layout.
   */
  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView tvOnlinePeopleNumber;

  @NonNull
  public final TextView tvOpenDesc;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final FrameLayout videoContent;

  @NonNull
  public final ShapeImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ViewPager2 videoViewPager;

  @NonNull
  public final RelativeLayout bottomMenuLayout;

  @NonNull
  public final ImageView iconTopCollectImg1;

  @NonNull
  public final ImageView iconTopCollectImg2;

  @NonNull
  public final ImageView iconTopCollectImg3;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final LinearLayout llVideoTag;

  /**
   * Not a child view: bind assigns rootView itself here, so this is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RelativeLayout rltCollectAnimationParentView;

  /**
   * The parameters follow the order in which bind passes its arguments, not the field order. Many
   * parameters share a type, such as the several ImageView, TextView and LinearLayout ones. A
   * swapped argument would still compile and quietly bind one field to another view.
   */
  private ItemRecommendVideoBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeTextView allVideoNumber, @NonNull RelativeLayout bottomMenuLayout,
      @NonNull LinearLayout btVideoCollect, @NonNull ImageView btnAudioCheck,
      @NonNull ShapeLinearLayout btnRetry, @NonNull RelativeLayout centerClick,
      @NonNull ImageView iconOnlinePeople, @NonNull ImageView iconPlayNumber,
      @NonNull ImageView iconTopCollectImg1, @NonNull ImageView iconTopCollectImg2,
      @NonNull ImageView iconTopCollectImg3, @NonNull ImageView imgCenterLocation,
      @NonNull ImageView imgCollect, @NonNull ImageView imgVideo, @NonNull LinearLayout linearError,
      @NonNull LinearLayout llOnlinePeopleNumber, @NonNull LinearLayout llPlayNumber,
      @NonNull LinearLayout llVideoTag, @NonNull PAGView pagSelectVideoNumber,
      @NonNull TextView pagSelectVideoNumberTrip, @NonNull PAGView pagViewCollect,
      @NonNull PAGView pagViewOnline, @NonNull PAGView pagViewPlayNumber,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull RelativeLayout rltCollectAnimationParentView,
      @NonNull ShapeLinearLayout selectVideoNumber, @NonNull RecyclerView sortRecyclerView,
      @NonNull TextView tvCollectNumber, @NonNull TextView tvOnlinePeopleNumber,
      @NonNull TextView tvOpenDesc, @NonNull TextView tvPlayNumber, @NonNull TextView tvVideoDesc,
      @NonNull FrameLayout videoContent, @NonNull ShapeImageView videoImg,
      @NonNull TextView videoName, @NonNull ViewPager2 videoViewPager) {
    // Each assignment matches its parameter by name, so the order of these lines has no effect.
    // Only the order of the parameter list matters.
    this.root = root;
    this.allVideoNumber = allVideoNumber;
    this.btVideoCollect = btVideoCollect;
    this.btnAudioCheck = btnAudioCheck;
    this.btnRetry = btnRetry;
    this.centerClick = centerClick;
    this.iconOnlinePeople = iconOnlinePeople;
    this.iconPlayNumber = iconPlayNumber;
    this.imgCollect = imgCollect;
    this.imgVideo = imgVideo;
    this.linearError = linearError;
    this.llOnlinePeopleNumber = llOnlinePeopleNumber;
    this.llPlayNumber = llPlayNumber;
    this.pagSelectVideoNumber = pagSelectVideoNumber;
    this.pagSelectVideoNumberTrip = pagSelectVideoNumberTrip;
    this.pagViewCollect = pagViewCollect;
    this.pagViewOnline = pagViewOnline;
    this.pagViewPlayNumber = pagViewPlayNumber;
    this.selectVideoNumber = selectVideoNumber;
    this.sortRecyclerView = sortRecyclerView;
    this.tvCollectNumber = tvCollectNumber;
    this.tvOnlinePeopleNumber = tvOnlinePeopleNumber;
    this.tvOpenDesc = tvOpenDesc;
    this.tvPlayNumber = tvPlayNumber;
    this.tvVideoDesc = tvVideoDesc;
    this.videoContent = videoContent;
    this.videoImg = videoImg;
    this.videoName = videoName;
    this.videoViewPager = videoViewPager;
    this.bottomMenuLayout = bottomMenuLayout;
    this.iconTopCollectImg1 = iconTopCollectImg1;
    this.iconTopCollectImg2 = iconTopCollectImg2;
    this.iconTopCollectImg3 = iconTopCollectImg3;
    this.imgCenterLocation = imgCenterLocation;
    this.llVideoTag = llVideoTag;
    this.constraintRoot = constraintRoot;
    this.rltCollectAnimationParentView = rltCollectAnimationParentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The caller must add the returned root to a container
    // later if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only to create layout params for the root. Attaching is
    // done separately below, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because each step
    // sets id before calling findViewById, id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.all_video_number;
      ShapeTextView allVideoNumber = (ShapeTextView) rootView.findViewById(id);
      if (allVideoNumber == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      RelativeLayout bottomMenuLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.bt_video_collect;
      LinearLayout btVideoCollect = (LinearLayout) rootView.findViewById(id);
      if (btVideoCollect == null) {
        break missingId;
      }

      id = R.id.btn_audio_check;
      ImageView btnAudioCheck = (ImageView) rootView.findViewById(id);
      if (btnAudioCheck == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      ShapeLinearLayout btnRetry = (ShapeLinearLayout) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.center_click;
      RelativeLayout centerClick = (RelativeLayout) rootView.findViewById(id);
      if (centerClick == null) {
        break missingId;
      }

      // The id keeps the spelling recommed, while the field drops the prefix. Both must stay as
      // written for the lookup to find the icon.
      id = R.id.icon_recommed_video_online_people;
      ImageView iconOnlinePeople = (ImageView) rootView.findViewById(id);
      if (iconOnlinePeople == null) {
        break missingId;
      }

      id = R.id.icon_recommed_video_play_number;
      ImageView iconPlayNumber = (ImageView) rootView.findViewById(id);
      if (iconPlayNumber == null) {
        break missingId;
      }

      id = R.id.icon_top_collect_img1;
      ImageView iconTopCollectImg1 = (ImageView) rootView.findViewById(id);
      if (iconTopCollectImg1 == null) {
        break missingId;
      }

      id = R.id.icon_top_collect_img2;
      ImageView iconTopCollectImg2 = (ImageView) rootView.findViewById(id);
      if (iconTopCollectImg2 == null) {
        break missingId;
      }

      id = R.id.icon_top_collect_img3;
      ImageView iconTopCollectImg3 = (ImageView) rootView.findViewById(id);
      if (iconTopCollectImg3 == null) {
        break missingId;
      }

      // Several ids here use camelCase (imgCenterLocation, sortRecyclerView, videoContent,
      // videoViewPager) while the rest use underscores. Each must match the layout exactly.
      id = R.id.imgCenterLocation;
      ImageView imgCenterLocation = (ImageView) rootView.findViewById(id);
      if (imgCenterLocation == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = (ImageView) rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.linear_error;
      LinearLayout linearError = (LinearLayout) rootView.findViewById(id);
      if (linearError == null) {
        break missingId;
      }

      id = R.id.ll_online_people_number;
      LinearLayout llOnlinePeopleNumber = (LinearLayout) rootView.findViewById(id);
      if (llOnlinePeopleNumber == null) {
        break missingId;
      }

      id = R.id.ll_play_number;
      LinearLayout llPlayNumber = (LinearLayout) rootView.findViewById(id);
      if (llPlayNumber == null) {
        break missingId;
      }

      id = R.id.ll_video_tag;
      LinearLayout llVideoTag = (LinearLayout) rootView.findViewById(id);
      if (llVideoTag == null) {
        break missingId;
      }

      id = R.id.pag_select_video_number;
      // If the view at this id is not a PAGView, the cast throws a ClassCastException. That error
      // is not caught and bypasses the missing-view message below.
      PAGView pagSelectVideoNumber = (PAGView) rootView.findViewById(id);
      if (pagSelectVideoNumber == null) {
        break missingId;
      }

      id = R.id.pag_select_video_number_trip;
      TextView pagSelectVideoNumberTrip = (TextView) rootView.findViewById(id);
      if (pagSelectVideoNumberTrip == null) {
        break missingId;
      }

      id = R.id.pag_view_collect;
      PAGView pagViewCollect = (PAGView) rootView.findViewById(id);
      if (pagViewCollect == null) {
        break missingId;
      }

      id = R.id.pag_view_online;
      PAGView pagViewOnline = (PAGView) rootView.findViewById(id);
      if (pagViewOnline == null) {
        break missingId;
      }

      id = R.id.pag_view_play_number;
      PAGView pagViewPlayNumber = (PAGView) rootView.findViewById(id);
      if (pagViewPlayNumber == null) {
        break missingId;
      }

      // Cast of rootView itself, placed between lookups. A layout that lacks an earlier id and
      // also has the wrong root type reports the missing id, not the cast failure.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.rlt_collect_animation_parent_view;
      RelativeLayout rltCollectAnimationParentView = (RelativeLayout) rootView.findViewById(id);
      if (rltCollectAnimationParentView == null) {
        break missingId;
      }

      id = R.id.select_video_number;
      ShapeLinearLayout selectVideoNumber = (ShapeLinearLayout) rootView.findViewById(id);
      if (selectVideoNumber == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      // Uses the id tv_collect_numer, which differs from the field name tvCollectNumber.
      id = R.id.tv_collect_numer;
      TextView tvCollectNumber = (TextView) rootView.findViewById(id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tv_online_people_number;
      TextView tvOnlinePeopleNumber = (TextView) rootView.findViewById(id);
      if (tvOnlinePeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_open_desc;
      TextView tvOpenDesc = (TextView) rootView.findViewById(id);
      if (tvOpenDesc == null) {
        break missingId;
      }

      id = R.id.tv_play_number;
      TextView tvPlayNumber = (TextView) rootView.findViewById(id);
      if (tvPlayNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = (TextView) rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.videoContent;
      FrameLayout videoContent = (FrameLayout) rootView.findViewById(id);
      if (videoContent == null) {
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

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = (ViewPager2) rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root and constraintRoot arguments
      // are the same rootView.
      return new ItemRecommendVideoBinding((ConstraintLayout) rootView, allVideoNumber,
          bottomMenuLayout, btVideoCollect, btnAudioCheck, btnRetry, centerClick, iconOnlinePeople,
          iconPlayNumber, iconTopCollectImg1, iconTopCollectImg2, iconTopCollectImg3,
          imgCenterLocation, imgCollect, imgVideo, linearError, llOnlinePeopleNumber,
          llPlayNumber, llVideoTag, pagSelectVideoNumber, pagSelectVideoNumberTrip, pagViewCollect,
          pagViewOnline, pagViewPlayNumber, constraintRoot, rltCollectAnimationParentView,
          selectVideoNumber, sortRecyclerView, tvCollectNumber, tvOnlinePeopleNumber, tvOpenDesc,
          tvPlayNumber, tvVideoDesc, videoContent, videoImg, videoName, videoViewPager);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // videoViewPager is absent, every earlier view was found and the message ends in
    // id/videoViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a layout that does not match this class never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
