/*
 * Wraps the views of the fragment_small_theater_single layout as typed, non-null fields so callers
 * reach them without repeating lookups. Control enters through inflate, which builds the view tree
 * from the layout, optionally attaches it to a parent and hands the root to bind; bind can also be
 * called directly on a view that is already inflated. bind finds each required view by id in a
 * fixed order, stops at the first absent one and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, which stores each view in a final
 * field; getRoot returns the same view that bind received.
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

public final class FragmentSmallTheaterSingleBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot so that the
     * ViewBinding contract is the single way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every public view field is final and assigned once in the constructor; because bind refuses
     * to construct an instance while any lookup returned null, the NonNull annotations hold for
     * the instance's whole life.
     */
    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final LinearLayout closeRecentlyWatchButton;

    @NonNull
    public final ShapeTextView continueWatchButton;

    @NonNull
    public final LinearLayout allRankButton;

    @NonNull
    public final TextView allRecordButton;

    @NonNull
    public final ShapeLinearLayout collectCardShortVideoButton;

    @NonNull
    public final ShapeLinearLayout nextShortVideoButton;

    @NonNull
    public final FrameLayout shortVideoCardFrame;

    @NonNull
    public final ImageView shortVideoCardImage;

    /**
     * Holds the SwipeRecyclerView subclass from the yanzhenjie library rather than a plain
     * RecyclerView, so code that uses this field can call that library's extra methods without
     * casting.
     */
    @NonNull
    public final SwipeRecyclerView hotPlayRecyclerView;

    /**
     * Typed as the app's own CustomRecyclerView; bind casts the found view to this class, so the
     * layout must declare exactly this class or a subclass at the matching id.
     */
    @NonNull
    public final CustomRecyclerView hotVideoRecyclerView;

    @NonNull
    public final ImageView exclusiveTripIcon;

    @NonNull
    public final ImageView myCardVideoVolumeIcon;

    @NonNull
    public final ImageView shortVideoListRankIcon;

    @NonNull
    public final ImageView shortVideoListRankRightIcon;

    @NonNull
    public final ImageView shortVideoStatusIcon;

    @NonNull
    public final ShapeLinearLayout rankItemLayout;

    @NonNull
    public final LinearLayout rankItemClassifyNameLayout;

    /**
     * ExoPlayer PlayerView for the card video; this binding only holds the reference, and
     * attaching or releasing a player is left to whoever uses the binding.
     */
    @NonNull
    public final PlayerView myCardVideoView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView recentlyWatchImage;

    @NonNull
    public final RelativeLayout recentlyWatchItem;

    @NonNull
    public final TextView recentlyWatchNameText;

    @NonNull
    public final TextView recentlyWatchNumberText;

    @NonNull
    public final CustomRecyclerView recentlyWatchRecyclerView;

    @NonNull
    public final ShapeRelativeLayout cardShortVideoLayout;

    @NonNull
    public final RelativeLayout myCardVideoLayout;

    @NonNull
    public final ShapeRelativeLayout barrageLayout;

    @NonNull
    public final RelativeLayout recentlyWatchLayout;

    @NonNull
    public final ShapeRelativeLayout scrollRecentlyProgressBar;

    @NonNull
    public final ShapeRelativeLayout scrollRecentlyProgressBarItem;

    @NonNull
    public final SwipeRecyclerView selectedVideoRecyclerView;

    @NonNull
    public final TextView shortVideoCardDescText;

    /**
     * Typed as a plain androidx RecyclerView, unlike the other lists here, so the layout may use
     * any RecyclerView at this id.
     */
    @NonNull
    public final RecyclerView shortVideoCardTagRecyclerView;

    @NonNull
    public final TextView shortVideoCardTitleText;

    @NonNull
    public final ShapeLinearLayout classifyNameLayout;

    @NonNull
    public final TextView classifyNameText;

    @NonNull
    public final TextView rankContentText;

    @NonNull
    public final TextView shortVideoStatusText;

    /**
     * A ViewFlipper, which shows one child at a time; the binding gives access to the flipper
     * itself, not to its children.
     */
    @NonNull
    public final ViewFlipper barrageFlipper;

    @NonNull
    public final LinearLayout allHotButton;

    @NonNull
    public final RelativeLayout shortVideoCardItem;

    @NonNull
    public final RelativeLayout hotPlayItem;

    @NonNull
    public final ShapeRelativeLayout hotVideoItem;

    @NonNull
    public final ImageView hotPlayIcon;

    @NonNull
    public final ImageView hotVideoIcon;

    @NonNull
    public final ImageView recentlyWatchIcon;

    @NonNull
    public final ImageView recentlyWatchAllIcon;

    @NonNull
    public final LinearLayout shortVideoCardTitleLayout;

    /**
     * The parameter order differs from the order in which the fields are declared (allHotButton,
     * for example, is fifth here), and many parameters share a type such as ImageView or TextView,
     * so swapping two arguments in the call from bind would still compile and bind the wrong views
     * silently.
     */
    private FragmentSmallTheaterSingleBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BannerViewPager bannerView, @NonNull LinearLayout closeRecentlyWatchButton,
            @NonNull ShapeTextView continueWatchButton, @NonNull LinearLayout allHotButton,
            @NonNull LinearLayout allRankButton, @NonNull TextView allRecordButton,
            @NonNull ShapeLinearLayout collectCardShortVideoButton,
            @NonNull ShapeLinearLayout nextShortVideoButton,
            @NonNull FrameLayout shortVideoCardFrame, @NonNull ImageView shortVideoCardImage,
            @NonNull RelativeLayout shortVideoCardItem, @NonNull RelativeLayout hotPlayItem,
            @NonNull SwipeRecyclerView hotPlayRecyclerView,
            @NonNull ShapeRelativeLayout hotVideoItem,
            @NonNull CustomRecyclerView hotVideoRecyclerView,
            @NonNull ImageView exclusiveTripIcon, @NonNull ImageView hotPlayIcon,
            @NonNull ImageView hotVideoIcon, @NonNull ImageView recentlyWatchIcon,
            @NonNull ImageView recentlyWatchAllIcon, @NonNull ImageView myCardVideoVolumeIcon,
            @NonNull ImageView shortVideoListRankIcon,
            @NonNull ImageView shortVideoListRankRightIcon,
            @NonNull ImageView shortVideoStatusIcon, @NonNull ShapeLinearLayout rankItemLayout,
            @NonNull LinearLayout rankItemClassifyNameLayout,
            @NonNull PlayerView myCardVideoView, @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView recentlyWatchImage, @NonNull RelativeLayout recentlyWatchItem,
            @NonNull TextView recentlyWatchNameText, @NonNull TextView recentlyWatchNumberText,
            @NonNull CustomRecyclerView recentlyWatchRecyclerView,
            @NonNull ShapeRelativeLayout cardShortVideoLayout,
            @NonNull RelativeLayout myCardVideoLayout,
            @NonNull LinearLayout shortVideoCardTitleLayout,
            @NonNull ShapeRelativeLayout barrageLayout,
            @NonNull RelativeLayout recentlyWatchLayout,
            @NonNull ShapeRelativeLayout scrollRecentlyProgressBar,
            @NonNull ShapeRelativeLayout scrollRecentlyProgressBarItem,
            @NonNull SwipeRecyclerView selectedVideoRecyclerView,
            @NonNull TextView shortVideoCardDescText,
            @NonNull RecyclerView shortVideoCardTagRecyclerView,
            @NonNull TextView shortVideoCardTitleText,
            @NonNull ShapeLinearLayout classifyNameLayout, @NonNull TextView classifyNameText,
            @NonNull TextView rankContentText, @NonNull TextView shortVideoStatusText,
            @NonNull ViewFlipper barrageFlipper) {
        // Plain field assignments with no checks; non-null values are guaranteed only because the
        // sole caller, bind, rejects every null before calling.
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.closeRecentlyWatchButton = closeRecentlyWatchButton;
        this.continueWatchButton = continueWatchButton;
        this.allRankButton = allRankButton;
        this.allRecordButton = allRecordButton;
        this.collectCardShortVideoButton = collectCardShortVideoButton;
        this.nextShortVideoButton = nextShortVideoButton;
        this.shortVideoCardFrame = shortVideoCardFrame;
        this.shortVideoCardImage = shortVideoCardImage;
        this.hotPlayRecyclerView = hotPlayRecyclerView;
        this.hotVideoRecyclerView = hotVideoRecyclerView;
        this.exclusiveTripIcon = exclusiveTripIcon;
        this.myCardVideoVolumeIcon = myCardVideoVolumeIcon;
        this.shortVideoListRankIcon = shortVideoListRankIcon;
        this.shortVideoListRankRightIcon = shortVideoListRankRightIcon;
        this.shortVideoStatusIcon = shortVideoStatusIcon;
        this.rankItemLayout = rankItemLayout;
        this.rankItemClassifyNameLayout = rankItemClassifyNameLayout;
        this.myCardVideoView = myCardVideoView;
        this.nestedScrollView = nestedScrollView;
        this.recentlyWatchImage = recentlyWatchImage;
        this.recentlyWatchItem = recentlyWatchItem;
        this.recentlyWatchNameText = recentlyWatchNameText;
        this.recentlyWatchNumberText = recentlyWatchNumberText;
        this.recentlyWatchRecyclerView = recentlyWatchRecyclerView;
        this.cardShortVideoLayout = cardShortVideoLayout;
        this.myCardVideoLayout = myCardVideoLayout;
        this.barrageLayout = barrageLayout;
        this.recentlyWatchLayout = recentlyWatchLayout;
        this.scrollRecentlyProgressBar = scrollRecentlyProgressBar;
        this.scrollRecentlyProgressBarItem = scrollRecentlyProgressBarItem;
        this.selectedVideoRecyclerView = selectedVideoRecyclerView;
        this.shortVideoCardDescText = shortVideoCardDescText;
        this.shortVideoCardTagRecyclerView = shortVideoCardTagRecyclerView;
        this.shortVideoCardTitleText = shortVideoCardTitleText;
        this.classifyNameLayout = classifyNameLayout;
        this.classifyNameText = classifyNameText;
        this.rankContentText = rankContentText;
        this.shortVideoStatusText = shortVideoStatusText;
        this.barrageFlipper = barrageFlipper;
        // The fields set from here on are declared later in the class than the ones above, so the
        // assignments follow neither the parameter order nor the declaration order; each still
        // matches its own parameter by name.
        this.allHotButton = allHotButton;
        this.shortVideoCardItem = shortVideoCardItem;
        this.hotPlayItem = hotPlayItem;
        this.hotVideoItem = hotVideoItem;
        this.hotPlayIcon = hotPlayIcon;
        this.hotVideoIcon = hotVideoIcon;
        this.recentlyWatchIcon = recentlyWatchIcon;
        this.recentlyWatchAllIcon = recentlyWatchAllIcon;
        this.shortVideoCardTitleLayout = shortVideoCardTitleLayout;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts
     * it to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent: the inflated tree gets no layout params from a parent and
     * is attached nowhere, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static FragmentSmallTheaterSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required whenever attachToParent is true, because the parent is
     * dereferenced to add the root; with attachToParent false, parent may be null and only
     * supplies layout params during inflation.
     */
    @NonNull
    public static FragmentSmallTheaterSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, because with attach set it would return the
        // parent instead of the inflated layout, and bind needs the layout's own root; the parent
        // is still passed so its LayoutParams are generated for the root.
        View root = inflater.inflate(R.layout.fragment_small_theater_single, parent, false);
        // Attachment is done by hand after inflation, so the returned binding's root is the new
        // view whichever way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing the root has
        // already been added to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentSmallTheaterSingleBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed and the error message can name it.
        int id;
        // Labelled block used as a single exit for every failure: each null check breaks out of
        // it, skipping the return, and falls through to the throw below.
        missingId: {
            // Each step assigns id before calling findViewById, which searches rootView and all
            // its descendants; assigning first is what lets the message name the exact view that
            // is missing.
            id = R.id.banner_view;
            // The cast is to the declared field type, so a view of an unrelated class at this id
            // throws ClassCastException here instead of the NullPointerException used for missing
            // views.
            BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            // Checks run one after another and stop at the first failure; for example, if
            // banner_view is present but bt_close_recently_watch is absent, id holds
            // R.id.bt_close_recently_watch when the break happens and the later lookups never run.
            id = R.id.bt_close_recently_watch;
            LinearLayout closeRecentlyWatchButton = (LinearLayout) rootView.findViewById(id);
            if (closeRecentlyWatchButton == null) {
                break missingId;
            }

            id = R.id.bt_continue_watch;
            ShapeTextView continueWatchButton = (ShapeTextView) rootView.findViewById(id);
            if (continueWatchButton == null) {
                break missingId;
            }

            id = R.id.btn_all_hot;
            LinearLayout allHotButton = (LinearLayout) rootView.findViewById(id);
            if (allHotButton == null) {
                break missingId;
            }

            id = R.id.btn_all_rank;
            LinearLayout allRankButton = (LinearLayout) rootView.findViewById(id);
            if (allRankButton == null) {
                break missingId;
            }

            id = R.id.btn_all_record;
            TextView allRecordButton = (TextView) rootView.findViewById(id);
            if (allRecordButton == null) {
                break missingId;
            }

            id = R.id.btn_collect_card_shortVideo;
            ShapeLinearLayout collectCardShortVideoButton = (ShapeLinearLayout) rootView.findViewById(id);
            if (collectCardShortVideoButton == null) {
                break missingId;
            }

            id = R.id.btn_next_shortvideo;
            ShapeLinearLayout nextShortVideoButton = (ShapeLinearLayout) rootView.findViewById(id);
            if (nextShortVideoButton == null) {
                break missingId;
            }

            id = R.id.fl_short_video_card;
            FrameLayout shortVideoCardFrame = (FrameLayout) rootView.findViewById(id);
            if (shortVideoCardFrame == null) {
                break missingId;
            }

            id = R.id.fl_short_video_card_img;
            ImageView shortVideoCardImage = (ImageView) rootView.findViewById(id);
            if (shortVideoCardImage == null) {
                break missingId;
            }

            id = R.id.fl_short_video_card_item;
            RelativeLayout shortVideoCardItem = (RelativeLayout) rootView.findViewById(id);
            if (shortVideoCardItem == null) {
                break missingId;
            }

            id = R.id.hot_play_item;
            RelativeLayout hotPlayItem = (RelativeLayout) rootView.findViewById(id);
            if (hotPlayItem == null) {
                break missingId;
            }

            // Id constant names mix snake_case and camelCase; each must match the id spelled in
            // the layout resource exactly, or the R reference will not compile.
            id = R.id.hotPlayRecyclerView;
            SwipeRecyclerView hotPlayRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (hotPlayRecyclerView == null) {
                break missingId;
            }

            id = R.id.hot_video_item;
            ShapeRelativeLayout hotVideoItem = (ShapeRelativeLayout) rootView.findViewById(id);
            if (hotVideoItem == null) {
                break missingId;
            }

            id = R.id.hotVideoRecyclerView;
            CustomRecyclerView hotVideoRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
            if (hotVideoRecyclerView == null) {
                break missingId;
            }

            id = R.id.icon_exclusive_trip;
            ImageView exclusiveTripIcon = (ImageView) rootView.findViewById(id);
            if (exclusiveTripIcon == null) {
                break missingId;
            }

            id = R.id.icon_hot_play;
            ImageView hotPlayIcon = (ImageView) rootView.findViewById(id);
            if (hotPlayIcon == null) {
                break missingId;
            }

            id = R.id.icon_hot_video;
            ImageView hotVideoIcon = (ImageView) rootView.findViewById(id);
            if (hotVideoIcon == null) {
                break missingId;
            }

            id = R.id.icon_recently_watch;
            ImageView recentlyWatchIcon = (ImageView) rootView.findViewById(id);
            if (recentlyWatchIcon == null) {
                break missingId;
            }

            id = R.id.icon_recently_watch_all;
            ImageView recentlyWatchAllIcon = (ImageView) rootView.findViewById(id);
            if (recentlyWatchAllIcon == null) {
                break missingId;
            }

            id = R.id.img_my_card_video_view_volume;
            ImageView myCardVideoVolumeIcon = (ImageView) rootView.findViewById(id);
            if (myCardVideoVolumeIcon == null) {
                break missingId;
            }

            id = R.id.img_short_video_list_rank;
            ImageView shortVideoListRankIcon = (ImageView) rootView.findViewById(id);
            if (shortVideoListRankIcon == null) {
                break missingId;
            }

            id = R.id.img_short_video_list_rank_right;
            ImageView shortVideoListRankRightIcon = (ImageView) rootView.findViewById(id);
            if (shortVideoListRankRightIcon == null) {
                break missingId;
            }

            id = R.id.img_short_video_status;
            ImageView shortVideoStatusIcon = (ImageView) rootView.findViewById(id);
            if (shortVideoStatusIcon == null) {
                break missingId;
            }

            id = R.id.ll_rank_item;
            ShapeLinearLayout rankItemLayout = (ShapeLinearLayout) rootView.findViewById(id);
            if (rankItemLayout == null) {
                break missingId;
            }

            // The id spelling is used exactly as the layout declares it; renaming the id in the
            // layout means updating this reference too.
            id = R.id.ll_rank_item_classfiy_name;
            LinearLayout rankItemClassifyNameLayout = (LinearLayout) rootView.findViewById(id);
            if (rankItemClassifyNameLayout == null) {
                break missingId;
            }

            // The PlayerView lookup is like every other: the view must be present in the inflated
            // tree when bind runs or binding fails.
            id = R.id.my_card_video_view;
            PlayerView myCardVideoView = (PlayerView) rootView.findViewById(id);
            if (myCardVideoView == null) {
                break missingId;
            }

            // The scroll container is looked up like any descendant; nothing here relies on where
            // it sits in the hierarchy, only on its id being present below or at rootView.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recently_watch_img;
            ImageView recentlyWatchImage = (ImageView) rootView.findViewById(id);
            if (recentlyWatchImage == null) {
                break missingId;
            }

            id = R.id.recently_watch_item;
            RelativeLayout recentlyWatchItem = (RelativeLayout) rootView.findViewById(id);
            if (recentlyWatchItem == null) {
                break missingId;
            }

            id = R.id.recently_watch_name;
            TextView recentlyWatchNameText = (TextView) rootView.findViewById(id);
            if (recentlyWatchNameText == null) {
                break missingId;
            }

            id = R.id.recently_watch_numer;
            TextView recentlyWatchNumberText = (TextView) rootView.findViewById(id);
            if (recentlyWatchNumberText == null) {
                break missingId;
            }

            id = R.id.recentlyWatchRecyclerView;
            CustomRecyclerView recentlyWatchRecyclerView = (CustomRecyclerView) rootView.findViewById(id);
            if (recentlyWatchRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_card_shortvideo;
            ShapeRelativeLayout cardShortVideoLayout = (ShapeRelativeLayout) rootView.findViewById(id);
            if (cardShortVideoLayout == null) {
                break missingId;
            }

            id = R.id.rl_my_card_video_view;
            RelativeLayout myCardVideoLayout = (RelativeLayout) rootView.findViewById(id);
            if (myCardVideoLayout == null) {
                break missingId;
            }

            id = R.id.rl_short_video_card_title;
            LinearLayout shortVideoCardTitleLayout = (LinearLayout) rootView.findViewById(id);
            if (shortVideoCardTitleLayout == null) {
                break missingId;
            }

            id = R.id.rl_view_barrage;
            ShapeRelativeLayout barrageLayout = (ShapeRelativeLayout) rootView.findViewById(id);
            if (barrageLayout == null) {
                break missingId;
            }

            id = R.id.rlt_recently_watch;
            RelativeLayout recentlyWatchLayout = (RelativeLayout) rootView.findViewById(id);
            if (recentlyWatchLayout == null) {
                break missingId;
            }

            // Two separate ids are looked up for the progress bar and its item; both must exist,
            // even though they share a type and a name prefix.
            id = R.id.scroll_recently_ProgressBar;
            ShapeRelativeLayout scrollRecentlyProgressBar = (ShapeRelativeLayout) rootView.findViewById(id);
            if (scrollRecentlyProgressBar == null) {
                break missingId;
            }

            id = R.id.scroll_recently_ProgressBar_item;
            ShapeRelativeLayout scrollRecentlyProgressBarItem = (ShapeRelativeLayout) rootView.findViewById(id);
            if (scrollRecentlyProgressBarItem == null) {
                break missingId;
            }

            id = R.id.selectedVideoRecyclerView;
            SwipeRecyclerView selectedVideoRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (selectedVideoRecyclerView == null) {
                break missingId;
            }

            id = R.id.short_video_card_desc;
            TextView shortVideoCardDescText = (TextView) rootView.findViewById(id);
            if (shortVideoCardDescText == null) {
                break missingId;
            }

            // Cast to RecyclerView, so a SwipeRecyclerView or the app's CustomRecyclerView would
            // also be accepted at this id, since both are subclasses of it.
            id = R.id.shortVideoCardTagRecyclerView;
            RecyclerView shortVideoCardTagRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (shortVideoCardTagRecyclerView == null) {
                break missingId;
            }

            id = R.id.short_video_card_title;
            TextView shortVideoCardTitleText = (TextView) rootView.findViewById(id);
            if (shortVideoCardTitleText == null) {
                break missingId;
            }

            id = R.id.sl_classfiy_name;
            ShapeLinearLayout classifyNameLayout = (ShapeLinearLayout) rootView.findViewById(id);
            if (classifyNameLayout == null) {
                break missingId;
            }

            id = R.id.tv_classfiy_name;
            TextView classifyNameText = (TextView) rootView.findViewById(id);
            if (classifyNameText == null) {
                break missingId;
            }

            id = R.id.tv_rank_content;
            TextView rankContentText = (TextView) rootView.findViewById(id);
            if (rankContentText == null) {
                break missingId;
            }

            id = R.id.tv_short_video_status;
            TextView shortVideoStatusText = (TextView) rootView.findViewById(id);
            if (shortVideoStatusText == null) {
                break missingId;
            }

            // Last lookup in the chain; reaching the return below means every id, this one
            // included, resolved to a non-null view.
            id = R.id.view_barrage;
            ViewFlipper barrageFlipper = (ViewFlipper) rootView.findViewById(id);
            if (barrageFlipper == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups, so a root of
            // another class still runs every lookup and then fails with ClassCastException rather
            // than a missing-id error.
            return new FragmentSmallTheaterSingleBinding((ConstraintLayout) rootView, bannerView,
                    closeRecentlyWatchButton, continueWatchButton, allHotButton, allRankButton,
                    allRecordButton, collectCardShortVideoButton, nextShortVideoButton,
                    shortVideoCardFrame, shortVideoCardImage, shortVideoCardItem, hotPlayItem,
                    hotPlayRecyclerView, hotVideoItem, hotVideoRecyclerView, exclusiveTripIcon,
                    hotPlayIcon, hotVideoIcon, recentlyWatchIcon, recentlyWatchAllIcon,
                    myCardVideoVolumeIcon, shortVideoListRankIcon, shortVideoListRankRightIcon,
                    shortVideoStatusIcon, rankItemLayout, rankItemClassifyNameLayout, myCardVideoView,
                    nestedScrollView, recentlyWatchImage, recentlyWatchItem, recentlyWatchNameText,
                    recentlyWatchNumberText, recentlyWatchRecyclerView, cardShortVideoLayout,
                    myCardVideoLayout, shortVideoCardTitleLayout, barrageLayout, recentlyWatchLayout,
                    scrollRecentlyProgressBar, scrollRecentlyProgressBarItem, selectedVideoRecyclerView,
                    shortVideoCardDescText, shortVideoCardTagRecyclerView, shortVideoCardTitleText,
                    classifyNameLayout, classifyNameText, rankContentText, shortVideoStatusText,
                    barrageFlipper);
        }
        // Reached only through a break, so id always names a lookup that returned null;
        // getResourceName turns the integer id into the package:id/entry form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so inflate and direct callers of bind either get a
        // fully populated binding or an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
