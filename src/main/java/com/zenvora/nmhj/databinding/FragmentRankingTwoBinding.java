/*
 * Holds typed references to the views of the fragment_ranking_two layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate methods inflate that layout and
 * end in bind, and bind can also be given a tree inflated elsewhere. bind looks up every required
 * child by id in a fixed order and, once all are found, passes them to the private constructor,
 * which stores them in final fields. The first id that cannot be found aborts the whole binding
 * with an exception naming that id. The root RelativeLayout is kept privately and returned by
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * Instances do not change after construction: every view field is final and set once by the
 * private constructor, so a binding can only be obtained through bind or one of the inflate
 * methods.
 */
public final class FragmentRankingTwoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; it is reached from outside only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerCorrectItem;

  @NonNull
  public final LinearLayout answerItem;

  @NonNull
  public final ImageView bgRankingTop;

  @NonNull
  public final RelativeLayout bgTop;

  @NonNull
  public final LinearLayout correctItem;

  @NonNull
  public final TextView myAnswerNumber;

  @NonNull
  public final TextView myCorrectNumber;

  @NonNull
  public final TextView myCorrectScale;

  @NonNull
  public final ImageView myHeadImg;

  @NonNull
  public final ShapeRelativeLayout myRankingItem;

  @NonNull
  public final TextView myRankingNumber;

  /**
   * Positions one, two and three are held as separate fields rather than in an array, so code that
   * updates one position has to be repeated for each of the three.
   */
  @NonNull
  public final RelativeLayout rankImageItemOne;

  @NonNull
  public final RelativeLayout rankImageItemThree;

  @NonNull
  public final RelativeLayout rankImageItemTwo;

  /**
   * The rankOne, rankThree and rankTwo groups each bind the same six views: three TextViews, an
   * item RelativeLayout, a ShapeTextView name and an ImageView, so all three groups can be filled
   * the same way.
   */
  @NonNull
  public final TextView rankOneAnswerCorrectNumber;

  @NonNull
  public final TextView rankOneAnswerNumber;

  @NonNull
  public final TextView rankOneCorrectScale;

  @NonNull
  public final RelativeLayout rankOneItem;

  @NonNull
  public final ShapeTextView rankOneName;

  @NonNull
  public final ImageView rankOneUserImage;

  /**
   * The only list container in this binding; this class stores the reference and sets no adapter
   * or layout manager, so the caller must attach them before the list shows any items.
   */
  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final TextView rankThreeAnswerCorrectNumber;

  @NonNull
  public final TextView rankThreeAnswerNumber;

  @NonNull
  public final TextView rankThreeCorrectScale;

  @NonNull
  public final RelativeLayout rankThreeItem;

  @NonNull
  public final ShapeTextView rankThreeName;

  @NonNull
  public final ImageView rankThreeUserImage;

  @NonNull
  public final TextView rankTwoAnswerCorrectNumber;

  @NonNull
  public final TextView rankTwoAnswerNumber;

  @NonNull
  public final TextView rankTwoCorrectScale;

  @NonNull
  public final RelativeLayout rankTwoItem;

  @NonNull
  public final ShapeTextView rankTwoName;

  @NonNull
  public final ImageView rankTwoUserImage;

  /**
   * Five separate fields rather than a list; adding a sixth title means a new field, a new
   * constructor parameter, a new lookup in bind and a new argument in the constructor call.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * Parameters are positional and many share a type, so the argument order in bind must match this
   * list exactly. Swapping two TextView arguments would still compile and silently bind the wrong
   * views. The constructor is private, so a binding exists only after bind has checked that every
   * view is non-null.
   */
  private FragmentRankingTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerCorrectItem, @NonNull LinearLayout answerItem,
      @NonNull ImageView bgRankingTop, @NonNull RelativeLayout bgTop,
      @NonNull LinearLayout correctItem, @NonNull TextView myAnswerNumber,
      @NonNull TextView myCorrectNumber, @NonNull TextView myCorrectScale,
      @NonNull ImageView myHeadImg, @NonNull ShapeRelativeLayout myRankingItem,
      @NonNull TextView myRankingNumber, @NonNull RelativeLayout rankImageItemOne,
      @NonNull RelativeLayout rankImageItemThree, @NonNull RelativeLayout rankImageItemTwo,
      @NonNull TextView rankOneAnswerCorrectNumber, @NonNull TextView rankOneAnswerNumber,
      @NonNull TextView rankOneCorrectScale, @NonNull RelativeLayout rankOneItem,
      @NonNull ShapeTextView rankOneName, @NonNull ImageView rankOneUserImage,
      @NonNull RecyclerView rankRecyclerView,
      @NonNull TextView rankThreeAnswerCorrectNumber, @NonNull TextView rankThreeAnswerNumber,
      @NonNull TextView rankThreeCorrectScale, @NonNull RelativeLayout rankThreeItem,
      @NonNull ShapeTextView rankThreeName, @NonNull ImageView rankThreeUserImage,
      @NonNull TextView rankTwoAnswerCorrectNumber, @NonNull TextView rankTwoAnswerNumber,
      @NonNull TextView rankTwoCorrectScale, @NonNull RelativeLayout rankTwoItem,
      @NonNull ShapeTextView rankTwoName, @NonNull ImageView rankTwoUserImage,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5) {
    this.rootView = rootView;
    this.answerCorrectItem = answerCorrectItem;
    this.answerItem = answerItem;
    this.bgRankingTop = bgRankingTop;
    this.bgTop = bgTop;
    this.correctItem = correctItem;
    this.myAnswerNumber = myAnswerNumber;
    this.myCorrectNumber = myCorrectNumber;
    this.myCorrectScale = myCorrectScale;
    this.myHeadImg = myHeadImg;
    this.myRankingItem = myRankingItem;
    this.myRankingNumber = myRankingNumber;
    this.rankImageItemOne = rankImageItemOne;
    this.rankImageItemThree = rankImageItemThree;
    this.rankImageItemTwo = rankImageItemTwo;
    this.rankOneAnswerCorrectNumber = rankOneAnswerCorrectNumber;
    this.rankOneAnswerNumber = rankOneAnswerNumber;
    this.rankOneCorrectScale = rankOneCorrectScale;
    this.rankOneItem = rankOneItem;
    this.rankOneName = rankOneName;
    this.rankOneUserImage = rankOneUserImage;
    this.rankRecyclerView = rankRecyclerView;
    this.rankThreeAnswerCorrectNumber = rankThreeAnswerCorrectNumber;
    this.rankThreeAnswerNumber = rankThreeAnswerNumber;
    this.rankThreeCorrectScale = rankThreeCorrectScale;
    this.rankThreeItem = rankThreeItem;
    this.rankThreeName = rankThreeName;
    this.rankThreeUserImage = rankThreeUserImage;
    this.rankTwoAnswerCorrectNumber = rankTwoAnswerCorrectNumber;
    this.rankTwoAnswerNumber = rankTwoAnswerNumber;
    this.rankTwoCorrectScale = rankTwoCorrectScale;
    this.rankTwoItem = rankTwoItem;
    this.rankTwoName = rankTwoName;
    this.rankTwoUserImage = rankTwoUserImage;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag, so the root gets no layout params from a container and is
   * left unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRankingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, even when the caller asks to attach. Passing
    // parent still lets the inflater build layout params for the root from that parent, and
    // attaching afterwards with addView keeps the returned view equal to the layout's root. If
    // true were passed here, inflate would return parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_ranking_two, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing: it needs a tree whose root is a RelativeLayout and which contains every
   * required id, either on the root or on a descendant.
   */
  @NonNull
  public static FragmentRankingTwoBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break it holds exactly the id of the view that was
    // missing.
    int id;
    // Labeled block: every lookup that returns null breaks out to the error path below, and only
    // falling through all the checks reaches the return. Lookups run in this order, so when
    // several ids are absent the first one in this sequence is reported; for example, if both
    // title2 and title5 are missing, the message names title2.
    missingId: {
      id = R.id.answer_correct_item;
      // findViewById checks the root and all its descendants and returns the first match, so if
      // the layout repeats an id, whichever view the search reaches first is bound. The result is
      // cast to the declared type on assignment, so a view with this id but a different class
      // throws ClassCastException rather than taking the missing-id path.
      LinearLayout answerCorrectItem = rootView.findViewById(R.id.answer_correct_item);
      if (answerCorrectItem == null) {
        break missingId;
      }

      id = R.id.answer_item;
      LinearLayout answerItem = rootView.findViewById(R.id.answer_item);
      if (answerItem == null) {
        break missingId;
      }

      id = R.id.bg_ranking_top;
      ImageView bgRankingTop = rootView.findViewById(R.id.bg_ranking_top);
      if (bgRankingTop == null) {
        break missingId;
      }

      id = R.id.bg_top;
      RelativeLayout bgTop = rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.correct_item;
      LinearLayout correctItem = rootView.findViewById(R.id.correct_item);
      if (correctItem == null) {
        break missingId;
      }

      id = R.id.my_answer_number;
      TextView myAnswerNumber = rootView.findViewById(R.id.my_answer_number);
      if (myAnswerNumber == null) {
        break missingId;
      }

      id = R.id.my_correct_number;
      TextView myCorrectNumber = rootView.findViewById(R.id.my_correct_number);
      if (myCorrectNumber == null) {
        break missingId;
      }

      id = R.id.my_correct_scale;
      TextView myCorrectScale = rootView.findViewById(R.id.my_correct_scale);
      if (myCorrectScale == null) {
        break missingId;
      }

      id = R.id.my_head_img;
      ImageView myHeadImg = rootView.findViewById(R.id.my_head_img);
      if (myHeadImg == null) {
        break missingId;
      }

      id = R.id.my_ranking_item;
      ShapeRelativeLayout myRankingItem = rootView.findViewById(R.id.my_ranking_item);
      if (myRankingItem == null) {
        break missingId;
      }

      id = R.id.my_ranking_number;
      TextView myRankingNumber = rootView.findViewById(R.id.my_ranking_number);
      if (myRankingNumber == null) {
        break missingId;
      }

      id = R.id.rank_image_item_one;
      RelativeLayout rankImageItemOne = rootView.findViewById(R.id.rank_image_item_one);
      if (rankImageItemOne == null) {
        break missingId;
      }

      id = R.id.rank_image_item_three;
      RelativeLayout rankImageItemThree = rootView.findViewById(R.id.rank_image_item_three);
      if (rankImageItemThree == null) {
        break missingId;
      }

      id = R.id.rank_image_item_two;
      RelativeLayout rankImageItemTwo = rootView.findViewById(R.id.rank_image_item_two);
      if (rankImageItemTwo == null) {
        break missingId;
      }

      id = R.id.rank_one_answer_correct_number;
      TextView rankOneAnswerCorrectNumber = rootView.findViewById(R.id.rank_one_answer_correct_number);
      if (rankOneAnswerCorrectNumber == null) {
        break missingId;
      }

      id = R.id.rank_one_answer_number;
      TextView rankOneAnswerNumber = rootView.findViewById(R.id.rank_one_answer_number);
      if (rankOneAnswerNumber == null) {
        break missingId;
      }

      id = R.id.rank_one_correct_scale;
      TextView rankOneCorrectScale = rootView.findViewById(R.id.rank_one_correct_scale);
      if (rankOneCorrectScale == null) {
        break missingId;
      }

      id = R.id.rank_one_item;
      RelativeLayout rankOneItem = rootView.findViewById(R.id.rank_one_item);
      if (rankOneItem == null) {
        break missingId;
      }

      id = R.id.rank_one_name;
      ShapeTextView rankOneName = rootView.findViewById(R.id.rank_one_name);
      if (rankOneName == null) {
        break missingId;
      }

      id = R.id.rank_one_userImage;
      ImageView rankOneUserImage = rootView.findViewById(R.id.rank_one_userImage);
      if (rankOneUserImage == null) {
        break missingId;
      }

      // This id is camel case, unlike the underscore ids around it; the lookup must use the id
      // exactly as the layout declares it.
      id = R.id.rankRecyclerView;
      RecyclerView rankRecyclerView = rootView.findViewById(R.id.rankRecyclerView);
      if (rankRecyclerView == null) {
        break missingId;
      }

      id = R.id.rank_three_answer_correct_number;
      TextView rankThreeAnswerCorrectNumber = rootView.findViewById(R.id.rank_three_answer_correct_number);
      if (rankThreeAnswerCorrectNumber == null) {
        break missingId;
      }

      id = R.id.rank_three_answer_number;
      TextView rankThreeAnswerNumber = rootView.findViewById(R.id.rank_three_answer_number);
      if (rankThreeAnswerNumber == null) {
        break missingId;
      }

      id = R.id.rank_three_correct_scale;
      TextView rankThreeCorrectScale = rootView.findViewById(R.id.rank_three_correct_scale);
      if (rankThreeCorrectScale == null) {
        break missingId;
      }

      id = R.id.rank_three_item;
      RelativeLayout rankThreeItem = rootView.findViewById(R.id.rank_three_item);
      if (rankThreeItem == null) {
        break missingId;
      }

      id = R.id.rank_three_name;
      ShapeTextView rankThreeName = rootView.findViewById(R.id.rank_three_name);
      if (rankThreeName == null) {
        break missingId;
      }

      id = R.id.rank_three_userImage;
      ImageView rankThreeUserImage = rootView.findViewById(R.id.rank_three_userImage);
      if (rankThreeUserImage == null) {
        break missingId;
      }

      id = R.id.rank_two_answer_correct_number;
      TextView rankTwoAnswerCorrectNumber = rootView.findViewById(R.id.rank_two_answer_correct_number);
      if (rankTwoAnswerCorrectNumber == null) {
        break missingId;
      }

      id = R.id.rank_two_answer_number;
      TextView rankTwoAnswerNumber = rootView.findViewById(R.id.rank_two_answer_number);
      if (rankTwoAnswerNumber == null) {
        break missingId;
      }

      id = R.id.rank_two_correct_scale;
      TextView rankTwoCorrectScale = rootView.findViewById(R.id.rank_two_correct_scale);
      if (rankTwoCorrectScale == null) {
        break missingId;
      }

      id = R.id.rank_two_item;
      RelativeLayout rankTwoItem = rootView.findViewById(R.id.rank_two_item);
      if (rankTwoItem == null) {
        break missingId;
      }

      id = R.id.rank_two_name;
      ShapeTextView rankTwoName = rootView.findViewById(R.id.rank_two_name);
      if (rankTwoName == null) {
        break missingId;
      }

      id = R.id.rank_two_userImage;
      ImageView rankTwoUserImage = rootView.findViewById(R.id.rank_two_userImage);
      if (rankTwoUserImage == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(R.id.title3);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(R.id.title4);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = rootView.findViewById(R.id.title5);
      if (title5 == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout; any other root type throws ClassCastException here, after every child
      // lookup has already passed.
      return new FragmentRankingTwoBinding((RelativeLayout) rootView, answerCorrectItem,
          answerItem, bgRankingTop, bgTop, correctItem, myAnswerNumber, myCorrectNumber,
          myCorrectScale, myHeadImg, myRankingItem, myRankingNumber, rankImageItemOne,
          rankImageItemThree, rankImageItemTwo, rankOneAnswerCorrectNumber, rankOneAnswerNumber,
          rankOneCorrectScale, rankOneItem, rankOneName, rankOneUserImage, rankRecyclerView,
          rankThreeAnswerCorrectNumber, rankThreeAnswerNumber, rankThreeCorrectScale, rankThreeItem,
          rankThreeName, rankThreeUserImage, rankTwoAnswerCorrectNumber, rankTwoAnswerNumber,
          rankTwoCorrectScale, rankTwoItem, rankTwoName, rankTwoUserImage, title1, title2, title3,
          title4, title5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows the name declared in the layout rather than a number. The local
    // variable can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced, so a caller that
    // wants to handle a layout lacking a required view must catch this type. The exception reaches
    // callers of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
