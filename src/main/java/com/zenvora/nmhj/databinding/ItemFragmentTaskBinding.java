/*
 * Wraps a view tree from item_fragment_task in an object whose public fields are its named
 * children, typed as they appear in the layout. The inflate overloads build the tree, and
 * optionally add it to a parent, then delegate to bind. bind resolves every child before
 * constructing the binding, so a returned binding never has a null field. Construction only goes
 * through bind, because the constructor is private.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemFragmentTaskBinding implements ViewBinding {
  /**
   * Root of the tree. The view that bind received is stored here and is also exposed as
   * rootLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtnHand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressCurrentNumber;

  /**
   * Not looked up by id. It is the root view cast to its layout type, so it always equals
   * getRoot().
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeTextView shapeBtnRedBadge;

  @NonNull
  public final ShapeLinearLayout sllGoAnswer;

  @NonNull
  public final ShapeTextView tvAnswerMoneyBadge;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvGoAnswer;

  @NonNull
  public final TextView tvTaskAnswerFirst;

  @NonNull
  public final TextView tvTaskAnswerMoney;

  private ItemFragmentTaskBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgBtnHand, @NonNull ImageView ivPlay,
      @NonNull ProgressBar progressCurrentNumber, @NonNull ShapeConstraintLayout rootLayout,
      @NonNull ShapeTextView shapeBtnRedBadge, @NonNull ShapeLinearLayout sllGoAnswer,
      @NonNull ShapeTextView tvAnswerMoneyBadge, @NonNull TextView tvCurrentNumber,
      @NonNull TextView tvGoAnswer, @NonNull TextView tvTaskAnswerFirst,
      @NonNull TextView tvTaskAnswerMoney) {
    this.rootView = rootView;
    this.imgBtnHand = imgBtnHand;
    this.ivPlay = ivPlay;
    this.progressCurrentNumber = progressCurrentNumber;
    this.rootLayout = rootLayout;
    this.shapeBtnRedBadge = shapeBtnRedBadge;
    this.sllGoAnswer = sllGoAnswer;
    this.tvAnswerMoneyBadge = tvAnswerMoneyBadge;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvGoAnswer = tvGoAnswer;
    this.tvTaskAnswerFirst = tvTaskAnswerFirst;
    this.tvTaskAnswerMoney = tvTaskAnswerMoney;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller then owns placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached here, even when attachToParent is true. This way a
    // single addView call below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.item_fragment_task, parent, false);
    if (attachToParent) {
      // addView without explicit params keeps the layout params the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing child into one exit path. Reordering the lookups
    // changes which id is reported when several views are missing.
    missingId: {
      id = R.id.img_btn_hand;
      ImageView imgBtnHand = rootView.findViewById(id);
      if (imgBtnHand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress_current_number;
      ProgressBar progressCurrentNumber = rootView.findViewById(id);
      if (progressCurrentNumber == null) {
        break missingId;
      }

      // The cast happens between lookups. A root of the wrong type fails here, after the first
      // three ids have been checked.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.shape_btn_red_badge;
      ShapeTextView shapeBtnRedBadge = rootView.findViewById(id);
      if (shapeBtnRedBadge == null) {
        break missingId;
      }

      id = R.id.sll_go_answer;
      ShapeLinearLayout sllGoAnswer = rootView.findViewById(id);
      if (sllGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_money_badge;
      ShapeTextView tvAnswerMoneyBadge = rootView.findViewById(id);
      if (tvAnswerMoneyBadge == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = rootView.findViewById(id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_go_answer;
      TextView tvGoAnswer = rootView.findViewById(id);
      if (tvGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_task_answer_first;
      TextView tvTaskAnswerFirst = rootView.findViewById(id);
      if (tvTaskAnswerFirst == null) {
        break missingId;
      }

      id = R.id.tv_task_answer_money;
      TextView tvTaskAnswerMoney = rootView.findViewById(id);
      if (tvTaskAnswerMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and rootView and rootLayout receive the same
      // object.
      return new ItemFragmentTaskBinding((ShapeConstraintLayout) rootView, imgBtnHand, ivPlay,
          progressCurrentNumber, rootLayout, shapeBtnRedBadge, sllGoAnswer, tvAnswerMoneyBadge,
          tvCurrentNumber, tvGoAnswer, tvTaskAnswerFirst, tvTaskAnswerMoney);
    }
    // Reached only via break. For example, if img_btn_hand is absent, id still equals
    // R.id.img_btn_hand and its name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
