/*
 * Binds the fragment_see_music_answer layout, whose root is a ShapeRelativeLayout, and exposes its
 * seven required children as non-null fields. The inflate overloads produce the tree, and bind
 * resolves each child by id. bind builds the holder only if all seven are found; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;

public final class FragmentSeeMusicAnswerBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView answerItemOne;

  @NonNull
  public final LinearLayout answerItemOneLiner;

  @NonNull
  public final TextView answerItemTwo;

  @NonNull
  public final LinearLayout answerItemTwoLiner;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final RelativeLayout answerCotentItem;

  @NonNull
  public final TextView title;

  /**
   * answerCotentItem is the second parameter although its field is declared sixth. Four TextViews
   * share this list, so argument order in bind must match exactly.
   */
  private FragmentSeeMusicAnswerBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RelativeLayout answerCotentItem, @NonNull TextView answerItemOne,
      @NonNull LinearLayout answerItemOneLiner, @NonNull TextView answerItemTwo,
      @NonNull LinearLayout answerItemTwoLiner, @NonNull TextView questionContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answerItemOne = answerItemOne;
    this.answerItemOneLiner = answerItemOneLiner;
    this.answerItemTwo = answerItemTwo;
    this.answerItemTwoLiner = answerItemTwoLiner;
    this.questionContent = questionContent;
    this.answerCotentItem = answerCotentItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeMusicAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeMusicAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_see_music_answer, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeMusicAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_cotent_item;
      RelativeLayout answerCotentItem = rootView.findViewById(id);
      if (answerCotentItem == null) {
        break missingId;
      }

      id = R.id.answer_item_one;
      TextView answerItemOne = rootView.findViewById(id);
      if (answerItemOne == null) {
        break missingId;
      }

      id = R.id.answer_item_one_liner;
      LinearLayout answerItemOneLiner = rootView.findViewById(id);
      if (answerItemOneLiner == null) {
        break missingId;
      }

      id = R.id.answer_item_two;
      TextView answerItemTwo = rootView.findViewById(id);
      if (answerItemTwo == null) {
        break missingId;
      }

      id = R.id.answer_item_two_liner;
      LinearLayout answerItemTwoLiner = rootView.findViewById(id);
      if (answerItemTwoLiner == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      // This id comes from com.kwad.sdk.R rather than the app's R, so the lookup depends on that
      // package's id value matching the one given to the title view in the layout.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ShapeRelativeLayout fails here with a ClassCastException even though
      // every child was found.
      return new FragmentSeeMusicAnswerBinding((ShapeRelativeLayout) rootView, answerCotentItem,
          answerItemOne, answerItemOneLiner, answerItemTwo, answerItemTwoLiner, questionContent,
          title);
    }
    // Example: if answer_item_two_liner is missing, the four lookups before it pass, id remains
    // R.id.answer_item_two_liner and the message names it; question_content and title are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
