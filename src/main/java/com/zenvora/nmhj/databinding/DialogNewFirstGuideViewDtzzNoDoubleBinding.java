/*
 * Binds a reduced first-guide reward dialog under a RelativeLayout root with eight children: a
 * RelativeLayout, two text labels, a ShapeLinearLayout, a close image, two linear layouts and one
 * number text view. inflate loads dialog_new_first_guide_view_dtzz_no_double and passes it to
 * bind, which checks every id and constructs the binding only when all of them are found. It has
 * none of the Dtzz binding's marquee, hand, title, countdown or textYbNumber fields, so code
 * shared between the two bindings cannot use them.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class DialogNewFirstGuideViewDtzzNoDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgReward;

  @NonNull
  public final TextView btOneText;

  @NonNull
  public final TextView btPartRecive;

  @NonNull
  public final ShapeLinearLayout btnRecive;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout hbNumberItem;

  @NonNull
  public final LinearLayout lrYbNumber;

  @NonNull
  public final TextView textHbNumber;

  /**
   * Private; bind is the only caller and passes the views in the same order it looks them up.
   */
  private DialogNewFirstGuideViewDtzzNoDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgReward, @NonNull TextView btOneText, @NonNull TextView btPartRecive,
      @NonNull ShapeLinearLayout btnRecive, @NonNull ImageView dialogClose,
      @NonNull LinearLayout hbNumberItem, @NonNull LinearLayout lrYbNumber,
      @NonNull TextView textHbNumber) {
    this.rootView = rootView;
    this.bgReward = bgReward;
    this.btOneText = btOneText;
    this.btPartRecive = btPartRecive;
    this.btnRecive = btnRecive;
    this.dialogClose = dialogClose;
    this.hbNumberItem = hbNumberItem;
    this.lrYbNumber = lrYbNumber;
    this.textHbNumber = textHbNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFirstGuideViewDtzzNoDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; attach getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFirstGuideViewDtzzNoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to the parent's type
    // while keeping the returned view the root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_new_first_guide_view_dtzz_no_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFirstGuideViewDtzzNoDoubleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break carries it to the exception. With
    // dialog_close missing, four lookups pass and the fifth breaks.
    missingId: {
      id = R.id.bg_reward;
      RelativeLayout bgReward = rootView.findViewById(id);
      if (bgReward == null) {
        break missingId;
      }

      id = R.id.bt_one_text;
      TextView btOneText = rootView.findViewById(id);
      if (btOneText == null) {
        break missingId;
      }

      id = R.id.bt_part_recive;
      TextView btPartRecive = rootView.findViewById(id);
      if (btPartRecive == null) {
        break missingId;
      }

      id = R.id.btn_recive;
      ShapeLinearLayout btnRecive = rootView.findViewById(id);
      if (btnRecive == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.hb_number_item;
      LinearLayout hbNumberItem = rootView.findViewById(id);
      if (hbNumberItem == null) {
        break missingId;
      }

      id = R.id.lr_yb_number;
      LinearLayout lrYbNumber = rootView.findViewById(id);
      if (lrYbNumber == null) {
        break missingId;
      }

      id = R.id.text_hb_number;
      TextView textHbNumber = rootView.findViewById(id);
      if (textHbNumber == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views. The cast requires a RelativeLayout root.
      return new DialogNewFirstGuideViewDtzzNoDoubleBinding((RelativeLayout) rootView, bgReward,
          btOneText, btPartRecive, btnRecive, dialogClose, hbNumberItem, lrYbNumber, textHbNumber);
    }
    // A missing view surfaces as NullPointerException, so callers catching only other exception
    // types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
