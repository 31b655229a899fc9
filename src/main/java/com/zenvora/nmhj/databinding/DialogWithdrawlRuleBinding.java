/*
 * Binds the withdrawal-rule dialog layout: a LinearLayout root holding a close image, a title
 * image and a rule text view. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds the three children in order and builds the binding through the private
 * constructor, or throws naming the first missing ID. The returned object exposes the children as
 * final fields and the root through getRoot.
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

import com.ym.jrjczj.R;

public final class DialogWithdrawlRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView ruleText;

  private DialogWithdrawlRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView imgTitle, @NonNull TextView ruleText) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.imgTitle = imgTitle;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawlRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawlRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind, and the parent is still used
    // to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_withdrawl_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawlRuleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new DialogWithdrawlRuleBinding((LinearLayout) rootView, dialogClose, imgTitle,
          ruleText);
    }
    // id holds the last attempted constant. For example, a layout lacking only rule_text reports
    // R.id.rule_text, because dialog_close and img_title were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
