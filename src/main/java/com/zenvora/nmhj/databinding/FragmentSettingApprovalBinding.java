/*
 * Gives typed access to a settings layout made of five RelativeLayout rows and a ShapeTextView,
 * all held in final fields under a LinearLayout root. inflate creates the view tree and passes its
 * root to bind. bind looks up the six children by id in declaration order and constructs the
 * binding only if every one is present. When one is absent, bind throws with that id's resource
 * name, so a returned binding has no null view.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentSettingApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five row fields are RelativeLayout containers and the last field is a ShapeTextView. The
   * constructor parameters and the lookups in bind use this same order.
   */
  @NonNull
  public final RelativeLayout rltUserAgreement;

  @NonNull
  public final RelativeLayout rltPrivacyClause;

  @NonNull
  public final RelativeLayout rltAboutUs;

  @NonNull
  public final RelativeLayout rltFeedback;

  @NonNull
  public final RelativeLayout rltPersonalRecommend;

  @NonNull
  public final ShapeTextView tvLogOut;

  /**
   * Only bind calls this private constructor, so the views it receives have already been checked
   * for null.
   */
  private FragmentSettingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rltUserAgreement,
      @NonNull RelativeLayout rltPrivacyClause,
      @NonNull RelativeLayout rltAboutUs,
      @NonNull RelativeLayout rltFeedback,
      @NonNull RelativeLayout rltPersonalRecommend,
      @NonNull ShapeTextView tvLogOut) {
    this.rootView = rootView;
    this.rltUserAgreement = rltUserAgreement;
    this.rltPrivacyClause = rltPrivacyClause;
    this.rltAboutUs = rltAboutUs;
    this.rltFeedback = rltFeedback;
    this.rltPersonalRecommend = rltPersonalRecommend;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is then added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each findViewById, so a break out of this block leaves it pointing at
    // the first view that was not found. Views after that one are never looked up.
    missingId: {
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

      id = R.id.rlt_about_us;
      RelativeLayout rltAboutUs = rootView.findViewById(id);
      if (rltAboutUs == null) {
        break missingId;
      }

      id = R.id.rlt_feedback;
      RelativeLayout rltFeedback = rootView.findViewById(id);
      if (rltFeedback == null) {
        break missingId;
      }

      id = R.id.rlt_personal_recommend;
      RelativeLayout rltPersonalRecommend = rootView.findViewById(id);
      if (rltPersonalRecommend == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all six views exist and the binding is built.
      id = R.id.tv_log_out;
      ShapeTextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new FragmentSettingApprovalBinding((LinearLayout) rootView, rltUserAgreement, rltPrivacyClause, rltAboutUs, rltFeedback, rltPersonalRecommend, tvLogOut);
    }
    // This line is reached only through a break. It turns the numeric id into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
