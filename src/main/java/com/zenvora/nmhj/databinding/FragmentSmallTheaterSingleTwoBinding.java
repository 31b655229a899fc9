/*
 * Binds the inflated layout fragment_small_theater_single_two to typed references, so callers
 * reach its views through fields instead of repeated lookups. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up every required id under that root in a fixed
 * order and passes the views by position to the private constructor, which only stores them. If
 * any id yields no view, bind stops at that id and throws, so a binding object exists only when
 * every field is non-null. The root is held separately and returned by getRoot, and the object
 * does no further work after construction.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and is set once by the private constructor, whose only caller is bind, so
 * each new inflated layout needs a new binding.
 */
public final class FragmentSmallTheaterSingleTwoBinding implements ViewBinding {
   /**
    * Root of the bound hierarchy, typed as ConstraintLayout because bind casts the passed root to
    * that type; it is exposed only through getRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Filled from banner_view, the first id bind checks, so when several ids are absent the error
    * names banner_view before any other.
    */
   @NonNull
   public final BannerViewPager bannerView;

   /**
    * Filled from bt_close_recently_watch; because the stored type is LinearLayout, bind's cast
    * fails with ClassCastException if the layout puts an unrelated view class under that id.
    */
   @NonNull
   public final LinearLayout btCloseRecentlyWatch;

   /**
    * Filled from bt_continue_watch; the element under that id must be a ShapeTextView or a
    * subclass of it for the cast in bind to pass.
    */
   @NonNull
   public final ShapeTextView btContinueWatch;

   /**
    * Filled from btn_all_rank, which bind checks right after btn_all_hot even though that field is
    * declared much lower in this class.
    */
   @NonNull
   public final LinearLayout btnAllRank;

   /**
    * Filled from btn_all_record; it is typed only as TextView, so any TextView subclass the layout
    * uses there also passes the cast.
    */
   @NonNull
   public final TextView btnAllRecord;

   /**
    * Filled from btn_collect_card_shortVideo; the id keeps a capital V that the field name lowers,
    * so searches in the layout need the id's spelling.
    */
   @NonNull
   public final ShapeLinearLayout btnCollectCardShortvideo;

   /**
    * Filled from btn_next_shortvideo and handed to the constructor as its ninth argument, counting
    * rootView as the first.
    */
   @NonNull
   public final ShapeLinearLayout btnNextShortvideo;

   /**
    * Filled from fl_short_video_card, a FrameLayout, distinct from flShortVideoCardImg and
    * flVideoCardItem, whose ids extend this one with _img and _item.
    */
   @NonNull
   public final FrameLayout flShortVideoCard;

   /**
    * Filled from fl_short_video_card_img; the field name starts like the FrameLayout above, but
    * the cast in bind stores an ImageView here.
    */
   @NonNull
   public final ImageView flShortVideoCardImg;

   /**
    * Filled from hotPlayRecyclerView, one of the ids written in camel case, which bind uses
    * unchanged as the local variable name.
    */
   @NonNull
   public final SwipeRecyclerView hotPlayRecyclerView;

   /**
    * Filled from hotVideoRecyclerView; typed as the app's CustomRecyclerView, so the layout must
    * use that class or a subclass here rather than a plain RecyclerView.
    */
   @NonNull
   public final CustomRecyclerView hotVideoRecyclerView;

   /**
    * Filled from icon_exclusive_trip, the first of the icon ids bind checks, ahead of
    * icon_hot_play.
    */
   @NonNull
   public final ImageView iconExclusiveTrip;

   /**
    * Filled from img_my_card_video_view_volume, not from an id matching this field name; its
    * constructor argument comes right after iconRecentlyWatchAll.
    */
   @NonNull
   public final ImageView myCardVideoViewVolume;

   /**
    * Filled from img_short_video_list_rank; it is paired with imgShortVideoListRankRight, whose id
    * only adds _right.
    */
   @NonNull
   public final ImageView imgShortVideoListRank;

   /**
    * Filled from img_short_video_list_rank_right, which bind looks up immediately after the id
    * without the suffix.
    */
   @NonNull
   public final ImageView imgShortVideoListRankRight;

