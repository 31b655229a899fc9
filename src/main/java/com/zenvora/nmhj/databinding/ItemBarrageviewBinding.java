/*
 * View binding for item_barrageview, a ConstraintLayout root that holds a ShapeImageView and a
 * ShapeTextView. bind looks up img_barrage_head and then tv_barrage_content, and returns a binding
 * only when both exist; the resource name of the first missing one goes into a
 * NullPointerException. inflate always inflates detached and adds the view to parent itself when
 * asked, so bind works on the layout root.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

/**
 * ViewBinding for {@code item_barrageview.xml}
 */
@SuppressWarnings("CanBeFinal")
public final class ItemBarrageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView imgBarrageHead;

  @NonNull
  public final ShapeTextView tvBarrageContent;

  private ItemBarrageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView imgBarrageHead, @NonNull ShapeTextView tvBarrageContent) {
    this.rootView = rootView;
    this.imgBarrageHead = imgBarrageHead;
    this.tvBarrageContent = tvBarrageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_barrageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_barrage_head;
      ShapeImageView imgBarrageHead = rootView.findViewById(id);
      if (imgBarrageHead == null) {
        break missingId;
      }

      // This is reached only after the head image has been found, so a message naming this id
      // means the image exists but the text view does not.
      id = R.id.tv_barrage_content;
      ShapeTextView tvBarrageContent = rootView.findViewById(id);
      if (tvBarrageContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBarrageviewBinding((ConstraintLayout) rootView, imgBarrageHead,
          tvBarrageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
