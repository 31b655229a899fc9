/*
 * Holds the close image, the content container and the intro text view of the
 * dialog_short_video_introduce layout under a RelativeLayout root. Callers inflate the layout or
 * bind an existing root. bind checks the three IDs in order and builds the binding only when all
 * are found; otherwise it throws a NullPointerException carrying the missing ID's resource name.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ym.jrjczj.R;

public final class DialogShortVideoIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * ShapeLinearLayout found under R.id.sl_cotent, the same ID the ad unlock binding uses; each
   * binding searches only its own tree, so the shared name does not clash.
   */
  @NonNull
  public final ShapeLinearLayout slCotent;

  @NonNull
  public final TextView tvIntroduce;

  private DialogShortVideoIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ShapeLinearLayout slCotent,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.slCotent = slCotent;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's LayoutParams; the explicit addView below means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoIntroduceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the failing ID; for example R.id.sl_cotent
    // when dialog_close was found but the container was not.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.sl_cotent;
      ShapeLinearLayout slCotent = rootView.findViewById(id);
      if (slCotent == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new DialogShortVideoIntroduceBinding((RelativeLayout) rootView, dialogClose, slCotent,
          tvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
