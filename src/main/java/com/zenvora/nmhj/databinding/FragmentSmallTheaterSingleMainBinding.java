/*
 * Connects the views of one inflated screen layout to typed, final fields so callers can reach
 * each view without their own lookups. Both inflate overloads funnel into bind, which searches the
 * root for 38 required child IDs in a fixed order, casts each result, and passes them all to the
 * private constructor in a single call. If any ID is not found, bind stops at that ID and throws
 * an exception naming it, so a returned instance always has every field non-null. The fields are
 * set once in the constructor and never reassigned, so an instance is tied to the one view tree it
 * was built from.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

import org.libpag.PAGView;

/**
 * Holds one reference per required view of the layout, plus the root; instances can only come from
 * bind, since the constructor is private.
 */
public final class FragmentSmallTheaterSingleMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to the layout's own
     * root class.
     */
    @NonNull
    private final ShapeConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout closeRecentlyWatchButton;
    @NonNull
    public final ShapeTextView continueWatchButton;
    @NonNull
    public final TextView allClassifyButton;
    @NonNull
    public final ShapeLinearLayout hotRankButton;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final ShapeRelativeLayout searchButton;
    @NonNull
    public final ShapeLinearLayout signInButton;
    @NonNull
    public final ShapeTextView withdrawButton;
    @NonNull
    public final RecyclerView classifyMenuRecyclerView;
    @NonNull
    public final ImageView vipIconImage;
    @NonNull
    public final ImageView centerLocationImage;
    @NonNull
    public final ImageView chestImage;
    @NonNull
    public final ImageView ingotsLocationImage;
    @NonNull
    public final ImageView withdrawLeftImage;
    @NonNull
    public final LinearLayout chestLayout;
    @NonNull
    public final LinearLayout rbLayout;
    @NonNull
    public final LinearLayout topMenuLayout;
    /**
     * PAGView comes from the libpag library; like every other field it is found by ID in bind
     * rather than created here.
     */
    @NonNull
    public final PAGView chestPagView;
    @NonNull
    public final ImageView recentlyWatchImage;
    @NonNull
    public final ShapeRelativeLayout recentlyWatchItem;
    @NonNull
    public final TextView recentlyWatchNameText;
    @NonNull
    public final TextView recentlyWatchNumberText;
    @NonNull
    public final ShapeConstraintLayout rewardCashView;
    /**
     * Declared as a plain RelativeLayout, so bind's cast only requires the view under this ID to
     * be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout redPacketAnimationParentView;
    @NonNull
    public final ViewFlipper broadcastFlipper;
    @NonNull
    public final TextView cashGainText;
    @NonNull
    public final TextView yuanbaoGainText;
    @NonNull
    public final ShapeTextView openChestButton;
    @NonNull
    public final TextView redPacketNumberText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final PAGView vipPagView;

    /**
     * The fields from here down are declared after vipPagView, but the constructor assigns them at
     * its end; only the assignment matters, not the declaration order.
     */
    @NonNull
    public final ShapeRelativeLayout withdrawLayout;

    @NonNull
    public final ImageView searchImage;

    /**
     * The field name is a direct camel-case form of its resource ID and is used as it stands.
     */
    @NonNull
    public final ImageView iconSmallTheaterSingleMianSearchTrip;

    @NonNull
    public final ImageView centerYuanbaoImage;

    @NonNull
    public final LinearLayout yuanbaoLayout;

    @NonNull
    public final RelativeLayout ingotsAnimationLayout;

    @NonNull
    public final ShapeLinearLayout topLayout;
    /**
     * Parameters come in a different order from the field declarations and include many of the
     * same type, such as about a dozen ImageView and several TextView and LinearLayout. A swap at
     * the single call site in bind would still compile and silently bind the wrong view, so any
     * new parameter must be matched by position there.
     */
    private FragmentSmallTheaterSingleMainBinding(@NonNull ShapeConstraintLayout rootView, @NonNull LinearLayout closeRecentlyWatchButton, @NonNull ShapeTextView continueWatchButton, @NonNull TextView allClassifyButton, @NonNull ShapeLinearLayout hotRankButton, @NonNull TextView recordButton, @NonNull ShapeRelativeLayout searchButton, @NonNull ShapeLinearLayout signInButton, @NonNull ShapeTextView withdrawButton, @NonNull ShapeRelativeLayout withdrawLayout, @NonNull RecyclerView classifyMenuRecyclerView, @NonNull ImageView searchImage, @NonNull ImageView iconSmallTheaterSingleMianSearchTrip, @NonNull ImageView vipIconImage, @NonNull ImageView centerLocationImage, @NonNull ImageView centerYuanbaoImage, @NonNull ImageView chestImage, @NonNull ImageView ingotsLocationImage, @NonNull ImageView withdrawLeftImage, @NonNull LinearLayout chestLayout, @NonNull LinearLayout rbLayout, @NonNull LinearLayout topMenuLayout, @NonNull LinearLayout yuanbaoLayout, @NonNull PAGView chestPagView, @NonNull ImageView recentlyWatchImage, @NonNull ShapeRelativeLayout recentlyWatchItem, @NonNull TextView recentlyWatchNameText, @NonNull TextView recentlyWatchNumberText, @NonNull ShapeConstraintLayout rewardCashView, @NonNull RelativeLayout ingotsAnimationLayout, @NonNull RelativeLayout redPacketAnimationParentView, @NonNull ShapeLinearLayout topLayout, @NonNull ViewFlipper broadcastFlipper, @NonNull TextView cashGainText, @NonNull TextView yuanbaoGainText, @NonNull ShapeTextView openChestButton, @NonNull TextView redPacketNumberText, @NonNull ViewPager2 viewPager, @NonNull PAGView vipPagView) {
        // The root parameter is named rootView but stored as rootLayout, the field getRoot
        // returns.
        this.rootLayout = rootView;
        this.closeRecentlyWatchButton = closeRecentlyWatchButton;
        this.continueWatchButton = continueWatchButton;
        this.allClassifyButton = allClassifyButton;
        this.hotRankButton = hotRankButton;
        this.recordButton = recordButton;
        this.searchButton = searchButton;
        this.signInButton = signInButton;
        this.withdrawButton = withdrawButton;
        this.classifyMenuRecyclerView = classifyMenuRecyclerView;
        this.vipIconImage = vipIconImage;
        this.centerLocationImage = centerLocationImage;
        this.chestImage = chestImage;
        this.ingotsLocationImage = ingotsLocationImage;
        this.withdrawLeftImage = withdrawLeftImage;
        this.chestLayout = chestLayout;
        this.rbLayout = rbLayout;
        this.topMenuLayout = topMenuLayout;
        this.chestPagView = chestPagView;
        this.recentlyWatchImage = recentlyWatchImage;
        this.recentlyWatchItem = recentlyWatchItem;
        this.recentlyWatchNameText = recentlyWatchNameText;
        this.recentlyWatchNumberText = recentlyWatchNumberText;
        this.rewardCashView = rewardCashView;
        this.redPacketAnimationParentView = redPacketAnimationParentView;
        this.broadcastFlipper = broadcastFlipper;
        this.cashGainText = cashGainText;
        this.yuanbaoGainText = yuanbaoGainText;
        this.openChestButton = openChestButton;
        this.redPacketNumberText = redPacketNumberText;
        this.viewPager = viewPager;
        this.vipPagView = vipPagView;
        // Each of these final fields must be assigned exactly once on every constructor path, or
        // the class will not compile; a new field needs both a parameter and an assignment.
        this.withdrawLayout = withdrawLayout;
        this.searchImage = searchImage;
        this.iconSmallTheaterSingleMianSearchTrip = iconSmallTheaterSingleMianSearchTrip;
        this.centerYuanbaoImage = centerYuanbaoImage;
        this.yuanbaoLayout = yuanbaoLayout;
        this.ingotsAnimationLayout = ingotsAnimationLayout;
        this.topLayout = topLayout;
    }

    /**
     * Overrides ViewBinding's getRoot with a covariant ShapeConstraintLayout return, so callers
     * get the concrete root type without casting.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent, LayoutInflater does not
     * build layout params from the root element's layout attributes, so the caller sets them when
     * adding the root somewhere.
     */
    @NonNull
    public static FragmentSmallTheaterSingleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params for the root; attachToParent decides whether
     * the root is also added to it. If attachToParent is true, parent must be non-null, because
     * parent.addView is called on it.
     */
    @NonNull
    public static FragmentSmallTheaterSingleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return the
        // parent instead of the layout root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_small_theater_single_main, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view,
        // whatever the flag.
        if (attachToParent) {
            parent.addView(root);
        }
        // All ID checks happen in bind, so both inflate paths fail the same way when the layout
        // lacks a view.
        return bind(root);
    }

    /**
     * rootView must be the top view of this layout and a ShapeConstraintLayout. Lookups search
     * rootView and its descendants, and the final cast of rootView throws ClassCastException if
     * the root is a different type.
     */
    @NonNull
    public static FragmentSmallTheaterSingleMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the ID that failed and
        // can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the successful return and lands on the throw at
        // the end. That is the only path out of the method besides the return and a failed cast.
        missingId: {
            id = R.id.bt_close_recently_watch;
            // Only an absent view (null) takes the error path; a view found under this ID but of
            // an unrelated type throws ClassCastException here instead.
            LinearLayout closeRecentlyWatchButton = (LinearLayout) rootView.findViewById(id);
            if (closeRecentlyWatchButton == null) {
                break missingId;
            }

            id = R.id.bt_continue_watch;
            ShapeTextView continueWatchButton = (ShapeTextView) rootView.findViewById(id);
            if (continueWatchButton == null) {
                break missingId;
            }

            // The ID spelling here is used as it stands, so renaming the resource means changing
            // this reference as well.
            id = R.id.btn_all_classfiy;
            TextView allClassifyButton = (TextView) rootView.findViewById(id);
            if (allClassifyButton == null) {
                break missingId;
            }

            id = R.id.btn_hot_rank;
            ShapeLinearLayout hotRankButton = (ShapeLinearLayout) rootView.findViewById(id);
            if (hotRankButton == null) {
                break missingId;
            }

            id = R.id.btn_record;
            TextView recordButton = (TextView) rootView.findViewById(id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ShapeRelativeLayout searchButton = (ShapeRelativeLayout) rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.btn_sign_in;
            ShapeLinearLayout signInButton = (ShapeLinearLayout) rootView.findViewById(id);
            if (signInButton == null) {
                break missingId;
            }

            // This ID, with btn_withdrawl_right below, feeds two separate fields: a ShapeTextView
            // and a ShapeRelativeLayout.
            id = R.id.btn_withdrawl;
            ShapeTextView withdrawButton = (ShapeTextView) rootView.findViewById(id);
            if (withdrawButton == null) {
                break missingId;
            }

            // The field name withdrawLayout does not match the ID's wording; the cast checks only
            // the type, not the name.
            id = R.id.btn_withdrawl_right;
            ShapeRelativeLayout withdrawLayout = (ShapeRelativeLayout) rootView.findViewById(id);
            if (withdrawLayout == null) {
                break missingId;
            }

            // The RecyclerView is only located here; no adapter or layout manager is set in this
            // class.
            id = R.id.classifyMenuRecyclerView;
            RecyclerView classifyMenuRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (classifyMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.icon_search;
            ImageView searchImage = (ImageView) rootView.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.icon_small_theater_single_mian_search_trip;
            ImageView iconSmallTheaterSingleMianSearchTrip = (ImageView) rootView.findViewById(id);
            if (iconSmallTheaterSingleMianSearchTrip == null) {
                break missingId;
            }

            id = R.id.icon_vip_img_trip;
            ImageView vipIconImage = (ImageView) rootView.findViewById(id);
            if (vipIconImage == null) {
                break missingId;
            }

            id = R.id.img_center_location;
            ImageView centerLocationImage = (ImageView) rootView.findViewById(id);
            if (centerLocationImage == null) {
                break missingId;
            }

            id = R.id.img_center_yuanbao;
            ImageView centerYuanbaoImage = (ImageView) rootView.findViewById(id);
            if (centerYuanbaoImage == null) {
                break missingId;
            }

            id = R.id.img_chest;
            ImageView chestImage = (ImageView) rootView.findViewById(id);
            if (chestImage == null) {
                break missingId;
            }

            id = R.id.img_ingots_location;
            ImageView ingotsLocationImage = (ImageView) rootView.findViewById(id);
            if (ingotsLocationImage == null) {
                break missingId;
            }

            id = R.id.img_withdraw_left;
            ImageView withdrawLeftImage = (ImageView) rootView.findViewById(id);
            if (withdrawLeftImage == null) {
                break missingId;
            }

            id = R.id.ll_chest;
            LinearLayout chestLayout = (LinearLayout) rootView.findViewById(id);
            if (chestLayout == null) {
                break missingId;
            }

            id = R.id.ll_rb;
            LinearLayout rbLayout = (LinearLayout) rootView.findViewById(id);
            if (rbLayout == null) {
                break missingId;
            }

            id = R.id.ll_top_menu;
            LinearLayout topMenuLayout = (LinearLayout) rootView.findViewById(id);
            if (topMenuLayout == null) {
                break missingId;
            }

            id = R.id.ll_yuanbao;
            LinearLayout yuanbaoLayout = (LinearLayout) rootView.findViewById(id);
            if (yuanbaoLayout == null) {
                break missingId;
            }

            // Like vipPAGView at the end, this requires the view to be a PAGView; a plain View
            // under this ID would fail the cast.
            id = R.id.pag_chest;
            PAGView chestPagView = (PAGView) rootView.findViewById(id);
            if (chestPagView == null) {
                break missingId;
            }

            id = R.id.recently_watch_img;
            ImageView recentlyWatchImage = (ImageView) rootView.findViewById(id);
            if (recentlyWatchImage == null) {
                break missingId;
            }

            id = R.id.recently_watch_item;
            ShapeRelativeLayout recentlyWatchItem = (ShapeRelativeLayout) rootView.findViewById(id);
            if (recentlyWatchItem == null) {
                break missingId;
            }

            id = R.id.recently_watch_name;
            TextView recentlyWatchNameText = (TextView) rootView.findViewById(id);
            if (recentlyWatchNameText == null) {
                break missingId;
            }

            // The ID spelling here is used as it stands, so renaming the resource means changing
            // this reference as well.
            id = R.id.recently_watch_numer;
            TextView recentlyWatchNumberText = (TextView) rootView.findViewById(id);
            if (recentlyWatchNumberText == null) {
                break missingId;
            }

            id = R.id.reward_cash_view;
            ShapeConstraintLayout rewardCashView = (ShapeConstraintLayout) rootView.findViewById(id);
            if (rewardCashView == null) {
                break missingId;
            }

            // This and the next lookup fetch two RelativeLayout containers in the order their
            // parameters appear in the constructor call.
            id = R.id.rlt_ingots_animation_parent_view;
            RelativeLayout ingotsAnimationLayout = (RelativeLayout) rootView.findViewById(id);
            if (ingotsAnimationLayout == null) {
                break missingId;
            }

            id = R.id.rlt_red_packed_animation_parent_view;
            RelativeLayout redPacketAnimationParentView = (RelativeLayout) rootView.findViewById(id);
            if (redPacketAnimationParentView == null) {
                break missingId;
            }

            id = R.id.sl_top;
            ShapeLinearLayout topLayout = (ShapeLinearLayout) rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The ID has a tv_ prefix, but the view must be a ViewFlipper for the cast to succeed.
            id = R.id.tv_broadcast;
            ViewFlipper broadcastFlipper = (ViewFlipper) rootView.findViewById(id);
            if (broadcastFlipper == null) {
                break missingId;
            }

            id = R.id.tv_current_cash_gain;
            TextView cashGainText = (TextView) rootView.findViewById(id);
            if (cashGainText == null) {
                break missingId;
            }

            id = R.id.tv_current_yuanbao_gain;
            TextView yuanbaoGainText = (TextView) rootView.findViewById(id);
            if (yuanbaoGainText == null) {
                break missingId;
            }

            id = R.id.tv_open_chest;
            ShapeTextView openChestButton = (ShapeTextView) rootView.findViewById(id);
            if (openChestButton == null) {
                break missingId;
            }

            id = R.id.tv_redpacket_number;
            TextView redPacketNumberText = (TextView) rootView.findViewById(id);
            if (redPacketNumberText == null) {
                break missingId;
            }

            // ViewPager2 comes from AndroidX; no adapter is attached here.
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This is the last of the 38 lookups. Reaching the return means every earlier check
            // passed, so no constructor argument is null.
            id = R.id.vipPAGView;
            PAGView vipPagView = (PAGView) rootView.findViewById(id);
            if (vipPagView == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found. The argument list follows
            // the constructor's parameter order, not the order of lookups above, so the two must
            // be kept in step by hand.
            return new FragmentSmallTheaterSingleMainBinding((ShapeConstraintLayout) rootView, closeRecentlyWatchButton,
                    continueWatchButton, allClassifyButton, hotRankButton, recordButton, searchButton,
                    signInButton, withdrawButton, withdrawLayout, classifyMenuRecyclerView, searchImage,
                    iconSmallTheaterSingleMianSearchTrip, vipIconImage, centerLocationImage, centerYuanbaoImage, chestImage,
                    ingotsLocationImage, withdrawLeftImage, chestLayout, rbLayout, topMenuLayout, yuanbaoLayout,
                    chestPagView, recentlyWatchImage, recentlyWatchItem, recentlyWatchNameText, recentlyWatchNumberText, rewardCashView,
                    ingotsAnimationLayout, redPacketAnimationParentView, topLayout, broadcastFlipper, cashGainText,
                    yuanbaoGainText, openChestButton, redPacketNumberText, viewPager, vipPagView);
        }
        // For example, if the layout had no btn_record, the first four lookups succeed, the fifth
        // returns null, and id still equals R.id.btn_record. getResourceName then yields a string
        // of the form package:id/btn_record. Labels and local variables use separate namespaces,
        // so this variable can share the label's name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message names the first missing ID only; any later missing views show up
        // one at a time on later runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
