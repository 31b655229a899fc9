/*
 * Wraps the view tree of R.layout.fragment_open_vip and gives callers typed, final references to
 * its root RelativeLayout and 24 child views. Both inflate overloads end in bind, which is also
 * the entry point for a view inflated elsewhere. bind looks the ids up one at a time and stops at
 * the first that is absent, throwing a NullPointerException that names it. The private constructor
 * runs only after every lookup succeeds, so a returned binding never holds a null field. All
 * references come from the one tree passed to bind, and nothing changes after construction.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomRecyclerView;

public final class FragmentOpenVipBinding implements ViewBinding {
    /**
     * The outermost view is the same object that was passed to bind. It is private and reached
     * only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView agreeContent;
    @NonNull
    public final ImageView bgOpenVipTop;
    @NonNull
    public final ImageView btnAlipay;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ShapeLinearLayout btnPay;
    @NonNull
    public final ShapeTextView btnVipCustomer;
    @NonNull
    public final ImageView btnWx;
    @NonNull
    public final CheckBox checkAgree;
    @NonNull
    public final ShapeTextView countDownHour;
    @NonNull
    public final ShapeTextView countDownMinute;
    @NonNull
    public final TextView countDownPreferentialPrice;
    @NonNull
    public final LinearLayout countDownPreferentialPriceItem;
    @NonNull
    public final ShapeTextView countDownSecond;
    @NonNull
    public final ImageView iconWx;
    @NonNull
    public final ImageView iconZf;
    @NonNull
    public final LinearLayout onlyBuyTripItem;
    @NonNull
    public final TextView payNumber;
    @NonNull
    public final ShapeRelativeLayout rltAlipay;
    @NonNull
    public final ShapeRelativeLayout rltWx;
    @NonNull
    public final TextView tvOnlyBuyTrip;
    @NonNull
    public final TextView tvShowOnePrice;
    @NonNull
    public final CustomRecyclerView vipRecyclerView;

    /**
     * payMenuItem and topItem are declared after vipRecyclerView, but in the constructor and in
     * bind they sit between other views, so edits must keep all three orders in step.
     */
    @NonNull
    public final LinearLayout payMenuItem;

    @NonNull
    public final RelativeLayout topItem;

    /**
     * Private, so bind is the only way to build an instance. Parameters follow bind's lookup
     * order, not field order. Many share a type (TextView, ImageView, LinearLayout,
     * ShapeTextView), so swapping two arguments still compiles and silently binds the wrong views.
     */
    private FragmentOpenVipBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView agreeContent,
            @NonNull ImageView bgOpenVipTop, @NonNull ImageView btnAlipay, @NonNull ImageView btnBack,
            @NonNull ShapeLinearLayout btnPay, @NonNull ShapeTextView btnVipCustomer, @NonNull ImageView btnWx,
            @NonNull CheckBox checkAgree, @NonNull ShapeTextView countDownHour, @NonNull ShapeTextView countDownMinute,
            @NonNull TextView countDownPreferentialPrice, @NonNull LinearLayout countDownPreferentialPriceItem,
            @NonNull ShapeTextView countDownSecond, @NonNull ImageView iconWx, @NonNull ImageView iconZf,
            @NonNull LinearLayout onlyBuyTripItem, @NonNull LinearLayout payMenuItem, @NonNull TextView payNumber,
            @NonNull ShapeRelativeLayout rltAlipay, @NonNull ShapeRelativeLayout rltWx, @NonNull RelativeLayout topItem,
            @NonNull TextView tvOnlyBuyTrip, @NonNull TextView tvShowOnePrice,
            @NonNull CustomRecyclerView vipRecyclerView) {
        this.rootView = rootLayout;
        this.agreeContent = agreeContent;
        this.bgOpenVipTop = bgOpenVipTop;
        this.btnAlipay = btnAlipay;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.btnVipCustomer = btnVipCustomer;
        this.btnWx = btnWx;
        this.checkAgree = checkAgree;
        this.countDownHour = countDownHour;
        this.countDownMinute = countDownMinute;
        this.countDownPreferentialPrice = countDownPreferentialPrice;
        this.countDownPreferentialPriceItem = countDownPreferentialPriceItem;
        this.countDownSecond = countDownSecond;
        this.iconWx = iconWx;
        this.iconZf = iconZf;
        this.onlyBuyTripItem = onlyBuyTripItem;
        this.payNumber = payNumber;
        this.rltAlipay = rltAlipay;
        this.rltWx = rltWx;
        this.tvOnlyBuyTrip = tvOnlyBuyTrip;
        this.tvShowOnePrice = tvShowOnePrice;
        this.vipRecyclerView = vipRecyclerView;
        this.payMenuItem = payMenuItem;
        this.topItem = topItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's
     * layout_* attributes are dropped until it is added to a container.
     */
    @NonNull
    public static FragmentOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws a
     * NullPointerException. The inflater is always told not to attach, so parent only supplies
     * LayoutParams, and bind gets the inflated root rather than the parent.
     */
    @NonNull
    public static FragmentOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_open_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens first, so if bind then throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants. If a view is found but is of
     * another class, the assignment throws ClassCastException. The view itself must be a
     * RelativeLayout, or the cast in the return throws.
     */
    @NonNull
    public static FragmentOpenVipBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // Any break skips the return and falls through to the single throw below, so each lookup
        // needs only a null check. For example, if agree_content and bg_open_vip_top are found but
        // btn_alipay is not, id holds R.id.btn_alipay at the break, the message names it, and no
        // later ids are looked up.
        missingId: {
            // id must be set before each lookup. If it were set after the null check, a missing
            // view would be reported under the previous view's id.
            id = R.id.agree_content;
            TextView agreeContent;
            agreeContent = view.findViewById(R.id.agree_content);
            if (agreeContent == null) {
                break missingId;
            }

            id = R.id.bg_open_vip_top;
            ImageView bgOpenVipTop;
            bgOpenVipTop = view.findViewById(R.id.bg_open_vip_top);
            if (bgOpenVipTop == null) {
                break missingId;
            }

            id = R.id.btn_alipay;
            ImageView btnAlipay;
            btnAlipay = view.findViewById(R.id.btn_alipay);
            if (btnAlipay == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack;
            btnBack = view.findViewById(R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            ShapeLinearLayout btnPay;
            btnPay = view.findViewById(R.id.btn_pay);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_vip_customer;
            ShapeTextView btnVipCustomer;
            btnVipCustomer = view.findViewById(R.id.btn_vip_customer);
            if (btnVipCustomer == null) {
                break missingId;
            }

            id = R.id.btn_wx;
            ImageView btnWx;
            btnWx = view.findViewById(R.id.btn_wx);
            if (btnWx == null) {
                break missingId;
            }

            id = R.id.check_agree;
            CheckBox checkAgree;
            checkAgree = view.findViewById(R.id.check_agree);
            if (checkAgree == null) {
                break missingId;
            }

            id = R.id.count_down_hour;
            ShapeTextView countDownHour;
            countDownHour = view.findViewById(R.id.count_down_hour);
            if (countDownHour == null) {
                break missingId;
            }

            id = R.id.count_down_minute;
            ShapeTextView countDownMinute;
            countDownMinute = view.findViewById(R.id.count_down_minute);
            if (countDownMinute == null) {
                break missingId;
            }

            id = R.id.count_down_preferential_price;
            TextView countDownPreferentialPrice;
            countDownPreferentialPrice = view.findViewById(R.id.count_down_preferential_price);
            if (countDownPreferentialPrice == null) {
                break missingId;
            }

            id = R.id.count_down_preferential_price_item;
            LinearLayout countDownPreferentialPriceItem;
            countDownPreferentialPriceItem = view.findViewById(R.id.count_down_preferential_price_item);
            if (countDownPreferentialPriceItem == null) {
                break missingId;
            }

            id = R.id.count_down_second;
            ShapeTextView countDownSecond;
            countDownSecond = view.findViewById(R.id.count_down_second);
            if (countDownSecond == null) {
                break missingId;
            }

            id = R.id.icon_wx;
            ImageView iconWx;
            iconWx = view.findViewById(R.id.icon_wx);
            if (iconWx == null) {
                break missingId;
            }

            id = R.id.icon_zf;
            ImageView iconZf;
            iconZf = view.findViewById(R.id.icon_zf);
            if (iconZf == null) {
                break missingId;
            }

            id = R.id.only_buy_trip_item;
            LinearLayout onlyBuyTripItem;
            onlyBuyTripItem = view.findViewById(R.id.only_buy_trip_item);
            if (onlyBuyTripItem == null) {
                break missingId;
            }

            // pay_menu_item is checked between only_buy_trip_item and pay_number, matching its
            // position in the constructor call.
            id = R.id.pay_menu_item;
            LinearLayout payMenuItem;
            payMenuItem = view.findViewById(R.id.pay_menu_item);
            if (payMenuItem == null) {
                break missingId;
            }

            id = R.id.pay_number;
            TextView payNumber;
            payNumber = view.findViewById(R.id.pay_number);
            if (payNumber == null) {
                break missingId;
            }

            id = R.id.rlt_alipay;
            ShapeRelativeLayout rltAlipay;
            rltAlipay = view.findViewById(R.id.rlt_alipay);
            if (rltAlipay == null) {
                break missingId;
            }

            id = R.id.rlt_wx;
            ShapeRelativeLayout rltWx;
            rltWx = view.findViewById(R.id.rlt_wx);
            if (rltWx == null) {
                break missingId;
            }

            id = R.id.top_item;
            RelativeLayout topItem;
            topItem = view.findViewById(R.id.top_item);
            if (topItem == null) {
                break missingId;
            }

            id = R.id.tv_only_buy_trip;
            TextView tvOnlyBuyTrip;
            tvOnlyBuyTrip = view.findViewById(R.id.tv_only_buy_trip);
            if (tvOnlyBuyTrip == null) {
                break missingId;
            }

            id = R.id.tv_show_one_price;
            TextView tvShowOnePrice;
            tvShowOnePrice = view.findViewById(R.id.tv_show_one_price);
            if (tvShowOnePrice == null) {
                break missingId;
            }

            id = R.id.vipRecyclerView;
            CustomRecyclerView vipRecyclerView;
            vipRecyclerView = view.findViewById(R.id.vipRecyclerView);
            if (vipRecyclerView == null) {
                break missingId;
            }

            // Arguments are positional and must line up one-for-one with the constructor's
            // parameter list.
            return new FragmentOpenVipBinding((RelativeLayout) view, agreeContent, bgOpenVipTop, btnAlipay, btnBack,
                    btnPay, btnVipCustomer, btnWx, checkAgree, countDownHour, countDownMinute, countDownPreferentialPrice,
                    countDownPreferentialPriceItem, countDownSecond, iconWx, iconZf, onlyBuyTripItem, payMenuItem,
                    payNumber, rltAlipay, rltWx, topItem, tvOnlyBuyTrip, tvShowOnePrice, vipRecyclerView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message. Because it throws instead of returning, callers
        // never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
