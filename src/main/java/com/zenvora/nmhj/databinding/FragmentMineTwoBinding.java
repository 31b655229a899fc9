/*
 * Binds the fragment_mine_two layout to a holder of 36 typed child views, including a
 * RecyclerView, so callers reach each view through a field instead of searching the tree. Both
 * inflate overloads inflate the layout and pass the root to bind; bind can also be called on its
 * own with a tree inflated elsewhere. bind searches for the IDs one at a time in a fixed order and
 * throws on the first absent one, so a binding is constructed only when all views are present. The
 * references are final and never reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentMineTwoBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot; bind casts the incoming root to NestedScrollView, so the
   * layout must use that element at its top.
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
   * A ShapeLinearLayout in this layout, so the btn_withdrawl element here has to be that class or
   * bind fails on its cast.
   */
  @NonNull
  public final ShapeLinearLayout btnWithdrawl;

  @NonNull
  public final ImageView imgMineVipTrip;

  @NonNull
  public final ImageView imgPermanentVipTrip;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final RelativeLayout relatTop;

  /**
   * The rlt-prefixed containers in this layout are LinearLayout, not RelativeLayout, so swapping
   * an element's class in fragment_mine_two has to be matched by the field type here and the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout rltAboutUs;

  @NonNull
  public final LinearLayout rltFeedback;

  @NonNull
  public final LinearLayout rltLogoff;

  @NonNull
  public final ImageView rltLogoffLine;

  @NonNull
  public final LinearLayout rltOtherSetting;

  @NonNull
  public final LinearLayout rltPrivacyClause;

  @NonNull
  public final LinearLayout rltUserAgreement;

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

  /**
   * Only the RecyclerView in this binding; it is looked up by the mixed-case ID
   * watchRecordRecyclerView, which must match the layout's ID exactly.
   */
  @NonNull
  public final RecyclerView watchRecordRecyclerView;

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
  public final ShapeRelativeLayout slMineMenu;

  @NonNull
  public final ShapeLinearLayout slRecord;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Unlike the two following title views, this one is a ShapeTextView, so the tv_title1 element
   * must have that class.
   */
  @NonNull
  public final ShapeTextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvVipTrip;

  /**
   * Called only from bind once all 36 lookups succeeded. Parameter order follows the alphabetical
   * ID order of the lookups, not the field declaration order, so assignments go by name; many
   * parameters share LinearLayout, ImageView or TextView, and a reordering in the call from bind
   * would compile yet put views in the wrong fields.
   */
  private FragmentMineTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull ShapeRelativeLayout btnCustomer,
      @NonNull ShapeTextView btnOpenVip, @NonNull RelativeLayout btnOpenVipTwo,
      @NonNull ShapeLinearLayout btnWithdrawl, @NonNull ImageView iconKf,
      @NonNull ImageView iconMineTopVip, @NonNull ImageView imgMineVipTrip,
      @NonNull ImageView imgPermanentVipTrip, @NonNull ImageView imgUserHead,
      @NonNull LinearLayout llNumberLeft, @NonNull LinearLayout llTopMenu,
      @NonNull RelativeLayout relatTop, @NonNull ShapeRelativeLayout rlTopRedpacket,
      @NonNull LinearLayout rltAboutUs, @NonNull LinearLayout rltFeedback,
      @NonNull LinearLayout rltLogoff, @NonNull ImageView rltLogoffLine,
      @NonNull LinearLayout rltOtherSetting, @NonNull LinearLayout rltPrivacyClause,
      @NonNull LinearLayout rltUserAgreement, @NonNull ShapeRelativeLayout slMineMenu,
      @NonNull ShapeLinearLayout slRecord, @NonNull ShapeTextView tvLogOut,
      @NonNull TextView tvMinVipPrice, @NonNull TextView tvMineRedpacketNumber,
      @NonNull TextView tvMineRedpacketNumberTwo, @NonNull TextView tvMineTitle,
      @NonNull ShapeTextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvVipTrip,
      @NonNull TextView vipExpireTime, @NonNull RecyclerView watchRecordRecyclerView) {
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
    this.watchRecordRecyclerView = watchRecordRecyclerView;
    this.iconKf = iconKf;
    this.iconMineTopVip = iconMineTopVip;
    this.llNumberLeft = llNumberLeft;
    this.llTopMenu = llTopMenu;
    this.rlTopRedpacket = rlTopRedpacket;
    this.slMineMenu = slMineMenu;
    this.slRecord = slRecord;
    this.tvMineTitle = tvMineTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVipTrip = tvVipTrip;
  }

  /**
   * Hands back the same root view that was given to bind; changes to it act on the displayed tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller has to place it.
   */
  @NonNull
  public static FragmentMineTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params; attachToRoot
    // stays false so the returned view is the layout root itself, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_mine_two, parent, false);
    // With attachToParent true, a null parent fails here, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a required view is missing the exception comes after
    // the root may already be attached.
    return bind(root);
  }

  /**
   * Accepts any view tree built from fragment_mine_two. Each ID is found with findViewById below
   * rootView and cast to a fixed class; a view with the right ID but another class throws
   * ClassCastException, while an absent view ends up in the missing-ID path below.
   */
  @NonNull
  public static FragmentMineTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // A labeled block is used as an early exit: any null lookup breaks out with id still holding
    // that lookup's ID, and only a complete pass reaches the return at the end.
    missingId: {
      // IDs are tried in alphabetical order of their names, so when more than one is absent the
      // one reported is the first in this order and the rest are never searched.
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
      ShapeLinearLayout btnWithdrawl = (ShapeLinearLayout) rootView.findViewById(id);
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
      LinearLayout rltAboutUs = (LinearLayout) rootView.findViewById(id);
      if (rltAboutUs == null) {
        break missingId;
      }

      id = R.id.rlt_feedback;
      LinearLayout rltFeedback = (LinearLayout) rootView.findViewById(id);
      if (rltFeedback == null) {
        break missingId;
      }

      id = R.id.rlt_logoff;
      LinearLayout rltLogoff = (LinearLayout) rootView.findViewById(id);
      if (rltLogoff == null) {
        break missingId;
      }

      id = R.id.rlt_logoff_line;
      ImageView rltLogoffLine = (ImageView) rootView.findViewById(id);
      if (rltLogoffLine == null) {
        break missingId;
      }

      id = R.id.rlt_other_setting;
      LinearLayout rltOtherSetting = (LinearLayout) rootView.findViewById(id);
      if (rltOtherSetting == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_clause;
      LinearLayout rltPrivacyClause = (LinearLayout) rootView.findViewById(id);
      if (rltPrivacyClause == null) {
        break missingId;
      }

      id = R.id.rlt_user_agreement;
      LinearLayout rltUserAgreement = (LinearLayout) rootView.findViewById(id);
      if (rltUserAgreement == null) {
        break missingId;
      }

      id = R.id.sl_mine_menu;
      ShapeRelativeLayout slMineMenu = (ShapeRelativeLayout) rootView.findViewById(id);
      if (slMineMenu == null) {
        break missingId;
      }

      id = R.id.sl_record;
      ShapeLinearLayout slRecord = (ShapeLinearLayout) rootView.findViewById(id);
      if (slRecord == null) {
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

      id = R.id.tv_mine_title;
      TextView tvMineTitle = (TextView) rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      ShapeTextView tvTitle1 = (ShapeTextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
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

      // Last lookup; because of the alphabetical order the mixed-case names vip_expireTime and
      // watchRecordRecyclerView come after all the tv_ IDs.
      id = R.id.watchRecordRecyclerView;
      RecyclerView watchRecordRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (watchRecordRecyclerView == null) {
        break missingId;
      }

      // The cast of the root to NestedScrollView happens only here, after every child was found,
      // so a wrong root type is reported only once all 36 children exist.
      return new FragmentMineTwoBinding((NestedScrollView) rootView, adContainer, btnCustomer,
          btnOpenVip, btnOpenVipTwo, btnWithdrawl, iconKf, iconMineTopVip, imgMineVipTrip,
          imgPermanentVipTrip, imgUserHead, llNumberLeft, llTopMenu, relatTop,
          rlTopRedpacket, rltAboutUs, rltFeedback, rltLogoff, rltLogoffLine, rltOtherSetting,
          rltPrivacyClause, rltUserAgreement, slMineMenu, slRecord, tvLogOut, tvMinVipPrice,
          tvMineRedpacketNumber, tvMineRedpacketNumberTwo, tvMineTitle, tvTitle1, tvTitle2,
          tvTitle3, tvUserId, tvUserName, tvVipTrip, vipExpireTime, watchRecordRecyclerView);
    }
    // Resolves the numeric ID to its "package:type/entry" name for the message; for example, if
    // only sl_record is absent, every lookup up to sl_mine_menu succeeds, id is left at
    // R.id.sl_record, and the exception text ends with ":id/sl_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
