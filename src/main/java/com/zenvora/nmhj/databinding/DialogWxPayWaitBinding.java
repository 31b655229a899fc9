/*
 * Binds the pay-wait dialog layout, a LinearLayout root holding one PAGView. inflate inflates the
 * layout and passes the root to bind. bind checks for the PAG view and builds the binding, or
 * throws naming the pag_view ID when it is absent.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

import org.libpag.PAGView;

public final class DialogWxPayWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child. Callers load and play its animation content through this reference.
   */
  @NonNull
  public final PAGView pagView;

  private DialogWxPayWaitBinding(@NonNull LinearLayout rootView, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_wx_pay_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxPayWaitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.pag_view;
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogWxPayWaitBinding((LinearLayout) rootView, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the message can only name pag_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
