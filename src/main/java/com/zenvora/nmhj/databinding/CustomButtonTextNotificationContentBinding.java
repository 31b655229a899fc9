/*
 * Binds a notification content view with an icon, a LinearLayout row of actions, a title and three
 * button TextViews. The class has no inflate methods, so callers pass a view they have already
 * inflated to bind, which finds the six children by id in a fixed order. Five ids come from the
 * app's R class, while title uses an id from com.kwad.sdk.R, so the layout must use that exact id.
 * A missing child stops binding with a NullPointerException naming the resource.
 */
package com.zenvora.nmhj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class CustomButtonTextNotificationContentBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root class without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtn;

  /**
   * tvBtn, tvBtn2 and tvBtn3 are separate lookups, so each must be present even if a caller uses
   * only one.
   */
  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  private CustomButtonTextNotificationContentBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llOperate, @NonNull TextView title,
      @NonNull TextView tvBtn, @NonNull TextView tvBtn2, @NonNull TextView tvBtn3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llOperate = llOperate;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order iv_icon, ll_operate, title, tv_btn, tv_btn2, tv_btn3, and the first
   * failure ends binding.
   */
  @NonNull
  public static CustomButtonTextNotificationContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      // This id belongs to com.kwad.sdk.R, not the app's R, so a view whose id is the app's own
      // title resource would not be found here.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a View; only the six children are typed.
      return new CustomButtonTextNotificationContentBinding(rootView, ivIcon, llOperate, title,
          tvBtn, tvBtn2, tvBtn3);
    }
    // getResourceName works for ids from either R class, so the message names the missing view
    // even when it is title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
