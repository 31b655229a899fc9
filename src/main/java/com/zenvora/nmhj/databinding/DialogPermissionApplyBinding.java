/*
 * Binds the dialog_permission_apply layout, a LinearLayout root, to three ShapeTextViews, an
 * ImageView and two TextViews. bind looks up all six ids in order, two of them taken from another
 * package's R class. It either returns an instance holding every view or throws naming the first
 * id not found, and the inflate overloads only create the tree and delegate to bind.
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

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class DialogPermissionApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btCancel;

  @NonNull
  public final ShapeTextView btTrue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final ShapeTextView tripTwoContent;

  private DialogPermissionApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btCancel, @NonNull ShapeTextView btTrue, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView tripText,
      @NonNull ShapeTextView tripTwoContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btTrue = btTrue;
    this.image = image;
    this.title = title;
    this.tripText = tripText;
    this.tripTwoContent = tripTwoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionApplyBinding bind(@NonNull View rootView) {
    int id;
    // A null at any step breaks out with id set to that step's id; the order runs bt_cancel,
    // bt_true, image, title, trip_text, trip_two_content.
    missingId: {
      id = R.id.bt_cancel;
      ShapeTextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_true;
      ShapeTextView btTrue = rootView.findViewById(id);
      if (btTrue == null) {
        break missingId;
      }

      // Taken from com.kwad.sdk.R instead of the app's R, so the lookup succeeds only if that
      // constant matches the id the layout gives its image view.
      id = com.kwad.sdk.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Also taken from com.kwad.sdk.R; if it is absent, the message names it through
      // getResourceName like any other id.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trip_text;
      TextView tripText = rootView.findViewById(id);
      if (tripText == null) {
        break missingId;
      }

      id = R.id.trip_two_content;
      ShapeTextView tripTwoContent = rootView.findViewById(id);
      if (tripTwoContent == null) {
        break missingId;
      }

      return new DialogPermissionApplyBinding((LinearLayout) rootView, btCancel, btTrue, image,
          title, tripText, tripTwoContent);
    }
    // The message carries the resource name of the first id that failed, so a missing
    // trip_two_content is reported only after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