   /**
    * Filled from img_short_video_status and typed as ImageView, while the similarly named
    * tvShortVideoStatus is a TextView from a separate id.
    */
   @NonNull
   public final ImageView imgShortVideoStatus;

   /**
    * Filled from ll_rank_item as a ShapeLinearLayout, whereas rankItemClassfiyName below is a
    * plain LinearLayout.
    */
   @NonNull
   public final ShapeLinearLayout llRankItem;

   /**
    * Filled from ll_rank_item_classfiy_name; the field drops the ll prefix of the id, so the
    * layout refers to it by the longer id.
    */
   @NonNull
   public final LinearLayout rankItemClassfiyName;

   /**
    * Filled from my_card_video_view as an ExoPlayer PlayerView; this class attaches no player to
    * it, so it shows playback only after a player is set elsewhere.
    */
   @NonNull
   public final PlayerView myCardVideoView;

   /**
    * Filled from nestedScrollView, an androidx NestedScrollView, which like other scroll
    * containers accepts a single direct child.
    */
   @NonNull
   public final NestedScrollView nestedScrollView;

   /**
    * Filled from recently_watch_img, the first of four recently_watch ids that bind checks back to
    * back.
    */
   @NonNull
   public final ImageView recentlyWatchImg;

   /**
    * Filled from recently_watch_item as a RelativeLayout; it is a different view from
    * rltRecentlyWatch, which comes from rlt_recently_watch.
    */
   @NonNull
   public final RelativeLayout recentlyWatchItem;

   /**
    * Filled from recently_watch_name, which bind looks up between recently_watch_item and
    * recently_watch_numer.
    */
   @NonNull
   public final TextView recentlyWatchName;

   /**
    * Filled from recently_watch_numer; the id, the local variable in bind and this field share the
    * stem, so renaming one means touching the others and the constructor parameter.
    */
   @NonNull
   public final TextView recentlyWatchNumer;

   /**
    * Filled from recentlyWatchRecyclerView; like hotVideoRecyclerView it is a CustomRecyclerView,
    * not the SwipeRecyclerView used by hotPlayRecyclerView and selectedVideoRecyclerView.
    */
   @NonNull
   public final CustomRecyclerView recentlyWatchRecyclerView;

   /**
    * Filled from rl_card_shortvideo as a ShapeRelativeLayout, although it shares the rl prefix
    * with rlMyCardVideoView, which is a plain RelativeLayout.
    */
   @NonNull
   public final ShapeRelativeLayout rlCardShortvideo;

   /**
    * Filled from rl_my_card_video_view, which bind checks right after rl_card_shortvideo and
    * before rl_short_video_card_title.
    */
   @NonNull
   public final RelativeLayout rlMyCardVideoView;

   /**
    * Filled from rl_view_barrage as a ShapeRelativeLayout; it is separate from viewBarrage, the
    * ViewFlipper found under view_barrage.
    */
   @NonNull
   public final ShapeRelativeLayout rlViewBarrage;

   /**
    * Filled from rlt_recently_watch; the extra t belongs to the id, so this is not the view behind
    * recentlyWatchItem.
    */
   @NonNull
   public final RelativeLayout rltRecentlyWatch;

   /**
    * Filled from scroll_recently_ProgressBar and stored as a ShapeRelativeLayout, not a
    * ProgressBar, because that is the cast bind applies.
    */
   @NonNull
   public final ShapeRelativeLayout scrollRecentlyProgressBar;

   /**
    * Filled from scroll_recently_ProgressBar_item, also a ShapeRelativeLayout, which bind looks up
    * right after scrollRecentlyProgressBar.
    */
   @NonNull
   public final ShapeRelativeLayout scrollRecentlyProgressBarItem;

   /**
    * Filled from selectedVideoRecyclerView, a SwipeRecyclerView like hotPlayRecyclerView, so both
    * ids must name that class in the layout.
    */
   @NonNull
   public final SwipeRecyclerView selectedVideoRecyclerView;

   /**
    * Filled from short_video_card_desc, which bind looks up before short_video_card_title, so a
    * layout missing both reports the desc id.
    */
   @NonNull
   public final TextView shortVideoCardDesc;

   /**
    * Filled from shortVideoCardTagRecyclerView; it is the only list field typed as the plain
    * androidx RecyclerView.
    */
   @NonNull
   public final RecyclerView shortVideoCardTagRecyclerView;

