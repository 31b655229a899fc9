/*
 * Wraps one inflated dialog_select_welfare_type view tree and holds typed references to its root
 * and to twenty-four views found by ID, so callers can reach them without their own lookups.
 * Callers either inflate the layout through an inflate overload or hand an already inflated root
 * to bind. Both paths end in bind, which looks up every required ID in a fixed order and only then
 * builds the instance through the private constructor. A binding is therefore never built with a
 * missing view: the first absent ID stops construction with a NullPointerException that names it.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogSelectWelfareTypeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object that rootLayout holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  /**
   * line, line1 and line2 come from R.id.line, R.id.line_1 and R.id.line_2 and are typed as plain
   * View, so only generic View methods apply to them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not found by ID: bind casts the root itself to RelativeLayout and stores it here, so it always
   * refers to the same view as getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from R.id.sfl_title, whose spelling differs from this field name; renaming the XML ID
   * means changing the lookup in bind.
   */
  @NonNull
  public final ShapeFrameLayout slfTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountKey;

  @NonNull
  public final TextView tvAmount;

  /**
   * Holds a ShapeConstraintLayout container found under R.id.tv_bg, not a TextView, so TextView
   * setters are not available on it.
   */
  @NonNull
  public final ShapeConstraintLayout tvBg;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomSub;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelKey;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddleSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopSub;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ShapeTextView tvTypeBottom;

  @NonNull
  public final ShapeTextView tvTypeMiddle;

  @NonNull
  public final ShapeTextView tvTypeTop;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed its null check; it only stores references and does no lookups.
   */
  private DialogSelectWelfareTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull ImageView ivHand,
      @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout rootLayout, @NonNull ShapeFrameLayout slfTitle,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountKey, @NonNull TextView tvAmount,
      @NonNull ShapeConstraintLayout tvBg, @NonNull TextView tvBottom,
      @NonNull TextView tvBottomSub, @NonNull TextView tvChannel, @NonNull TextView tvChannelKey,
      @NonNull TextView tvMiddle, @NonNull TextView tvMiddleSub, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull TextView tvTopSub, @NonNull TextView tvType,
      @NonNull ShapeTextView tvTypeBottom, @NonNull ShapeTextView tvTypeMiddle,
      @NonNull ShapeTextView tvTypeTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rootLayout = rootLayout;
    this.slfTitle = slfTitle;
    this.tvAccount = tvAccount;
    this.tvAccountKey = tvAccountKey;
    this.tvAmount = tvAmount;
    this.tvBg = tvBg;
    this.tvBottom = tvBottom;
    this.tvBottomSub = tvBottomSub;
    this.tvChannel = tvChannel;
    this.tvChannelKey = tvChannelKey;
    this.tvMiddle = tvMiddle;
    this.tvMiddleSub = tvMiddleSub;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTopSub = tvTopSub;
    this.tvType = tvType;
    this.tvTypeBottom = tvTypeBottom;
    this.tvTypeMiddle = tvTypeMiddle;
    this.tvTypeTop = tvTypeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWelfareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams to
    // resolve against until the caller places the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWelfareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build LayoutParams for the root from the XML, while
    // attach stays false; the addView below does the attaching, so the returned binding wraps the
    // layout's own root rather than parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_welfare_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the one lookup path with direct bind callers, so a layout missing any ID fails here
    // in the same way.
    return bind(root);
  }

  @NonNull
  public static DialogSelectWelfareTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out of the labeled block, it
    // still holds the failing ID, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both iv_close and tv_title were absent, only
      // iv_close would be reported.
      id = R.id.cl_top;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so an ID placed on a view of another class throws ClassCastException instead of
      // reaching the null check.
      ShapeConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // Casts the root itself rather than searching for an ID; a root that is not a RelativeLayout
      // throws ClassCastException here, after the first six lookups have already run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sfl_title;
      ShapeFrameLayout slfTitle = rootView.findViewById(id);
      if (slfTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_key;
      TextView tvAccountKey = rootView.findViewById(id);
      if (tvAccountKey == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ShapeConstraintLayout tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sub;
      TextView tvBottomSub = rootView.findViewById(id);
      if (tvBottomSub == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_key;
      TextView tvChannelKey = rootView.findViewById(id);
      if (tvChannelKey == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_sub;
      TextView tvMiddleSub = rootView.findViewById(id);
      if (tvMiddleSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_sub;
      TextView tvTopSub = rootView.findViewById(id);
      if (tvTopSub == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_bottom;
      ShapeTextView tvTypeBottom = rootView.findViewById(id);
      if (tvTypeBottom == null) {
        break missingId;
      }

      id = R.id.tv_type_middle;
      ShapeTextView tvTypeMiddle = rootView.findViewById(id);
      if (tvTypeMiddle == null) {
        break missingId;
      }

      id = R.id.tv_type_top;
      ShapeTextView tvTypeTop = rootView.findViewById(id);
      if (tvTypeTop == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the root is cast again for the
      // private rootView field, giving the same object as rootLayout.
      return new DialogSelectWelfareTypeBinding((RelativeLayout) rootView, clTop, ivClose, ivHand,
          line, line1, line2, rootLayout, slfTitle, tvAccount, tvAccountKey, tvAmount, tvBg,
          tvBottom, tvBottomSub, tvChannel, tvChannelKey, tvMiddle, tvMiddleSub, tvTitle, tvTop,
          tvTopSub, tvType, tvTypeBottom, tvTypeMiddle, tvTypeTop);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name in
    // package:type/entry form, for example ending in id/iv_hand when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
