/*
 * Binds the dialog_real_name_authentication layout, whose root is a FrameLayout, and exposes six
 * views: a submit ShapeTextView, a CheckBox, two EditTexts and two TextViews. inflate loads the
 * layout and passes its root to bind. bind finds every view before building the object, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * Holds references only; reading the text fields or the checkbox state is left to the code that
 * uses this binding.
 */
public final class DialogRealNameAuthenticationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTop;

  /**
   * Called only from bind, after all six views have been found.
   */
  private DialogRealNameAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView btnCommit, @NonNull CheckBox checkAgree, @NonNull EditText editName,
      @NonNull EditText editNumber, @NonNull TextView textBottom, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkAgree = checkAgree;
    this.editName = editName;
    this.editNumber = editNumber;
    this.textBottom = textBottom;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachToParent below decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.dialog_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_commit, check_agree, edit_name, edit_number, text_bottom and text_top in that
   * order. A null result leaves id set to the failing view's id and skips the remaining lookups.
   */
  @NonNull
  public static DialogRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      ShapeTextView btnCommit = (ShapeTextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = (CheckBox) rootView.findViewById(id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = (EditText) rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = (TextView) rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = (TextView) rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      return new DialogRealNameAuthenticationBinding((FrameLayout) rootView, btnCommit, checkAgree,
          editName, editNumber, textBottom, textTop);
    }
    // Looks up the name of the id that failed so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
