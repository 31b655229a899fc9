/*
 * Binds the views of the dialog_new_people_reward_pre layout, whose root must be a LinearLayout,
 * to typed final fields. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up eight child views by id in a fixed order and either builds an instance holding all of
 * them or throws an exception naming the first id it could not find. Instances keep no other
 * state, so callers just read the public fields once bind has returned.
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

import com.ym.jrjczj.R;

public final class DialogNewPeopleRewardPreBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; the cast in bind requires it to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOpenReward;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView icHandleGuide;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTitleYj;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null.
   */
  private DialogNewPeopleRewardPreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOpenReward, @NonNull ImageView dialogClose,
      @NonNull ImageView icHandleGuide, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCountDown, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvTitleYj) {
    this.rootView = rootView;
    this.btnOpenReward = btnOpenReward;
    this.dialogClose = dialogClose;
    this.icHandleGuide = icHandleGuide;
    this.rlContent = rlContent;
    this.tvCountDown = tvCountDown;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTitleYj = tvTitleYj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleRewardPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflater then has no parent to build layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleRewardPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from parent
    // without attaching the root. Attaching is done below only on request, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_people_reward_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleRewardPreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the constructor call. The views are checked in the order listed, so the first
    // absent one is the one reported.
    missingId: {
      id = R.id.btn_open_reward;
      ImageView btnOpenReward = rootView.findViewById(id);
      if (btnOpenReward == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ic_handle_guide;
      ImageView icHandleGuide = rootView.findViewById(id);
      if (icHandleGuide == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_yj;
      TextView tvTitleYj = rootView.findViewById(id);
      if (tvTitleYj == null) {
        break missingId;
      }

      return new DialogNewPeopleRewardPreBinding((LinearLayout) rootView, btnOpenReward,
          dialogClose, icHandleGuide, rlContent, tvCountDown, tvTitleOne, tvTitleTwo, tvTitleYj);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout lacking
    // tv_count_down reports that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
