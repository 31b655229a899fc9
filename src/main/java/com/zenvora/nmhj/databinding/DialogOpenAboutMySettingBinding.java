/*
 * Binds the dialog_open_about_my_setting layout, a RelativeLayout root with a Button and an
 * EditText, to typed fields. bind checks both ids in order and throws naming the first one absent;
 * the inflate overloads only build the tree and delegate to bind.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class DialogOpenAboutMySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final EditText editNumber;

  private DialogOpenAboutMySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTrue, @NonNull EditText editNumber) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.editNumber = editNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below so the binding is built either way; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_about_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the missing view's id; for example, if edit_number is absent, btn_true
    // has already passed and edit_number's name appears in the exception.
    missingId: {
      id = R.id.btn_true;
      Button btnTrue = rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a missing id is reported before
      // any wrong root type.
      return new DialogOpenAboutMySettingBinding((RelativeLayout) rootView, btnTrue, editNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
