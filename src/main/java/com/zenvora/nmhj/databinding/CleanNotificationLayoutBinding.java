/*
 * Binds the notification-cleaning panel from R.layout.clean_notification_layout. The panel has a
 * header icon, a LinearLayout container and four numbered rows, each made of a LinearLayout, an
 * ImageView and a TextView. bind checks fourteen ids in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. It takes cleanNotificationLayout straight
 * from the root instead of looking it up, so that field and getRoot return the same object.
 * Callers can treat rows 1 to 4 as parallel triples, with the same suffix joining icon, container
 * and text.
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
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class CleanNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanNotificationIcon;

  /**
   * Holds the same RelativeLayout instance as rootView, as bind assigns it from the root rather
   * than by id.
   */
  @NonNull
  public final RelativeLayout cleanNotificationLayout;

  /**
   * Icons 1 to 4 match llNotificationItem and tvNotificationText fields with the same number, one
   * triple per row.
   */
  @NonNull
  public final ImageView ivNotificationIcon1;

  @NonNull
  public final ImageView ivNotificationIcon2;

  @NonNull
  public final ImageView ivNotificationIcon3;

  @NonNull
  public final ImageView ivNotificationIcon4;

  @NonNull
  public final LinearLayout llNotificationItem1;

  @NonNull
  public final LinearLayout llNotificationItem2;

  @NonNull
  public final LinearLayout llNotificationItem3;

  @NonNull
  public final LinearLayout llNotificationItem4;

  /**
   * The LinearLayout found by the notification_layout id, separate from the root RelativeLayout
   * held in cleanNotificationLayout.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView tvNotificationText1;

  @NonNull
  public final TextView tvNotificationText2;

  @NonNull
  public final TextView tvNotificationText3;

  @NonNull
  public final TextView tvNotificationText4;

  /**
   * Sixteen parameters: the root, then the fifteen public fields in declaration order; the call in
   * bind passes the root twice, once as rootView and once as cleanNotificationLayout.
   */
  private CleanNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cleanNotificationIcon,
      @NonNull RelativeLayout cleanNotificationLayout, @NonNull ImageView ivNotificationIcon1,
      @NonNull ImageView ivNotificationIcon2, @NonNull ImageView ivNotificationIcon3,
      @NonNull ImageView ivNotificationIcon4, @NonNull LinearLayout llNotificationItem1,
      @NonNull LinearLayout llNotificationItem2, @NonNull LinearLayout llNotificationItem3,
      @NonNull LinearLayout llNotificationItem4, @NonNull LinearLayout notificationLayout,
      @NonNull TextView tvNotificationText1, @NonNull TextView tvNotificationText2,
      @NonNull TextView tvNotificationText3, @NonNull TextView tvNotificationText4) {
    this.rootView = rootView;
    this.cleanNotificationIcon = cleanNotificationIcon;
    this.cleanNotificationLayout = cleanNotificationLayout;
    this.ivNotificationIcon1 = ivNotificationIcon1;
    this.ivNotificationIcon2 = ivNotificationIcon2;
    this.ivNotificationIcon3 = ivNotificationIcon3;
    this.ivNotificationIcon4 = ivNotificationIcon4;
    this.llNotificationItem1 = llNotificationItem1;
    this.llNotificationItem2 = llNotificationItem2;
    this.llNotificationItem3 = llNotificationItem3;
    this.llNotificationItem4 = llNotificationItem4;
    this.notificationLayout = notificationLayout;
    this.tvNotificationText1 = tvNotificationText1;
    this.tvNotificationText2 = tvNotificationText2;
    this.tvNotificationText3 = tvNotificationText3;
    this.tvNotificationText4 = tvNotificationText4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clean_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so a break at any of the fourteen checks leaves the
    // right id for the message.
    missingId: {
      id = R.id.clean_notification_icon;
      ImageView cleanNotificationIcon = rootView.findViewById(id);
      if (cleanNotificationIcon == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is never null after the earlier successful
      // findViewById on it; a root that is not a RelativeLayout fails with ClassCastException at
      // this point, before the remaining lookups.
      RelativeLayout cleanNotificationLayout = (RelativeLayout) rootView;

      // Icons are checked as a group (1 to 4), then row containers, then notification_layout, then
      // texts, rather than row by row.
      id = R.id.iv_notification_icon_1;
      ImageView ivNotificationIcon1 = rootView.findViewById(id);
      if (ivNotificationIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon_2;
      ImageView ivNotificationIcon2 = rootView.findViewById(id);
      if (ivNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon_3;
      ImageView ivNotificationIcon3 = rootView.findViewById(id);
      if (ivNotificationIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon_4;
      ImageView ivNotificationIcon4 = rootView.findViewById(id);
      if (ivNotificationIcon4 == null) {
        break missingId;
      }

      // Example: if iv_notification_icon_3 and ll_notification_item_1 are both missing, the icon
      // group runs first, so the exception names iv_notification_icon_3.
      id = R.id.ll_notification_item_1;
      LinearLayout llNotificationItem1 = rootView.findViewById(id);
      if (llNotificationItem1 == null) {
        break missingId;
      }

      id = R.id.ll_notification_item_2;
      LinearLayout llNotificationItem2 = rootView.findViewById(id);
      if (llNotificationItem2 == null) {
        break missingId;
      }

      id = R.id.ll_notification_item_3;
      LinearLayout llNotificationItem3 = rootView.findViewById(id);
      if (llNotificationItem3 == null) {
        break missingId;
      }

      id = R.id.ll_notification_item_4;
      LinearLayout llNotificationItem4 = rootView.findViewById(id);
      if (llNotificationItem4 == null) {
        break missingId;
      }

      // Checked between the row containers and the text views, so a missing notification_layout is
      // reported ahead of any missing text view.
      id = R.id.notification_layout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      // The last four checks cover the row text views; a failure here means every icon and
      // container was found.
      id = R.id.tv_notification_text_1;
      TextView tvNotificationText1 = rootView.findViewById(id);
      if (tvNotificationText1 == null) {
        break missingId;
      }

      id = R.id.tv_notification_text_2;
      TextView tvNotificationText2 = rootView.findViewById(id);
      if (tvNotificationText2 == null) {
        break missingId;
      }

      id = R.id.tv_notification_text_3;
      TextView tvNotificationText3 = rootView.findViewById(id);
      if (tvNotificationText3 == null) {
        break missingId;
      }

      id = R.id.tv_notification_text_4;
      TextView tvNotificationText4 = rootView.findViewById(id);
      if (tvNotificationText4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // argument, which is the same object as cleanNotificationLayout.
      return new CleanNotificationLayoutBinding((RelativeLayout) rootView, cleanNotificationIcon,
          cleanNotificationLayout, ivNotificationIcon1, ivNotificationIcon2, ivNotificationIcon3,
          ivNotificationIcon4, llNotificationItem1, llNotificationItem2, llNotificationItem3,
          llNotificationItem4, notificationLayout, tvNotificationText1, tvNotificationText2,
          tvNotificationText3, tvNotificationText4);
    }
    // Converts the failing id to its resource name; an unknown id would make getResourceName
    // itself throw instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
