/*
 * Gives typed access to a settings screen layout, twenty views in all under a LinearLayout root.
 * It holds a header with a back image and title, a user block of avatar and text fields with a
 * login button, several entry rows, dividers and spacers, and a log-out button. inflate builds the
 * tree and passes the root to bind, which finds each view by id in field order. bind creates the
 * binding only when all twenty are present; otherwise it throws with the missing view's resource
 * name, so every field of a returned binding is non-null.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header views are the back image and the title text.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The user block holds the avatar, name, id, level and two more text views, followed by the
   * login button field.
   */
  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final TextView tvUserTotal;

  @NonNull
  public final ShapeTextView tvLogin;

  /**
   * The entry rows mix RelativeLayout containers and plain TextViews, and each keeps its declared
   * type. Changing one from one kind to the other in the layout means updating the field,
   * parameter and lookup types together.
   */
  @NonNull
  public final RelativeLayout rltUserAgreement;

  @NonNull
  public final RelativeLayout rltPrivacyClause;

  @NonNull
  public final TextView tvPersonalRecommend;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final RelativeLayout rltOptionalEntry;

  /**
   * accountDivider, logOutDivider and logOutSpacer are typed as plain View, so any view class in
   * the layout satisfies them.
   */
  @NonNull
  public final View accountDivider;

  @NonNull
  public final RelativeLayout rltAccountLogout;

  @NonNull
  public final View logOutDivider;

  @NonNull
  public final View logOutSpacer;

  @NonNull
  public final ShapeTextView tvLogOut;

  /**
   * There are twenty positional parameters, many sharing a type. bind must pass them in exactly
   * this order; otherwise a field points at the wrong view while the code still compiles.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack,
      @NonNull TextView tvTitle,
      @NonNull ImageView imgUserHead,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserId,
      @NonNull TextView tvLevel,
      @NonNull TextView tvUserRight,
      @NonNull TextView tvUserTotal,
      @NonNull ShapeTextView tvLogin,
      @NonNull RelativeLayout rltUserAgreement,
      @NonNull RelativeLayout rltPrivacyClause,
      @NonNull TextView tvPersonalRecommend,
      @NonNull TextView tvAboutUs,
      @NonNull TextView tvComplaint,
      @NonNull RelativeLayout rltOptionalEntry,
      @NonNull View accountDivider,
      @NonNull RelativeLayout rltAccountLogout,
      @NonNull View logOutDivider,
      @NonNull View logOutSpacer,
      @NonNull ShapeTextView tvLogOut) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.imgUserHead = imgUserHead;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.tvLevel = tvLevel;
    this.tvUserRight = tvUserRight;
    this.tvUserTotal = tvUserTotal;
    this.tvLogin = tvLogin;
    this.rltUserAgreement = rltUserAgreement;
    this.rltPrivacyClause = rltPrivacyClause;
    this.tvPersonalRecommend = tvPersonalRecommend;
    this.tvAboutUs = tvAboutUs;
    this.tvComplaint = tvComplaint;
    this.rltOptionalEntry = rltOptionalEntry;
    this.accountDivider = accountDivider;
    this.rltAccountLogout = rltAccountLogout;
    this.logOutDivider = logOutDivider;
    this.logOutSpacer = logOutSpacer;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach. Attaching by hand when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before findViewById, so the break leaves id on the first missing view.
    // Later views are not looked up at all in that case.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_right;
      TextView tvUserRight = rootView.findViewById(id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.tv_user_total;
      TextView tvUserTotal = rootView.findViewById(id);
      if (tvUserTotal == null) {
        break missingId;
      }

      // The header and user block end with the login button, and the lookups then move on to the
      // entry rows.
      id = R.id.tv_login;
      ShapeTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.rlt_user_agreement;
      RelativeLayout rltUserAgreement = rootView.findViewById(id);
      if (rltUserAgreement == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_clause;
      RelativeLayout rltPrivacyClause = rootView.findViewById(id);
      if (rltPrivacyClause == null) {
        break missingId;
      }

      id = R.id.tv_personal_recommend;
      TextView tvPersonalRecommend = rootView.findViewById(id);
      if (tvPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.rlt_optional_entry;
      RelativeLayout rltOptionalEntry = rootView.findViewById(id);
      if (rltOptionalEntry == null) {
        break missingId;
      }

      // The divider and spacer lookups accept any View subclass, matching their field type.
      id = R.id.account_divider;
      View accountDivider = rootView.findViewById(id);
      if (accountDivider == null) {
        break missingId;
      }

      id = R.id.rlt_account_logout;
      RelativeLayout rltAccountLogout = rootView.findViewById(id);
      if (rltAccountLogout == null) {
        break missingId;
      }

      id = R.id.log_out_divider;
      View logOutDivider = rootView.findViewById(id);
      if (logOutDivider == null) {
        break missingId;
      }

      id = R.id.log_out_spacer;
      View logOutSpacer = rootView.findViewById(id);
      if (logOutSpacer == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      ShapeTextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, imgBack, tvTitle, imgUserHead, tvUserName, tvUserId, tvLevel, tvUserRight, tvUserTotal, tvLogin, rltUserAgreement, rltPrivacyClause, tvPersonalRecommend, tvAboutUs, tvComplaint, rltOptionalEntry, accountDivider, rltAccountLogout, logOutDivider, logOutSpacer, tvLogOut);
    }
    // This line is reached only through a break. getResourceName gives the message a readable id;
    // if the resources did not know the id, it would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
