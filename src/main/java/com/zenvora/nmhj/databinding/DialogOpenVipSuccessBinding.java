/*
 * Binds the dialog_open_vip_success layout, a RelativeLayout root holding two ImageViews and a
 * TextView, to typed fields. The inflate overloads build the tree and pass it to bind, which
 * checks the three ids in order and throws on the first one absent.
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

public final class DialogOpenVipSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Looked up as a plain TextView, so any TextView subclass declared in the layout also fits this
   * field.
   */
  @NonNull
  public final TextView btTrue;

  @NonNull
  public final ImageView dialogClose;

  private DialogOpenVipSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView btTrue, @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btTrue = btTrue;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attaching happens below, and a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    // dialog_close is checked last, so when both bt_true and dialog_close are missing the
    // exception names bt_true.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bt_true;
      TextView btTrue = rootView.findViewById(id);
      if (btTrue == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      return new DialogOpenVipSuccessBinding((RelativeLayout) rootView, bgImage, btTrue,
          dialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
