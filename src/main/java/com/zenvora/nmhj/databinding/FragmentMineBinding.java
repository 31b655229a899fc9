/*
 * Wraps a view tree inflated from the fragment_mine layout and holds typed references to 31 child
 * views, so callers reach them without their own lookups. Control enters through either inflate
 * overload, which inflates the layout and hands the root to bind, or directly through bind for a
 * view tree that already exists. bind looks each child up by resource ID in a fixed order, stops
 * at the first one it cannot find and throws, and only calls the private constructor once every
 * lookup has succeeded. After that the binding holds its views in final fields and never changes
 * them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root to NestedScrollView, so the layout's top
   * element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeRelativeLayout btnCustomer;

  @NonNull
  public final ShapeTextView btnOpenVip;

  @NonNull
  public final RelativeLayout btnOpenVipTwo;

  /**
   * Typed as ShapeRelativeLayout here, so the element with ID btn_withdrawl in this layout must be
   * that class or one of its subclasses for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeRelativeLayout btnWithdrawl;

  @NonNull
  public final ImageView imgMineVipTrip;

  @NonNull
  public final ImageView imgPermanentVipTrip;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final RelativeLayout rltAboutUs;

  @NonNull
  public final RelativeLayout rltFeedback;

  @NonNull
  public final RelativeLayout rltLogoff;

  /**
   * Typed as ImageView even though the other rlt-prefixed fields are RelativeLayout; bind casts
   * whatever sits under rlt_logoff_line to ImageView.
   */
  @NonNull
  public final ImageView rltLogoffLine;

  @NonNull
  public final RelativeLayout rltOtherSetting;

  @NonNull
  public final RelativeLayout rltPrivacyClause;

  @NonNull
  public final RelativeLayout rltUserAgreement;

  @NonNull
  public final ShapeTextView tvLogOut;

  @NonNull
  public final TextView tvMinVipPrice;

  @NonNull
  public final TextView tvMineRedpacketNumber;

  @NonNull
  public final TextView tvMineRedpacketNumberTwo;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView vipExpireTime;

  @NonNull
  public final ImageView iconKf;

  @NonNull
  public final ImageView iconMineTopVip;

  @NonNull
  public final LinearLayout llNumberLeft;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final ShapeRelativeLayout rlTopRedpacket;

  @NonNull
  public final ImageView rltOtherSettingLine;

  @NonNull
  public final ShapeLinearLayout slltCenterLayout;

  @NonNull
  public final TextView tvVipTrip;

  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull ShapeRelativeLayout btnCustomer, @NonNull ShapeTextView btnOpenVip,
      @NonNull RelativeLayout btnOpenVipTwo, @NonNull ShapeRelativeLayout btnWithdrawl,
      @NonNull ImageView iconKf, @NonNull ImageView iconMineTopVip,
      @NonNull ImageView imgMineVipTrip, @NonNull ImageView imgPermanentVipTrip,
      @NonNull ImageView imgUserHead, @NonNull LinearLayout llNumberLeft,
      @NonNull LinearLayout llTopMenu, @NonNull RelativeLayout relatTop,
      @NonNull ShapeRelativeLayout rlTopRedpacket, @NonNull RelativeLayout rltAboutUs,
      @NonNull RelativeLayout rltFeedback, @NonNull RelativeLayout rltLogoff,
      @NonNull ImageView rltLogoffLine, @NonNull RelativeLayout rltOtherSetting,
      @NonNull ImageView rltOtherSettingLine, @NonNull RelativeLayout rltPrivacyClause,
      @NonNull RelativeLayout rltUserAgreement, @NonNull ShapeLinearLayout slltCenterLayout,
      @NonNull ShapeTextView tvLogOut,
      @NonNull TextView tvMinVipPrice, @NonNull TextView tvMineRedpacketNumber,
      @NonNull TextView tvMineRedpacketNumberTwo, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvVipTrip, @NonNull TextView vipExpireTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCustomer = btnCustomer;
    this.btnOpenVip = btnOpenVip;
    this.btnOpenVipTwo = btnOpenVipTwo;
    this.btnWithdrawl = btnWithdrawl;
    this.imgMineVipTrip = imgMineVipTrip;
    this.imgPermanentVipTrip = imgPermanentVipTrip;
    this.imgUserHead = imgUserHead;
    this.relatTop = relatTop;
    this.rltAboutUs = rltAboutUs;
    this.rltFeedback = rltFeedback;
    this.rltLogoff = rltLogoff;
    this.rltLogoffLine = rltLogoffLine;
    this.rltOtherSetting = rltOtherSetting;
    this.rltPrivacyClause = rltPrivacyClause;
    this.rltUserAgreement = rltUserAgreement;
    this.tvLogOut = tvLogOut;
    this.tvMinVipPrice = tvMinVipPrice;
    this.tvMineRedpacketNumber = tvMineRedpacketNumber;
    this.tvMineRedpacketNumberTwo = tvMineRedpacketNumberTwo;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.vipExpireTime = vipExpireTime;
    this.iconKf = iconKf;
    this.iconMineTopVip = iconMineTopVip;
    this.llNumberLeft = llNumberLeft;
    this.llTopMenu = llTopMenu;
    this.rlTopRedpacket = rlTopRedpacket;
    this.rltOtherSettingLine = rltOtherSettingLine;
    this.slltCenterLayout = slltCenterLayout;
    this.tvVipTrip = tvVipTrip;
  }

  /**
   * Returns the same root object that bind received, so adding it to a container or reading its
   * children affects the live view tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * left unattached; the caller must add it somewhere before it is shown.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet; the separate addView below then adds it only when requested, so
    // the returned root is always the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in bind throws while the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from fragment_mine, whether inflated here or elsewhere. Each ID
   * is searched with findViewById from rootView downward, and the type is forced by a cast, so a
   * view that exists under the right ID but has another class throws ClassCastException instead of
   * reaching the missing-view error below.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Every lookup either falls through to the next one or breaks out of this block; only reaching
    // the end of the block returns a binding, so code after the block runs only for a missing
    // view.
    missingId: {
      // Lookups run in alphabetical order of ID name; if several views are absent, only the first
      // one in this order is reported, and the later IDs are never searched.
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      ShapeRelativeLayout btnCustomer = (ShapeRelativeLayout) rootView.findViewById(id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      ShapeTextView btnOpenVip = (ShapeTextView) rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_open_vip_two;
      RelativeLayout btnOpenVipTwo = (RelativeLayout) rootView.findViewById(id);
      if (btnOpenVipTwo == null) {
        break missingId;
      }

      id = R.id.btn_withdrawl;
      ShapeRelativeLayout btnWithdrawl = (ShapeRelativeLayout) rootView.findViewById(id);
      if (btnWithdrawl == null) {
        break missingId;
      }

      id = R.id.icon_kf;
      ImageView iconKf = (ImageView) rootView.findViewById(id);
      if (iconKf == null) {
        break missingId;
      }

      id = R.id.icon_mine_top_vip;
      ImageView iconMineTopVip = (ImageView) rootView.findViewById(id);
      if (iconMineTopVip == null) {
        break missingId;
      }

      id = R.id.img_mine_vip_trip;
      ImageView imgMineVipTrip = (ImageView) rootView.findViewById(id);
      if (imgMineVipTrip == null) {
        break missingId;
      }

      id = R.id.img_permanent_vip_trip;
      ImageView imgPermanentVipTrip = (ImageView) rootView.findViewById(id);
      if (imgPermanentVipTrip == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = (ImageView) rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_number_left;
      LinearLayout llNumberLeft = (LinearLayout) rootView.findViewById(id);
      if (llNumberLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = (LinearLayout) rootView.findViewById(id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = (RelativeLayout) rootView.findViewById(id);
      if (relatTop == null) {
        break missingId;
      }

      id = R.id.rl_top_redpacket;
      ShapeRelativeLayout rlTopRedpacket = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rlTopRedpacket == null) {
        break missingId;
      }

      id = R.id.rlt_about_us;
      RelativeLayout rltAboutUs = (RelativeLayout) rootView.findViewById(id);
      if (rltAboutUs == null) {
        break missingId;
      }

      id = R.id.rlt_feedback;
      RelativeLayout rltFeedback = (RelativeLayout) rootView.findViewById(id);
      if (rltFeedback == null) {
        break missingId;
      }

      id = R.id.rlt_logoff;
      RelativeLayout rltLogoff = (RelativeLayout) rootView.findViewById(id);
      if (rltLogoff == null) {
        break missingId;
      }

      id = R.id.rlt_logoff_line;
      ImageView rltLogoffLine = (ImageView) rootView.findViewById(id);
      if (rltLogoffLine == null) {
        break missingId;
      }

      id = R.id.rlt_other_setting;
      RelativeLayout rltOtherSetting = (RelativeLayout) rootView.findViewById(id);
      if (rltOtherSetting == null) {
        break missingId;
      }

      id = R.id.rlt_other_setting_line;
      ImageView rltOtherSettingLine = (ImageView) rootView.findViewById(id);
      if (rltOtherSettingLine == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_clause;
      RelativeLayout rltPrivacyClause = (RelativeLayout) rootView.findViewById(id);
      if (rltPrivacyClause == null) {
        break missingId;
      }

      id = R.id.rlt_user_agreement;
      RelativeLayout rltUserAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rltUserAgreement == null) {
        break missingId;
      }

      id = R.id.sllt_center_layout;
      ShapeLinearLayout slltCenterLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (slltCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      ShapeTextView tvLogOut = (ShapeTextView) rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_min_vip_price;
      TextView tvMinVipPrice = (TextView) rootView.findViewById(id);
      if (tvMinVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_mine_redpacket_number;
      TextView tvMineRedpacketNumber = (TextView) rootView.findViewById(id);
      if (tvMineRedpacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_mine_redpacket_number_two;
      TextView tvMineRedpacketNumberTwo = (TextView) rootView.findViewById(id);
      if (tvMineRedpacketNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_trip;
      TextView tvVipTrip = (TextView) rootView.findViewById(id);
      if (tvVipTrip == null) {
        break missingId;
      }

      id = R.id.vip_expireTime;
      TextView vipExpireTime = (TextView) rootView.findViewById(id);
      if (vipExpireTime == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a wrong root type is found only once
      // every child has been located.
      return new FragmentMineBinding((NestedScrollView) rootView, adContainer, btnCustomer,
          btnOpenVip, btnOpenVipTwo, btnWithdrawl, iconKf, iconMineTopVip, imgMineVipTrip,
          imgPermanentVipTrip, imgUserHead, llNumberLeft, llTopMenu, relatTop,
          rlTopRedpacket, rltAboutUs, rltFeedback, rltLogoff, rltLogoffLine, rltOtherSetting,
          rltOtherSettingLine, rltPrivacyClause, rltUserAgreement, slltCenterLayout, tvLogOut,
          tvMinVipPrice, tvMineRedpacketNumber, tvMineRedpacketNumberTwo, tvUserId, tvUserName,
          tvVipTrip, vipExpireTime);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name; for example,
    // if btn_customer is absent, id still holds R.id.btn_customer from its assignment and the
    // message reads "Missing required view with ID: " followed by that package's
    // ":id/btn_customer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
