/*
 * Exposes the views of the fragment_account_logout layout, a LinearLayout root with a back image,
 * a content text, an agree CheckBox, and continue and cancel ShapeTextViews, as final typed
 * fields. Both inflate overloads create the tree and delegate to bind. bind finds the five
 * children by ID, constructs the holder when all are present, and otherwise throws with the
 * missing resource name.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class FragmentAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ShapeTextView btnContinue;

  @NonNull
  public final ShapeTextView btnCancel;

  private FragmentAccountLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvContent,
      @NonNull CheckBox cbAgree,
      @NonNull ShapeTextView btnContinue,
      @NonNull ShapeTextView btnCancel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.cbAgree = cbAgree;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that root is always the layout's own top
    // view. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go through iv_back, tv_content, cb_agree, btn_continue and btn_cancel, and stop at
    // the first null. The resulting error names only that first missing ID, even if later ones are
    // also absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ShapeTextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ShapeTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown after
      // every lookup has succeeded.
      return new FragmentAccountLogoutBinding((LinearLayout) rootView, ivBack, tvContent, cbAgree, btnContinue, btnCancel);
    }
    // id is the ID of the view that could not be found, and getResourceName expands it for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
