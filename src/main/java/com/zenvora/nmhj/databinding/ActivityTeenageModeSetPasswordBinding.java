/*
 * Binds the activity_teenage_mode_set_password layout: a LinearLayout root with a back ImageView,
 * complaint, title and subtitle TextViews, four EditTexts etPasswordOne to etPasswordFour, and a
 * next button. inflate creates the tree, attaches it to parent only on request, and passes it to
 * bind. bind resolves all nine children in field order before calling the private constructor. A
 * null lookup stops the search and throws NullPointerException naming that id.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivityTeenageModeSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The four password fields share the EditText type and differ only by id, so each lookup below
   * must use its own id or two fields would point at one view.
   */
  @NonNull
  public final EditText etPasswordOne;

  @NonNull
  public final EditText etPasswordTwo;

  @NonNull
  public final EditText etPasswordThree;

  @NonNull
  public final EditText etPasswordFour;

  @NonNull
  public final ShapeTextView btnNext;

  private ActivityTeenageModeSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvComplaint,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle,
      @NonNull EditText etPasswordOne,
      @NonNull EditText etPasswordTwo,
      @NonNull EditText etPasswordThree,
      @NonNull EditText etPasswordFour,
      @NonNull ShapeTextView btnNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvComplaint = tvComplaint;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.etPasswordOne = etPasswordOne;
    this.etPasswordTwo = etPasswordTwo;
    this.etPasswordThree = etPasswordThree;
    this.etPasswordFour = etPasswordFour;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params, but attaching is done separately so it
    // can depend on attachToParent.
    View root = inflater.inflate(R.layout.activity_teenage_mode_set_password, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, despite its Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeSetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if iv_back, tv_complaint, tv_title and tv_subtitle are found but
    // et_password_two is missing, id holds et_password_two at the break. The message names it, and
    // et_password_three onward are never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.et_password_one;
      EditText etPasswordOne = rootView.findViewById(id);
      if (etPasswordOne == null) {
        break missingId;
      }

      id = R.id.et_password_two;
      EditText etPasswordTwo = rootView.findViewById(id);
      if (etPasswordTwo == null) {
        break missingId;
      }

      id = R.id.et_password_three;
      EditText etPasswordThree = rootView.findViewById(id);
      if (etPasswordThree == null) {
        break missingId;
      }

      id = R.id.et_password_four;
      EditText etPasswordFour = rootView.findViewById(id);
      if (etPasswordFour == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShapeTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order follows the constructor, and the
      // four EditTexts must stay in One to Four order because the types cannot catch a swap.
      return new ActivityTeenageModeSetPasswordBinding((LinearLayout) rootView, ivBack, tvComplaint, tvTitle, tvSubtitle, etPasswordOne, etPasswordTwo, etPasswordThree, etPasswordFour, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
