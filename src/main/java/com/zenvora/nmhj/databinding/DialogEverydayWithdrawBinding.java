/*
 * Binds the dialog_everyday_withdraw layout: a ConstraintLayout root and seven required child
 * views, one of them a RecyclerView and one a CustomMarqueeView. inflate creates the tree and
 * passes it to bind. bind either returns a binding with all fields set or throws, naming the first
 * missing id.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.CustomMarqueeView;

public final class DialogEverydayWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CustomMarqueeView from the app's own ui.widget package. If the view with this id is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomMarqueeView customMarqueeView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTips;

  /**
   * The binding sets no adapter or layout manager, so the caller must supply both before any items
   * are shown.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  private DialogEverydayWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMarqueeView customMarqueeView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTips, @NonNull RecyclerView recyclerView, @NonNull TextView tvCopy,
      @NonNull ShapeTextView tvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.customMarqueeView = customMarqueeView;
    this.imgClose = imgClose;
    this.imgTips = imgTips;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static DialogEverydayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_everyday_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in a fixed order and stops at the first miss.
   */
  @NonNull
  public static DialogEverydayWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_marquee_view;
      CustomMarqueeView customMarqueeView = rootView.findViewById(id);
      if (customMarqueeView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = rootView.findViewById(id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Runs only when all seven views were found, and needs rootView to be a ConstraintLayout for
      // the cast.
      return new DialogEverydayWithdrawBinding((ConstraintLayout) rootView, customMarqueeView,
          imgClose, imgTips, recyclerView, tvCopy, tvTitle, viewDivide);
    }
    // Example: with recycler_view absent, id holds R.id.recycler_view here, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