   /**
    * Filled from short_video_card_title as a TextView, unlike rlShortVideoCardTitle, which is a
    * LinearLayout from rl_short_video_card_title.
    */
   @NonNull
   public final TextView shortVideoCardTitle;

   /**
    * Filled from sl_classfiy_name as a ShapeLinearLayout; tvClassfiyName comes from the separate
    * tv_classfiy_name id.
    */
   @NonNull
   public final ShapeLinearLayout slClassfiyName;

   /**
    * Filled from tv_classfiy_name, which bind checks immediately after sl_classfiy_name.
    */
   @NonNull
   public final TextView tvClassfiyName;

   /**
    * Filled from tv_rank_content, one of the last three ids bind checks before it builds the
    * binding.
    */
   @NonNull
   public final TextView tvRankContent;

   /**
    * Filled from tv_short_video_status, the second-to-last lookup in bind.
    */
   @NonNull
   public final TextView tvShortVideoStatus;

   /**
    * Filled from view_barrage, the last lookup in bind, as a framework ViewFlipper, which shows
    * one of its children at a time.
    */
   @NonNull
   public final ViewFlipper viewBarrage;

   /**
    * Filled from btn_all_hot; although it is declared here near the end, it is the fourth id bind
    * checks and the fifth constructor parameter.
    */
   @NonNull
   public final LinearLayout btnAllHot;

   /**
    * Filled from fl_short_video_card_item, not from an id matching this field name; its position
    * in the argument list is what links the two.
    */
   @NonNull
   public final RelativeLayout flVideoCardItem;

   /**
    * Filled from hot_play_item as a plain RelativeLayout, whereas hotVideoItem is a
    * ShapeRelativeLayout.
    */
   @NonNull
   public final RelativeLayout hotPlayItem;

   /**
    * Filled from hot_video_item, which bind checks between hotPlayRecyclerView and
    * hotVideoRecyclerView.
    */
   @NonNull
   public final ShapeRelativeLayout hotVideoItem;

   /**
    * Filled from icon_hot_play; like the other icon fields, its only contract is the ImageView
    * cast in bind.
    */
   @NonNull
   public final ImageView iconHotPlay;

   /**
    * Filled from icon_hot_video, which bind checks right after icon_hot_play.
    */
   @NonNull
   public final ImageView iconHotVideo;

   /**
    * Filled from icon_recently_watch, which precedes icon_recently_watch_all in the lookup chain.
    */
   @NonNull
   public final ImageView iconRecentlyWatch;

   /**
    * Filled from icon_recently_watch_all, the last icon id; after it bind moves on to the img ids.
    */
   @NonNull
   public final ImageView iconRecentlyWatchAll;

   /**
    * Filled from rl_short_video_card_title and stored as a LinearLayout despite its rl prefix.
    */
   @NonNull
   public final LinearLayout rlShortVideoCardTitle;

   private FragmentSmallTheaterSingleTwoBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager bannerView, @NonNull LinearLayout btCloseRecentlyWatch, @NonNull ShapeTextView btContinueWatch, @NonNull LinearLayout btnAllHot, @NonNull LinearLayout btnAllRank, @NonNull TextView btnAllRecord, @NonNull ShapeLinearLayout btnCollectCardShortvideo, @NonNull ShapeLinearLayout btnNextShortvideo, @NonNull FrameLayout flShortVideoCard, @NonNull ImageView flShortVideoCardImg, @NonNull RelativeLayout flVideoCardItem, @NonNull RelativeLayout hotPlayItem, @NonNull SwipeRecyclerView hotPlayRecyclerView, @NonNull ShapeRelativeLayout hotVideoItem, @NonNull CustomRecyclerView hotVideoRecyclerView, @NonNull ImageView iconExclusiveTrip, @NonNull ImageView iconHotPlay, @NonNull ImageView iconHotVideo, @NonNull ImageView iconRecentlyWatch, @NonNull ImageView iconRecentlyWatchAll, @NonNull ImageView myCardVideoViewVolume, @NonNull ImageView imgShortVideoListRank, @NonNull ImageView imgShortVideoListRankRight, @NonNull ImageView imgShortVideoStatus, @NonNull ShapeLinearLayout llRankItem, @NonNull LinearLayout rankItemClassfiyName, @NonNull PlayerView myCardVideoView, @NonNull NestedScrollView nestedScrollView, @NonNull ImageView recentlyWatchImg, @NonNull RelativeLayout recentlyWatchItem, @NonNull TextView recentlyWatchName, @NonNull TextView recentlyWatchNumer, @NonNull CustomRecyclerView recentlyWatchRecyclerView, @NonNull ShapeRelativeLayout rlCardShortvideo, @NonNull RelativeLayout rlMyCardVideoView, @NonNull LinearLayout rlShortVideoCardTitle, @NonNull ShapeRelativeLayout rlViewBarrage, @NonNull RelativeLayout rltRecentlyWatch, @NonNull ShapeRelativeLayout scrollRecentlyProgressBar, @NonNull ShapeRelativeLayout scrollRecentlyProgressBarItem, @NonNull SwipeRecyclerView selectedVideoRecyclerView, @NonNull TextView shortVideoCardDesc, @NonNull RecyclerView shortVideoCardTagRecyclerView, @NonNull TextView shortVideoCardTitle, @NonNull ShapeLinearLayout slClassfiyName, @NonNull TextView tvClassfiyName, @NonNull TextView tvRankContent, @NonNull TextView tvShortVideoStatus, @NonNull ViewFlipper viewBarrage) {
      this.rootView = rootView;
      this.bannerView = bannerView;
      this.btCloseRecentlyWatch = btCloseRecentlyWatch;
      this.btContinueWatch = btContinueWatch;
      this.btnAllRank = btnAllRank;
      this.btnAllRecord = btnAllRecord;
      this.btnCollectCardShortvideo = btnCollectCardShortvideo;
      this.btnNextShortvideo = btnNextShortvideo;
      this.flShortVideoCard = flShortVideoCard;
      this.flShortVideoCardImg = flShortVideoCardImg;
      this.hotPlayRecyclerView = hotPlayRecyclerView;
      this.hotVideoRecyclerView = hotVideoRecyclerView;
      this.iconExclusiveTrip = iconExclusiveTrip;
      this.myCardVideoViewVolume = myCardVideoViewVolume;
      this.imgShortVideoListRank = imgShortVideoListRank;
      this.imgShortVideoListRankRight = imgShortVideoListRankRight;
      this.imgShortVideoStatus = imgShortVideoStatus;
      this.llRankItem = llRankItem;
      this.rankItemClassfiyName = rankItemClassfiyName;
      this.myCardVideoView = myCardVideoView;
      this.nestedScrollView = nestedScrollView;
      this.recentlyWatchImg = recentlyWatchImg;
      this.recentlyWatchItem = recentlyWatchItem;
      this.recentlyWatchName = recentlyWatchName;
      this.recentlyWatchNumer = recentlyWatchNumer;
      this.recentlyWatchRecyclerView = recentlyWatchRecyclerView;
      this.rlCardShortvideo = rlCardShortvideo;
      this.rlMyCardVideoView = rlMyCardVideoView;
      this.rlViewBarrage = rlViewBarrage;
      this.rltRecentlyWatch = rltRecentlyWatch;
      this.scrollRecentlyProgressBar = scrollRecentlyProgressBar;
      this.scrollRecentlyProgressBarItem = scrollRecentlyProgressBarItem;
      this.selectedVideoRecyclerView = selectedVideoRecyclerView;
      this.shortVideoCardDesc = shortVideoCardDesc;
      this.shortVideoCardTagRecyclerView = shortVideoCardTagRecyclerView;
      this.shortVideoCardTitle = shortVideoCardTitle;
      this.slClassfiyName = slClassfiyName;
      this.tvClassfiyName = tvClassfiyName;
      this.tvRankContent = tvRankContent;
      this.tvShortVideoStatus = tvShortVideoStatus;
      this.viewBarrage = viewBarrage;
      this.btnAllHot = btnAllHot;
      this.flVideoCardItem = flVideoCardItem;
      this.hotPlayItem = hotPlayItem;
      this.hotVideoItem = hotVideoItem;
      this.iconHotPlay = iconHotPlay;
      this.iconHotVideo = iconHotVideo;
      this.iconRecentlyWatch = iconRecentlyWatch;
      this.iconRecentlyWatchAll = iconRecentlyWatchAll;
      this.rlShortVideoCardTitle = rlShortVideoCardTitle;
   }

   /**
    * Fetches each required view from rootView, with one nested null check per lookup. The first id
    * that returns null leaves every branch and falls through to the throw at the end, so a partly
    * found layout never produces a binding. findViewById tests the root itself before its
    * descendants, so an id set on the root also counts.
    */
   @NonNull
   public static FragmentSmallTheaterSingleTwoBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup in progress; it starts at banner_view so that a
      // failure on this first lookup still names the right id.
      int id = R.id.banner_view;
      // The cast runs on the result before the null check, so a view of an unrelated class under
      // this id ends bind with ClassCastException instead of the missing-view message.
      BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(R.id.banner_view);
      if (bannerView != null) {
         // Each step sets id before its lookup, which keeps id and the view being checked in step;
         // moving a lookup means moving its assignment with it.
         id = R.id.bt_close_recently_watch;
         LinearLayout bt_close_recently_watch = (LinearLayout) rootView.findViewById(R.id.bt_close_recently_watch);
         if (bt_close_recently_watch != null) {
            id = R.id.bt_continue_watch;
            ShapeTextView bt_continue_watch = (ShapeTextView) rootView.findViewById(R.id.bt_continue_watch);
            if (bt_continue_watch != null) {
               id = R.id.btn_all_hot;
               LinearLayout btn_all_hot = (LinearLayout) rootView.findViewById(R.id.btn_all_hot);
               if (btn_all_hot != null) {
                  id = R.id.btn_all_rank;
                  LinearLayout btn_all_rank = (LinearLayout) rootView.findViewById(R.id.btn_all_rank);
                  if (btn_all_rank != null) {
                     id = R.id.btn_all_record;
                     TextView btn_all_record = (TextView) rootView.findViewById(R.id.btn_all_record);
                     if (btn_all_record != null) {
                        id = R.id.btn_collect_card_shortVideo;
                        ShapeLinearLayout btn_collect_card_shortVideo = (ShapeLinearLayout) rootView.findViewById(R.id.btn_collect_card_shortVideo);
                        if (btn_collect_card_shortVideo != null) {
                           id = R.id.btn_next_shortvideo;
                           ShapeLinearLayout btn_next_shortvideo = (ShapeLinearLayout) rootView.findViewById(R.id.btn_next_shortvideo);
                           if (btn_next_shortvideo != null) {
                              id = R.id.fl_short_video_card;
                              FrameLayout fl_short_video_card = (FrameLayout) rootView.findViewById(R.id.fl_short_video_card);
                              if (fl_short_video_card != null) {
                                 id = R.id.fl_short_video_card_img;
                                 ImageView fl_short_video_card_img = (ImageView) rootView.findViewById(R.id.fl_short_video_card_img);
                                 if (fl_short_video_card_img != null) {
                                    // This id is fl_short_video_card_item, but the constructor
                                    // stores the result in flVideoCardItem; the local keeps the
                                    // id's spelling, and only its place in the argument list
                                    // decides which field it reaches.
                                    id = R.id.fl_short_video_card_item;
                                    RelativeLayout fl_short_video_card_item = (RelativeLayout) rootView.findViewById(R.id.fl_short_video_card_item);
                                    if (fl_short_video_card_item != null) {
                                       id = R.id.hot_play_item;
                                       RelativeLayout hot_play_item = (RelativeLayout) rootView.findViewById(R.id.hot_play_item);
                                       if (hot_play_item != null) {
                                          id = R.id.hotPlayRecyclerView;
                                          SwipeRecyclerView hotPlayRecyclerView = (SwipeRecyclerView) rootView.findViewById(R.id.hotPlayRecyclerView);
                                          if (hotPlayRecyclerView != null) {
                                             id = R.id.hot_video_item;
                                             ShapeRelativeLayout hot_video_item = (ShapeRelativeLayout) rootView.findViewById(R.id.hot_video_item);
                                             if (hot_video_item != null) {
                                                id = R.id.hotVideoRecyclerView;
                                                CustomRecyclerView hotVideoRecyclerView = (CustomRecyclerView) rootView.findViewById(R.id.hotVideoRecyclerView);
                                                if (hotVideoRecyclerView != null) {
                                                   id = R.id.icon_exclusive_trip;
                                                   ImageView icon_exclusive_trip = (ImageView) rootView.findViewById(R.id.icon_exclusive_trip);
                                                   if (icon_exclusive_trip != null) {
                                                      id = R.id.icon_hot_play;
                                                      ImageView icon_hot_play = (ImageView) rootView.findViewById(R.id.icon_hot_play);
                                                      if (icon_hot_play != null) {
                                                         id = R.id.icon_hot_video;
                                                         ImageView icon_hot_video = (ImageView) rootView.findViewById(R.id.icon_hot_video);
                                                         if (icon_hot_video != null) {
                                                            id = R.id.icon_recently_watch;
                                                            ImageView icon_recently_watch = (ImageView) rootView.findViewById(R.id.icon_recently_watch);
                                                            if (icon_recently_watch != null) {
                                                               id = R.id.icon_recently_watch_all;
                                                               ImageView icon_recently_watch_all = (ImageView) rootView.findViewById(R.id.icon_recently_watch_all);
                                                               if (icon_recently_watch_all != null) {
                                                                  // The view found here becomes the constructor's 22nd
                                                                  // argument and lands in myCardVideoViewVolume,
                                                                  // because the field names don't match the ids.
                                                                  id = R.id.img_my_card_video_view_volume;
                                                                  ImageView img_my_card_video_view_volume = (ImageView) rootView.findViewById(R.id.img_my_card_video_view_volume);
                                                                  if (img_my_card_video_view_volume != null) {
                                                                     id = R.id.img_short_video_list_rank;
                                                                     ImageView img_short_video_list_rank = (ImageView) rootView.findViewById(R.id.img_short_video_list_rank);
                                                                     if (img_short_video_list_rank != null) {
                                                                        id = R.id.img_short_video_list_rank_right;
                                                                        ImageView img_short_video_list_rank_right = (ImageView) rootView.findViewById(R.id.img_short_video_list_rank_right);
                                                                        if (img_short_video_list_rank_right != null) {
                                                                           id = R.id.img_short_video_status;
                                                                           ImageView img_short_video_status = (ImageView) rootView.findViewById(R.id.img_short_video_status);
                                                                           if (img_short_video_status != null) {
                                                                              id = R.id.ll_rank_item;
                                                                              ShapeLinearLayout ll_rank_item = (ShapeLinearLayout) rootView.findViewById(R.id.ll_rank_item);
                                                                              if (ll_rank_item != null) {
                                                                                 // The result goes to rankItemClassfiyName, a field
                                                                                 // without the ll prefix, and is checked only after
                                                                                 // ll_rank_item succeeds.
                                                                                 id = R.id.ll_rank_item_classfiy_name;
                                                                                 LinearLayout ll_rank_item_classfiy_name = (LinearLayout) rootView.findViewById(R.id.ll_rank_item_classfiy_name);
                                                                                 if (ll_rank_item_classfiy_name != null) {
                                                                                    id = R.id.my_card_video_view;
                                                                                    // This cast needs the ExoPlayer UI PlayerView class
                                                                                    // on the classpath and in the layout under
                                                                                    // my_card_video_view.
                                                                                    PlayerView my_card_video_view = (PlayerView) rootView.findViewById(R.id.my_card_video_view);
                                                                                    if (my_card_video_view != null) {
                                                                                       id = R.id.nestedScrollView;
                                                                                       NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
                                                                                       if (nestedScrollView != null) {
                                                                                          id = R.id.recently_watch_img;
                                                                                          ImageView recently_watch_img = (ImageView) rootView.findViewById(R.id.recently_watch_img);
                                                                                          if (recently_watch_img != null) {
                                                                                             id = R.id.recently_watch_item;
                                                                                             RelativeLayout recently_watch_item = (RelativeLayout) rootView.findViewById(R.id.recently_watch_item);
                                                                                             if (recently_watch_item != null) {
                                                                                                id = R.id.recently_watch_name;
                                                                                                TextView recently_watch_name = (TextView) rootView.findViewById(R.id.recently_watch_name);
                                                                                                if (recently_watch_name != null) {
                                                                                                   id = R.id.recently_watch_numer;
                                                                                                   TextView recently_watch_numer = (TextView) rootView.findViewById(R.id.recently_watch_numer);
                                                                                                   if (recently_watch_numer != null) {
                                                                                                      id = R.id.recentlyWatchRecyclerView;
                                                                                                      CustomRecyclerView recentlyWatchRecyclerView = (CustomRecyclerView) rootView.findViewById(R.id.recentlyWatchRecyclerView);
                                                                                                      if (recentlyWatchRecyclerView != null) {
                                                                                                         id = R.id.rl_card_shortvideo;
                                                                                                         ShapeRelativeLayout rl_card_shortvideo = (ShapeRelativeLayout) rootView.findViewById(R.id.rl_card_shortvideo);
                                                                                                         if (rl_card_shortvideo != null) {
                                                                                                            id = R.id.rl_my_card_video_view;
                                                                                                            RelativeLayout rl_my_card_video_view = (RelativeLayout) rootView.findViewById(R.id.rl_my_card_video_view);
                                                                                                            if (rl_my_card_video_view != null) {
                                                                                                               id = R.id.rl_short_video_card_title;
                                                                                                               LinearLayout rl_short_video_card_title = (LinearLayout) rootView.findViewById(R.id.rl_short_video_card_title);
                                                                                                               if (rl_short_video_card_title != null) {
                                                                                                                  id = R.id.rl_view_barrage;
                                                                                                                  ShapeRelativeLayout rl_view_barrage = (ShapeRelativeLayout) rootView.findViewById(R.id.rl_view_barrage);
                                                                                                                  if (rl_view_barrage != null) {
                                                                                                                     id = R.id.rlt_recently_watch;
                                                                                                                     RelativeLayout rlt_recently_watch = (RelativeLayout) rootView.findViewById(R.id.rlt_recently_watch);
                                                                                                                     if (rlt_recently_watch != null) {
                                                                                                                        id = R.id.scroll_recently_ProgressBar;
                                                                                                                        ShapeRelativeLayout scroll_recently_ProgressBar = (ShapeRelativeLayout) rootView.findViewById(R.id.scroll_recently_ProgressBar);
                                                                                                                        if (scroll_recently_ProgressBar != null) {
                                                                                                                           id = R.id.scroll_recently_ProgressBar_item;
                                                                                                                           ShapeRelativeLayout scroll_recently_ProgressBar_item = (ShapeRelativeLayout) rootView.findViewById(R.id.scroll_recently_ProgressBar_item);
                                                                                                                           if (scroll_recently_ProgressBar_item != null) {
                                                                                                                              id = R.id.selectedVideoRecyclerView;
                                                                                                                              SwipeRecyclerView selectedVideoRecyclerView = (SwipeRecyclerView) rootView.findViewById(R.id.selectedVideoRecyclerView);
                                                                                                                              if (selectedVideoRecyclerView != null) {
                                                                                                                                 id = R.id.short_video_card_desc;
                                                                                                                                 TextView short_video_card_desc = (TextView) rootView.findViewById(R.id.short_video_card_desc);
                                                                                                                                 if (short_video_card_desc != null) {
                                                                                                                                    id = R.id.shortVideoCardTagRecyclerView;
                                                                                                                                    RecyclerView shortVideoCardTagRecyclerView = (RecyclerView) rootView.findViewById(R.id.shortVideoCardTagRecyclerView);
                                                                                                                                    if (shortVideoCardTagRecyclerView != null) {
                                                                                                                                       id = R.id.short_video_card_title;
                                                                                                                                       TextView short_video_card_title = (TextView) rootView.findViewById(R.id.short_video_card_title);
                                                                                                                                       if (short_video_card_title != null) {
                                                                                                                                          id = R.id.sl_classfiy_name;
                                                                                                                                          ShapeLinearLayout sl_classfiy_name = (ShapeLinearLayout) rootView.findViewById(R.id.sl_classfiy_name);
                                                                                                                                          if (sl_classfiy_name != null) {
                                                                                                                                             id = R.id.tv_classfiy_name;
                                                                                                                                             TextView tv_classfiy_name = (TextView) rootView.findViewById(R.id.tv_classfiy_name);
                                                                                                                                             if (tv_classfiy_name != null) {
                                                                                                                                                id = R.id.tv_rank_content;
                                                                                                                                                TextView tv_rank_content = (TextView) rootView.findViewById(R.id.tv_rank_content);
                                                                                                                                                if (tv_rank_content != null) {
                                                                                                                                                   id = R.id.tv_short_video_status;
                                                                                                                                                   TextView tv_short_video_status = (TextView) rootView.findViewById(R.id.tv_short_video_status);
                                                                                                                                                   if (tv_short_video_status != null) {
                                                                                                                                                      // Example: if every view above exists but
                                                                                                                                                      // view_barrage does not, id already equals
                                                                                                                                                      // R.id.view_barrage when findViewById returns null,
                                                                                                                                                      // so the exception message ends with that id's
                                                                                                                                                      // resource name.
                                                                                                                                                      id = R.id.view_barrage;
                                                                                                                                                      ViewFlipper view_barrage = (ViewFlipper) rootView.findViewById(R.id.view_barrage);
                                                                                                                                                      if (view_barrage != null) {
                                                                                                                                                         // The root is cast to ConstraintLayout only here,
                                                                                                                                                         // after all 49 lookups succeed, so a root of another
                                                                                                                                                         // type fails late with ClassCastException. Arguments
                                                                                                                                                         // bind by position, and many share a type, such as
                                                                                                                                                         // the ImageView group, so swapping two of them still
                                                                                                                                                         // compiles but stores the views in the wrong fields.
                                                                                                                                                         return new FragmentSmallTheaterSingleTwoBinding((ConstraintLayout) rootView, bannerView, bt_close_recently_watch, bt_continue_watch, btn_all_hot, btn_all_rank, btn_all_record, btn_collect_card_shortVideo, btn_next_shortvideo, fl_short_video_card, fl_short_video_card_img, fl_short_video_card_item, hot_play_item, hotPlayRecyclerView, hot_video_item, hotVideoRecyclerView, icon_exclusive_trip, icon_hot_play, icon_hot_video, icon_recently_watch, icon_recently_watch_all, img_my_card_video_view_volume, img_short_video_list_rank, img_short_video_list_rank_right, img_short_video_status, ll_rank_item, ll_rank_item_classfiy_name, my_card_video_view, nestedScrollView, recently_watch_img, recently_watch_item, recently_watch_name, recently_watch_numer, recentlyWatchRecyclerView, rl_card_shortvideo, rl_my_card_video_view, rl_short_video_card_title, rl_view_barrage, rlt_recently_watch, scroll_recently_ProgressBar, scroll_recently_ProgressBar_item, selectedVideoRecyclerView, short_video_card_desc, shortVideoCardTagRecyclerView, short_video_card_title, sl_classfiy_name, tv_classfiy_name, tv_rank_content, tv_short_video_status, view_barrage);
                                                                                                                                                      }
                                                                                                                                                   }
                                                                                                                                                }
                                                                                                                                             }
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the integer id into its
      // package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries only the first missing id in lookup order; any other absent ids
      // surface only after this one is fixed.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates without a container, so the inflater ignores the root's layout_ attributes and
    * attaches the view nowhere; the caller must add getRoot() to a hierarchy itself.
    */
   @NonNull
   public static FragmentSmallTheaterSingleTwoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates the layout and binds it in one call; a missing view surfaces as the
    * NullPointerException built in bind.
    */
   @NonNull
   public static FragmentSmallTheaterSingleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, even when attachToParent is true. A non-null parent
      // still lets the inflater build the root's LayoutParams, and bind always receives the
      // layout's own root rather than the parent that inflate would return on attach.
      View root = inflater.inflate(R.layout.fragment_small_theater_single_two, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         // The root is added before bind runs, so if bind throws, the view has already been added
         // to parent.
         parent.addView(root);
      }

      // bind receives the inflated root, which it casts to ConstraintLayout only after it has
      // found every view.
      return bind(root);
   }

   /**
    * Returns the same ConstraintLayout that bind received, which ViewBinding callers use as the
    * top-level view of this layout.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
