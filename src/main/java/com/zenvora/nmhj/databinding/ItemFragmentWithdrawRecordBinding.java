/*
 * Binds the children of item_fragment_withdraw_record: two images, five text views, a divider
 * view, and the root ShapeConstraintLayout. The inflate methods produce the view tree and then
 * call bind, which checks each child by id before constructing. If any child is missing, bind
 * stops and throws with that child's resource name, so callers get either a fully populated
 * binding or an exception.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ym.jrjczj.R;

public final class ItemFragmentWithdrawRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot and duplicated as rootLayout, both set from the view bind received.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivWithdrawStatus;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvWithdrawDate;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Held as a plain View, since bind accepts any view class under this id.
   */
  @NonNull
  public final View viewLine;

  private ItemFragmentWithdrawRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivPayType, @NonNull ImageView ivWithdrawStatus,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvCurrentNumber, @NonNull TextView tvError,
      @NonNull TextView tvWithdrawDate, @NonNull TextView tvWithdrawType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.ivWithdrawStatus = ivWithdrawStatus;
    this.rootLayout = rootLayout;
    this.tvAmount = tvAmount;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvError = tvError;
    this.tvWithdrawDate = tvWithdrawDate;
    this.tvWithdrawType = tvWithdrawType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The view is not attached at this point.
    View root = inflater.inflate(R.layout.item_fragment_withdraw_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added with the params the inflater just built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block at once. Later ids are not searched and no binding is
    // built.
    missingId: {
      id = R.id.iv_pay_type;
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_status;
      ImageView ivWithdrawStatus = rootView.findViewById(id);
      if (ivWithdrawStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type fails with ClassCastException
      // instead of the missing-view message.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = rootView.findViewById(id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_date;
      TextView tvWithdrawDate = rootView.findViewById(id);
      if (tvWithdrawDate == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFragmentWithdrawRecordBinding((ShapeConstraintLayout) rootView, ivPayType,
          ivWithdrawStatus, rootLayout, tvAmount, tvCurrentNumber, tvError, tvWithdrawDate,
          tvWithdrawType, viewLine);
    }
    // Example: a layout lacking tv_error passes the first two lookups and tv_amount and
    // tv_current_number, then breaks with id set to R.id.tv_error, whose name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
