/*
 * Gives typed access to a LinearLayout of seventeen ShapeTextView buttons, seven in the first
 * group and ten in the second, with one final field each. inflate builds the view tree and hands
 * it to bind. bind finds each button by id in the order the fields are declared and constructs the
 * binding only when all seventeen exist. A missing id stops binding with an exception naming that
 * id, so a caller never receives a binding with a null field.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentOneKeyNonstopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first seven fields form one group of buttons whose ids share a prefix. Their order here
   * matches the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final ShapeTextView douyinHot;

  @NonNull
  public final ShapeTextView douyinHome;

  @NonNull
  public final ShapeTextView douyinHotVideo;

  @NonNull
  public final ShapeTextView douyinProfile;

  @NonNull
  public final ShapeTextView douyinDiscover;

  @NonNull
  public final ShapeTextView douyinMessage;

  @NonNull
  public final ShapeTextView douyinMusic;

  /**
   * The next ten fields form the second group. Like the first group, they are looked up and passed
   * in this same order.
   */
  @NonNull
  public final ShapeTextView kuaishouHome;

  @NonNull
  public final ShapeTextView kuaishouHot;

  @NonNull
  public final ShapeTextView kuaishouDiscover;

  @NonNull
  public final ShapeTextView kuaishouNearby;

  @NonNull
  public final ShapeTextView kuaishouGame;

  @NonNull
  public final ShapeTextView kuaishouFollowers;

  @NonNull
  public final ShapeTextView kuaishouFollowings;

  @NonNull
  public final ShapeTextView kuaishouTheatre;

  @NonNull
  public final ShapeTextView kuaishouMusic;

  @NonNull
  public final ShapeTextView kuaishouFollow;

  /**
   * The arguments are positional and all of one type. Swapping two of them in the call from bind
   * would still compile but wire a field to the wrong button.
   */
  private FragmentOneKeyNonstopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView douyinHot,
      @NonNull ShapeTextView douyinHome,
      @NonNull ShapeTextView douyinHotVideo,
      @NonNull ShapeTextView douyinProfile,
      @NonNull ShapeTextView douyinDiscover,
      @NonNull ShapeTextView douyinMessage,
      @NonNull ShapeTextView douyinMusic,
      @NonNull ShapeTextView kuaishouHome,
      @NonNull ShapeTextView kuaishouHot,
      @NonNull ShapeTextView kuaishouDiscover,
      @NonNull ShapeTextView kuaishouNearby,
      @NonNull ShapeTextView kuaishouGame,
      @NonNull ShapeTextView kuaishouFollowers,
      @NonNull ShapeTextView kuaishouFollowings,
      @NonNull ShapeTextView kuaishouTheatre,
      @NonNull ShapeTextView kuaishouMusic,
      @NonNull ShapeTextView kuaishouFollow) {
    this.rootView = rootView;
    this.douyinHot = douyinHot;
    this.douyinHome = douyinHome;
    this.douyinHotVideo = douyinHotVideo;
    this.douyinProfile = douyinProfile;
    this.douyinDiscover = douyinDiscover;
    this.douyinMessage = douyinMessage;
    this.douyinMusic = douyinMusic;
    this.kuaishouHome = kuaishouHome;
    this.kuaishouHot = kuaishouHot;
    this.kuaishouDiscover = kuaishouDiscover;
    this.kuaishouNearby = kuaishouNearby;
    this.kuaishouGame = kuaishouGame;
    this.kuaishouFollowers = kuaishouFollowers;
    this.kuaishouFollowings = kuaishouFollowings;
    this.kuaishouTheatre = kuaishouTheatre;
    this.kuaishouMusic = kuaishouMusic;
    this.kuaishouFollow = kuaishouFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneKeyNonstopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneKeyNonstopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. An attachToParent of true
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_key_nonstop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneKeyNonstopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before findViewById. When a lookup returns null and breaks out, id
    // identifies the missing view for the message after the block.
    missingId: {
      // The first group's lookups start here and follow field order. A new button needs a field, a
      // constructor parameter, a lookup and a constructor argument, all in the same position.
      id = R.id.douyin_hot;
      ShapeTextView douyinHot = rootView.findViewById(id);
      if (douyinHot == null) {
        break missingId;
      }

      id = R.id.douyin_home;
      ShapeTextView douyinHome = rootView.findViewById(id);
      if (douyinHome == null) {
        break missingId;
      }

      id = R.id.douyin_hot_video;
      ShapeTextView douyinHotVideo = rootView.findViewById(id);
      if (douyinHotVideo == null) {
        break missingId;
      }

      id = R.id.douyin_profile;
      ShapeTextView douyinProfile = rootView.findViewById(id);
      if (douyinProfile == null) {
        break missingId;
      }

      id = R.id.douyin_discover;
      ShapeTextView douyinDiscover = rootView.findViewById(id);
      if (douyinDiscover == null) {
        break missingId;
      }

      id = R.id.douyin_message;
      ShapeTextView douyinMessage = rootView.findViewById(id);
      if (douyinMessage == null) {
        break missingId;
      }

      id = R.id.douyin_music;
      ShapeTextView douyinMusic = rootView.findViewById(id);
      if (douyinMusic == null) {
        break missingId;
      }

      // The second group's lookups begin here. Getting past the end of this group means all
      // seventeen views were found.
      id = R.id.kuaishou_home;
      ShapeTextView kuaishouHome = rootView.findViewById(id);
      if (kuaishouHome == null) {
        break missingId;
      }

      id = R.id.kuaishou_hot;
      ShapeTextView kuaishouHot = rootView.findViewById(id);
      if (kuaishouHot == null) {
        break missingId;
      }

      id = R.id.kuaishou_discover;
      ShapeTextView kuaishouDiscover = rootView.findViewById(id);
      if (kuaishouDiscover == null) {
        break missingId;
      }

      id = R.id.kuaishou_nearby;
      ShapeTextView kuaishouNearby = rootView.findViewById(id);
      if (kuaishouNearby == null) {
        break missingId;
      }

      id = R.id.kuaishou_game;
      ShapeTextView kuaishouGame = rootView.findViewById(id);
      if (kuaishouGame == null) {
        break missingId;
      }

      id = R.id.kuaishou_followers;
      ShapeTextView kuaishouFollowers = rootView.findViewById(id);
      if (kuaishouFollowers == null) {
        break missingId;
      }

      id = R.id.kuaishou_followings;
      ShapeTextView kuaishouFollowings = rootView.findViewById(id);
      if (kuaishouFollowings == null) {
        break missingId;
      }

      id = R.id.kuaishou_theatre;
      ShapeTextView kuaishouTheatre = rootView.findViewById(id);
      if (kuaishouTheatre == null) {
        break missingId;
      }

      id = R.id.kuaishou_music;
      ShapeTextView kuaishouMusic = rootView.findViewById(id);
      if (kuaishouMusic == null) {
        break missingId;
      }

      id = R.id.kuaishou_follow;
      ShapeTextView kuaishouFollow = rootView.findViewById(id);
      if (kuaishouFollow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentOneKeyNonstopBinding((LinearLayout) rootView, douyinHot, douyinHome, douyinHotVideo, douyinProfile, douyinDiscover, douyinMessage, douyinMusic, kuaishouHome, kuaishouHot, kuaishouDiscover, kuaishouNearby, kuaishouGame, kuaishouFollowers, kuaishouFollowings, kuaishouTheatre, kuaishouMusic, kuaishouFollow);
    }
    // This line is reached only by a break. If several views are absent, the message names only
    // the first one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
