/*
 * Binds the fragment_short_play_watch_record layout: a back ImageView, a RecyclerView and a
 * LinearLayout under a LinearLayout root. The inflate overloads and bind share one path, ending in
 * bind's id checks, and getRoot exposes the root.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class FragmentShortPlayWatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Reached only from bind, so all three child fields are non-null from the moment the binding
   * exists.
   */
  private FragmentShortPlayWatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull RecyclerView recordRecyclerView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recordRecyclerView = recordRecyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPlayWatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height attributes are not turned
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPlayWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_play_watch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPlayWatchRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view jumps past the return to the throw below, with id still set to that view's
    // id. With back_button and record_recycler_view found but empty_layout absent, the message
    // names empty_layout.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.record_recycler_view;
      RecyclerView recordRecyclerView = rootView.findViewById(id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // empty_layout must be a LinearLayout, since the lookup result is cast to that type at this
      // assignment.
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new FragmentShortPlayWatchRecordBinding((LinearLayout) rootView, backButton, recordRecyclerView, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
