/*
 * Binds one dialog_openvideo_preferential_item view, a RelativeLayout with two TextViews, to typed
 * fields. Inflation delegates to bind, which checks price_desc and then price_numer and throws
 * naming the first one missing.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class DialogOpenvideoPreferentialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceDesc;

  /**
   * The id price_numer is looked up exactly as spelled, so a layout id spelled any other way would
   * not be found.
   */
  @NonNull
  public final TextView priceNumer;

  private DialogOpenvideoPreferentialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceDesc, @NonNull TextView priceNumer) {
    this.rootView = rootView;
    this.priceDesc = priceDesc;
    this.priceNumer = priceNumer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenvideoPreferentialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenvideoPreferentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent such as a list container, the inflater can give the row matching layout params
    // while leaving it detached. attachToParent true adds the row at once and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_openvideo_preferential_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenvideoPreferentialItemBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names the view whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.price_desc;
      TextView priceDesc = rootView.findViewById(id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.price_numer;
      TextView priceNumer = rootView.findViewById(id);
      if (priceNumer == null) {
        break missingId;
      }

      return new DialogOpenvideoPreferentialItemBinding((RelativeLayout) rootView, priceDesc,
          priceNumer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
