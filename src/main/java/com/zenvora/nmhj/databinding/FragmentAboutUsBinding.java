/*
 * Holds typed references into the fragment_about_us layout, a LinearLayout root holding back and
 * logo images, app name, version, about-content and mode texts, and a mode-switch ShapeTextView.
 * inflate builds the tree and then calls bind. bind resolves the seven children by ID in
 * declaration order and builds the instance with all of them. If any is missing, it throws a
 * NullPointerException naming that ID instead of returning a partial binding.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvAboutContent;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final ShapeTextView btnSwitchMode;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvAppName,
      @NonNull TextView tvVersion,
      @NonNull TextView tvAboutContent,
      @NonNull TextView tvMode,
      @NonNull ShapeTextView btnSwitchMode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.tvAboutContent = tvAboutContent;
    this.tvMode = tvMode;
    this.btnSwitchMode = btnSwitchMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id on the view that was
    // not found. For example, if tv_version and tv_mode are both absent, the message names
    // tv_version, because lookups stop at the first miss.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_about_content;
      TextView tvAboutContent = rootView.findViewById(id);
      if (tvAboutContent == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.btn_switch_mode;
      ShapeTextView btnSwitchMode = rootView.findViewById(id);
      if (btnSwitchMode == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed. Otherwise a
      // ClassCastException follows even though every child was found.
      return new FragmentAboutUsBinding((LinearLayout) rootView, ivBack, ivLogo, tvAppName, tvVersion, tvAboutContent, tvMode, btnSwitchMode);
    }
    // Only a break reaches this line, so returning and throwing are mutually exclusive outcomes of
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
