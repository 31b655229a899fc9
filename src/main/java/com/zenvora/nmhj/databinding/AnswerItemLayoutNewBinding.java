/*
 * Binds an answer row from R.layout.answer_item_layout_new: after inflation, bind finds the five
 * required children by id and stores them with the RelativeLayout root. The lookups run in a fixed
 * order and stop at the first one that fails. The missing id is then turned into its resource name
 * for the NullPointerException message, so a holder is returned only when every field is set.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class AnswerItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemContent;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View itemContentView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvRedBag;

  private AnswerItemLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull View itemContentView,
      @NonNull ImageView rightImg, @NonNull TextView tvAnswer, @NonNull TextView tvRedBag) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemContentView = itemContentView;
    this.rightImg = rightImg;
    this.tvAnswer = tvAnswer;
    this.tvRedBag = tvRedBag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemLayoutNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing value, so the code
    // after the block can report it without a separate flag.
    missingId: {
      id = R.id.item_content;
      RelativeLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_view;
      // Succeeds for any View subclass, unlike the typed lookups on either side of it.
      View itemContentView = rootView.findViewById(id);
      if (itemContentView == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_red_bag;
      TextView tvRedBag = rootView.findViewById(id);
      if (tvRedBag == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast assumes a
      // RelativeLayout top element.
      return new AnswerItemLayoutNewBinding((RelativeLayout) rootView, itemContent, itemContentView,
          rightImg, tvAnswer, tvRedBag);
    }
    // Example: if right_img and tv_answer are both missing, the walk stops at right_img, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
