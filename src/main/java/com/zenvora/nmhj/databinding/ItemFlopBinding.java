/*
 * Binds the six required child views of the item_flop layout, including a PAGView, under a
 * RelativeLayout root. inflate creates the tree, optionally adds it to the given parent, and
 * delegates to bind. bind resolves every ID and fails fast, with the missing ID's resource name,
 * on the first absent view. The root and rl_content are both RelativeLayouts, but they are
 * separate objects: one is the root passed in, the other is found by ID.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class ItemFlopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final PAGView pagView;

  /**
   * Found by its own ID, unlike the root, so it can be any RelativeLayout inside the tree,
   * including the root if the root carries rl_content.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvAmount;

  private ItemFlopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivPrize, @NonNull ImageView ivType, @NonNull PAGView pagView,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivPrize = ivPrize;
    this.ivType = ivType;
    this.pagView = pagView;
    this.rlContent = rlContent;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   * Passing it to the inflater gives the root layout params matching the parent's type.
   */
  @NonNull
  public static ItemFlopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null. A view under a listed ID with a
   * different class throws ClassCastException at its assignment, not the named exception.
   */
  @NonNull
  public static ItemFlopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root is cast here without a prior type check, so a non-RelativeLayout root throws
      // ClassCastException even though every child was found.
      return new ItemFlopBinding((RelativeLayout) rootView, ivCard, ivPrize, ivType, pagView,
          rlContent, tvAmount);
    }
    // Example: a tree without pag_view passes the first three checks, then breaks with id equal to
    // R.id.pag_view, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
