/*
 * Holds typed references to the 47 child views of the fragment_small_theater_single_main_two
 * layout, so callers never look them up by id themselves. One of the two inflate methods builds
 * the view tree and passes its root to bind. bind finds each child by resource id, stops at the
 * first one that is absent, and otherwise hands all of them, in parameter order, to the private
 * constructor. Because bind is the only way to create an instance, every field is filled before
 * any caller sees the object, and a layout lacking a listed id fails at once with that id's
 * resource name. getRoot returns the root view with its concrete ShapeConstraintLayout type.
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
 * All fields are final and set once, in the constructor. The binding only references the views;
 * they still belong to the tree under rootView, and the binding adds no behaviour of its own
 * beyond lookup.
 */
public final class FragmentSmallTheaterSingleMainTwoBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ShapeConstraintLayout. It is reachable only through getRoot.
     * It is separate from rewardCashView, which has the same type but is a child found by id.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final LinearLayout btCloseRecentlyWatch;
    @NonNull
    public final ShapeTextView btContinueWatch;
    @NonNull
    public final TextView btnAllClassfiy;
    @NonNull
    public final ShapeLinearLayout btnHotRank;
    @NonNull
    public final TextView btnRecord;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ShapeLinearLayout btnSignIn;
    @NonNull
    public final ShapeTextView btnWithdrawl;
    @NonNull
    public final RecyclerView classifyMenuRecyclerView;
    @NonNull
    public final ImageView iconVipImgTrip;
    @NonNull
    public final ImageView imgCenterLocation;
    @NonNull
    public final ImageView imgChest;
    @NonNull
    public final ImageView imgIngotsLocation;
    @NonNull
    public final ImageView imgSignIn;
    @NonNull
    public final ImageView imgWithdrawLeft;
    @NonNull
    public final LinearLayout llChest;
    @NonNull
    public final LinearLayout llRb;
    @NonNull
    public final LinearLayout llTopMenu;
    @NonNull
    public final LinearLayout llVideoTj;
    @NonNull
    public final LinearLayout llVideoTx;
    @NonNull
    public final LinearLayout llVideoZj;
    @NonNull
    public final LinearLayout llVideoZq;
    /**
     * Like vipPAGView, this is a PAGView rather than an ImageView, so it is driven through the
     * PAGView API, not through image setters.
     */
    @NonNull
    public final PAGView pagChest;
    @NonNull
    public final ImageView recentlyWatchImg;
    @NonNull
    public final RelativeLayout recentlyWatchItem;
    @NonNull
    public final TextView recentlyWatchName;
    @NonNull
    public final TextView recentlyWatchNumer;
    @NonNull
    public final ShapeConstraintLayout rewardCashView;
    @NonNull
    public final RelativeLayout rltRedPackedAnimationParentView;
    /**
     * Despite the tv prefix, this is looked up and stored as a ViewFlipper, so TextView methods
     * are not available on it.
     */
    @NonNull
    public final ViewFlipper tvBroadcast;
    @NonNull
    public final TextView tvCurrentCashGain;
    @NonNull
    public final TextView tvCurrentYuanbaoGain;
    @NonNull
    public final TextView tvOpenChest;
    @NonNull
    public final TextView tvRedpacketNumber;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final PAGView vipPAGView;

    /**
     * These fields are declared apart from the earlier ones and in another order than the
     * constructor's parameters. Declaration order has no effect, because the constructor assigns
     * each field by name.
     */
    @NonNull
    public final ShapeRelativeLayout btnWithdrawlRight;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final ImageView iconSmallTheaterSingleMianSearchTrip;

    @NonNull
    public final ImageView imgCenterYuanbao;

    @NonNull
    public final LinearLayout llVideoRecommed;

    @NonNull
    public final LinearLayout llYuanbao;

    @NonNull
    public final RelativeLayout rltIngotsAnimationParentView;

    @NonNull
    public final ShapeLinearLayout slTop;

    @NonNull
    public final TextView btnJoinGroup;

    @NonNull
    public final TextView btnCopyWx;

    @NonNull
    public final TextView btnCopyQq;

    /**
     * Parameters follow the order in which bind passes its locals. Many neighbours share a type
     * (ImageView, LinearLayout, TextView), so swapping two of them still compiles but binds each
     * field to the other's view. Keep this list and bind's call in step when adding or removing a
     * view. The constructor is private, so only bind creates instances.
     */
    private FragmentSmallTheaterSingleMainTwoBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull LinearLayout btCloseRecentlyWatch,
            @NonNull ShapeTextView btContinueWatch, @NonNull TextView btnAllClassfiy,
            @NonNull ShapeLinearLayout btnHotRank, @NonNull TextView btnRecord,
            @NonNull ImageView btnSearch, @NonNull ShapeLinearLayout btnSignIn,
            @NonNull ShapeTextView btnWithdrawl, @NonNull ShapeRelativeLayout btnWithdrawlRight,
            @NonNull RecyclerView classifyMenuRecyclerView, @NonNull ImageView iconSearch,
            @NonNull ImageView iconSmallTheaterSingleMianSearchTrip, @NonNull ImageView iconVipImgTrip,
            @NonNull ImageView imgCenterLocation, @NonNull ImageView imgCenterYuanbao,
            @NonNull ImageView imgChest, @NonNull ImageView imgIngotsLocation,
            @NonNull ImageView imgSignIn, @NonNull ImageView imgWithdrawLeft,
            @NonNull LinearLayout llChest, @NonNull LinearLayout llRb,
            @NonNull LinearLayout llTopMenu, @NonNull LinearLayout llVideoRecommed,
            @NonNull LinearLayout llVideoTj, @NonNull LinearLayout llVideoTx,
            @NonNull LinearLayout llVideoZj, @NonNull LinearLayout llVideoZq,
            @NonNull LinearLayout llYuanbao, @NonNull PAGView pagChest,
            @NonNull ImageView recentlyWatchImg, @NonNull RelativeLayout recentlyWatchItem,
            @NonNull TextView recentlyWatchName, @NonNull TextView recentlyWatchNumer,
            @NonNull ShapeConstraintLayout rewardCashView, @NonNull RelativeLayout rltIngotsAnimationParentView,
            @NonNull RelativeLayout rltRedPackedAnimationParentView, @NonNull ShapeLinearLayout slTop,
            @NonNull ViewFlipper tvBroadcast, @NonNull TextView tvCurrentCashGain,
            @NonNull TextView tvCurrentYuanbaoGain, @NonNull TextView tvOpenChest,
            @NonNull TextView tvRedpacketNumber, @NonNull ViewPager2 viewPager,
            @NonNull PAGView vipPAGView, @NonNull TextView btnJoinGroup, @NonNull TextView btnCopyWx,
            @NonNull TextView btnCopyQq) {
        // Each line only copies a parameter. No null check is done here, because bind has already
        // rejected every null before it calls the constructor.
        this.rootView = rootView;
        this.btCloseRecentlyWatch = btCloseRecentlyWatch;
        this.btContinueWatch = btContinueWatch;
        this.btnAllClassfiy = btnAllClassfiy;
        this.btnHotRank = btnHotRank;
        this.btnRecord = btnRecord;
        this.btnSearch = btnSearch;
        this.btnSignIn = btnSignIn;
        this.btnWithdrawl = btnWithdrawl;
        this.classifyMenuRecyclerView = classifyMenuRecyclerView;
        this.iconVipImgTrip = iconVipImgTrip;
        this.imgCenterLocation = imgCenterLocation;
        this.imgChest = imgChest;
        this.imgIngotsLocation = imgIngotsLocation;
        this.imgSignIn = imgSignIn;
        this.imgWithdrawLeft = imgWithdrawLeft;
        this.llChest = llChest;
        this.llRb = llRb;
        this.llTopMenu = llTopMenu;
        this.llVideoTj = llVideoTj;
        this.llVideoTx = llVideoTx;
        this.llVideoZj = llVideoZj;
        this.llVideoZq = llVideoZq;
        this.pagChest = pagChest;
        this.recentlyWatchImg = recentlyWatchImg;
        this.recentlyWatchItem = recentlyWatchItem;
        this.recentlyWatchName = recentlyWatchName;
        this.recentlyWatchNumer = recentlyWatchNumer;
        this.rewardCashView = rewardCashView;
        this.rltRedPackedAnimationParentView = rltRedPackedAnimationParentView;
        this.tvBroadcast = tvBroadcast;
        this.tvCurrentCashGain = tvCurrentCashGain;
        this.tvCurrentYuanbaoGain = tvCurrentYuanbaoGain;
        this.tvOpenChest = tvOpenChest;
        this.tvRedpacketNumber = tvRedpacketNumber;
        this.viewPager = viewPager;
        this.vipPAGView = vipPAGView;
        // The later fields are assigned after the first group. The order is free, since no
        // assignment reads another field.
        this.btnWithdrawlRight = btnWithdrawlRight;
        this.iconSearch = iconSearch;
        this.iconSmallTheaterSingleMianSearchTrip = iconSmallTheaterSingleMianSearchTrip;
        this.imgCenterYuanbao = imgCenterYuanbao;
        this.llVideoRecommed = llVideoRecommed;
        this.llYuanbao = llYuanbao;
        this.rltIngotsAnimationParentView = rltIngotsAnimationParentView;
        this.slTop = slTop;
        this.btnJoinGroup = btnJoinGroup;
        this.btnCopyWx = btnCopyWx;
        this.btnCopyQq = btnCopyQq;
    }

    /**
     * Takes an already inflated tree and checks that each of the 47 required children is present.
     * findViewById searches the root and its descendants, so a child may sit at any depth. Each
     * call builds a new binding, so binding the same root twice gives two objects that refer to
     * the same views. A view found under an id but of another class fails with ClassCastException
     * at its local's assignment, because findViewById's generic result is cast to that type. The
     * root itself is cast only at the end, after every lookup has succeeded.
     */
    @NonNull
    public static FragmentSmallTheaterSingleMainTwoBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first one missing leaves the block with its id.
        int id;
        // A break leaves this block with id still set to the id just tried. The normal path
        // returns from inside the block, so the code after it runs only after a break. The label
        // and the String local of the same name below do not clash, because Java keeps labels in
        // their own namespace.
        missingId: {
            id = R.id.bt_close_recently_watch;
            LinearLayout btCloseRecentlyWatch = rootView.findViewById(id);
            if (btCloseRecentlyWatch == null) {
                break missingId;
            }

            // Worked case: if bt_close_recently_watch was found but bt_continue_watch is absent,
            // id is left at R.id.bt_continue_watch when the break runs. The error then names that
            // id, and none of the 45 later views is looked up.
            id = R.id.bt_continue_watch;
            ShapeTextView btContinueWatch = rootView.findViewById(id);
            if (btContinueWatch == null) {
                break missingId;
            }

            id = R.id.btn_all_classfiy;
            TextView btnAllClassfiy = rootView.findViewById(id);
            if (btnAllClassfiy == null) {
                break missingId;
            }

            id = R.id.btn_hot_rank;
            ShapeLinearLayout btnHotRank = rootView.findViewById(id);
            if (btnHotRank == null) {
                break missingId;
            }

            id = R.id.btn_record;
            TextView btnRecord = rootView.findViewById(id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_sign_in;
            ShapeLinearLayout btnSignIn = rootView.findViewById(id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btn_withdrawl;
            ShapeTextView btnWithdrawl = rootView.findViewById(id);
            if (btnWithdrawl == null) {
                break missingId;
            }

            id = R.id.btn_withdrawl_right;
            ShapeRelativeLayout btnWithdrawlRight = rootView.findViewById(id);
            if (btnWithdrawlRight == null) {
                break missingId;
            }

            // Resource ids are matched exactly as written in the layout, so this camelCase id and
            // the snake_case ones around it must keep their spelling in the XML.
            id = R.id.classifyMenuRecyclerView;
            RecyclerView classifyMenuRecyclerView = rootView.findViewById(id);
            if (classifyMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.icon_search;
            ImageView iconSearch = rootView.findViewById(id);
            if (iconSearch == null) {
                break missingId;
            }

            id = R.id.icon_small_theater_single_mian_search_trip;
            ImageView iconSmallTheaterSingleMianSearchTrip = rootView.findViewById(id);
            if (iconSmallTheaterSingleMianSearchTrip == null) {
                break missingId;
            }

            id = R.id.icon_vip_img_trip;
            ImageView iconVipImgTrip = rootView.findViewById(id);
            if (iconVipImgTrip == null) {
                break missingId;
            }

            id = R.id.img_center_location;
            ImageView imgCenterLocation = rootView.findViewById(id);
            if (imgCenterLocation == null) {
                break missingId;
            }

            id = R.id.img_center_yuanbao;
            ImageView imgCenterYuanbao = rootView.findViewById(id);
            if (imgCenterYuanbao == null) {
                break missingId;
            }

            id = R.id.img_chest;
            ImageView imgChest = rootView.findViewById(id);
            if (imgChest == null) {
                break missingId;
            }

            id = R.id.img_ingots_location;
            ImageView imgIngotsLocation = rootView.findViewById(id);
            if (imgIngotsLocation == null) {
                break missingId;
            }

            id = R.id.img_sign_in;
            ImageView imgSignIn = rootView.findViewById(id);
            if (imgSignIn == null) {
                break missingId;
            }

            id = R.id.img_withdraw_left;
            ImageView imgWithdrawLeft = rootView.findViewById(id);
            if (imgWithdrawLeft == null) {
                break missingId;
            }

            id = R.id.ll_chest;
            LinearLayout llChest = rootView.findViewById(id);
            if (llChest == null) {
                break missingId;
            }

            id = R.id.ll_rb;
            LinearLayout llRb = rootView.findViewById(id);
            if (llRb == null) {
                break missingId;
            }

            id = R.id.ll_top_menu;
            LinearLayout llTopMenu = rootView.findViewById(id);
            if (llTopMenu == null) {
                break missingId;
            }

            id = R.id.ll_video_recommed;
            LinearLayout llVideoRecommed = rootView.findViewById(id);
            if (llVideoRecommed == null) {
                break missingId;
            }

            id = R.id.ll_video_tj;
            LinearLayout llVideoTj = rootView.findViewById(id);
            if (llVideoTj == null) {
                break missingId;
            }

            id = R.id.ll_video_tx;
            LinearLayout llVideoTx = rootView.findViewById(id);
            if (llVideoTx == null) {
                break missingId;
            }

            id = R.id.ll_video_zj;
            LinearLayout llVideoZj = rootView.findViewById(id);
            if (llVideoZj == null) {
                break missingId;
            }

            id = R.id.ll_video_zq;
            LinearLayout llVideoZq = rootView.findViewById(id);
            if (llVideoZq == null) {
                break missingId;
            }

            id = R.id.ll_yuanbao;
            LinearLayout llYuanbao = rootView.findViewById(id);
            if (llYuanbao == null) {
                break missingId;
            }

            id = R.id.pag_chest;
            PAGView pagChest = rootView.findViewById(id);
            if (pagChest == null) {
                break missingId;
            }

            id = R.id.recently_watch_img;
            ImageView recentlyWatchImg = rootView.findViewById(id);
            if (recentlyWatchImg == null) {
                break missingId;
            }

            id = R.id.recently_watch_item;
            RelativeLayout recentlyWatchItem = rootView.findViewById(id);
            if (recentlyWatchItem == null) {
                break missingId;
            }

            id = R.id.recently_watch_name;
            TextView recentlyWatchName = rootView.findViewById(id);
            if (recentlyWatchName == null) {
                break missingId;
            }

            id = R.id.recently_watch_numer;
            TextView recentlyWatchNumer = rootView.findViewById(id);
            if (recentlyWatchNumer == null) {
                break missingId;
            }

            id = R.id.reward_cash_view;
            // This is a child view found by id, even though it has the same type as the root, and
            // it is stored apart from rootView.
            ShapeConstraintLayout rewardCashView = rootView.findViewById(id);
            if (rewardCashView == null) {
                break missingId;
            }

            id = R.id.rlt_ingots_animation_parent_view;
            RelativeLayout rltIngotsAnimationParentView = rootView.findViewById(id);
            if (rltIngotsAnimationParentView == null) {
                break missingId;
            }

            id = R.id.rlt_red_packed_animation_parent_view;
            RelativeLayout rltRedPackedAnimationParentView = rootView.findViewById(id);
            if (rltRedPackedAnimationParentView == null) {
                break missingId;
            }

            id = R.id.sl_top;
            ShapeLinearLayout slTop = rootView.findViewById(id);
            if (slTop == null) {
                break missingId;
            }

            // The lookup declares ViewFlipper, so the layout element with this id must be a
            // ViewFlipper or subclass. Otherwise the assignment throws ClassCastException, not the
            // missing-view error.
            id = R.id.tv_broadcast;
            ViewFlipper tvBroadcast = rootView.findViewById(id);
            if (tvBroadcast == null) {
                break missingId;
            }

            id = R.id.tv_current_cash_gain;
            TextView tvCurrentCashGain = rootView.findViewById(id);
            if (tvCurrentCashGain == null) {
                break missingId;
            }

            id = R.id.tv_current_yuanbao_gain;
            TextView tvCurrentYuanbaoGain = rootView.findViewById(id);
            if (tvCurrentYuanbaoGain == null) {
                break missingId;
            }

            id = R.id.tv_open_chest;
            TextView tvOpenChest = rootView.findViewById(id);
            if (tvOpenChest == null) {
                break missingId;
            }

            id = R.id.tv_redpacket_number;
            TextView tvRedpacketNumber = rootView.findViewById(id);
            if (tvRedpacketNumber == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vipPAGView;
            PAGView vipPAGView = rootView.findViewById(id);
            if (vipPAGView == null) {
                break missingId;
            }

            // The last three lookups come after vipPAGView, matching their place at the end of the
            // constructor's parameters rather than the alphabetical run above. Their position
            // matters only for which id is reported when several are missing.
            id = R.id.btn_join_group;
            TextView btnJoinGroup = rootView.findViewById(id);
            if (btnJoinGroup == null) {
                break missingId;
            }

            id = R.id.btn_copy_wx;
            TextView btnCopyWx = rootView.findViewById(id);
            if (btnCopyWx == null) {
                break missingId;
            }

            id = R.id.btn_copy_qq;
            TextView btnCopyQq = rootView.findViewById(id);
            if (btnCopyQq == null) {
                break missingId;
            }

            // Reached only when all 47 lookups returned non-null. The cast throws
            // ClassCastException if the layout's top element is not a ShapeConstraintLayout.
            // Argument order must match the constructor's parameters one for one.
            return new FragmentSmallTheaterSingleMainTwoBinding((ShapeConstraintLayout) rootView,
                    btCloseRecentlyWatch, btContinueWatch, btnAllClassfiy, btnHotRank, btnRecord,
                    btnSearch, btnSignIn, btnWithdrawl, btnWithdrawlRight, classifyMenuRecyclerView,
                    iconSearch, iconSmallTheaterSingleMianSearchTrip, iconVipImgTrip, imgCenterLocation,
                    imgCenterYuanbao, imgChest, imgIngotsLocation, imgSignIn, imgWithdrawLeft,
                    llChest, llRb, llTopMenu, llVideoRecommed, llVideoTj, llVideoTx, llVideoZj,
                    llVideoZq, llYuanbao, pagChest, recentlyWatchImg, recentlyWatchItem, recentlyWatchName,
                    recentlyWatchNumer, rewardCashView, rltIngotsAnimationParentView, rltRedPackedAnimationParentView,
                    slTop, tvBroadcast, tvCurrentCashGain, tvCurrentYuanbaoGain, tvOpenChest,
                    tvRedpacketNumber, viewPager, vipPAGView, btnJoinGroup, btnCopyWx, btnCopyQq);
        }
        // getResourceName returns the fully qualified form package:type/entry. For example, when
        // ll_chest is the first missing view, the message ends in id/ll_chest.
        String missingId = rootView.getResources().getResourceName(id);
        // A caller of bind or either inflate method gets this exception with the id's name, never
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSmallTheaterSingleMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmallTheaterSingleMainTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call always inflates with attachToRoot false. With true, LayoutInflater returns the
        // parent rather than the new root, and bind would then search and cast the parent. Passing
        // parent still lets it produce LayoutParams for the root, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_small_theater_single_main_two, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException. The root is added before bind runs, so if bind then throws for a
        // missing view, the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding built from the inflated root, so the inflated tree and the binding's
        // fields always describe the same views.
        return bind(root);
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        // Declared with the narrower ShapeConstraintLayout return type, a covariant override of
        // ViewBinding's View-returning method. Callers get the shape-layout methods without a
        // cast.
        return rootView;
    }
}
