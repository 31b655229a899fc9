/*
 * Binds the activity_teenage_mode_main layout: a LinearLayout root, a title TextView, five
 * ShapeLinearLayout buttons and a ShapeTextView to exit teenage mode. The five buttons are for
 * three prevention videos, a fish video and a prevention song. Both inflate overloads inflate
 * without attaching, add the root to parent only when asked, and pass it to bind. bind looks up
 * the seven children in the order of the fields and builds the binding only when all are found, so
 * no field is ever null.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ActivityTeenageModeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout btnPreventionVideo1;

  @NonNull
  public final ShapeLinearLayout btnPreventionVideo2;

  @NonNull
  public final ShapeLinearLayout btnPreventionVideo3;

  @NonNull
  public final ShapeLinearLayout btnFishVideo;

  @NonNull
  public final ShapeLinearLayout btnPreventionSong;

  @NonNull
  public final ShapeTextView btnExitTeenageMode;

  /**
   * The constructor is private, so instances come only from bind after each view has been found;
   * it stores the references and does no other work.
   */
  private ActivityTeenageModeMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ShapeLinearLayout btnPreventionVideo1,
      @NonNull ShapeLinearLayout btnPreventionVideo2,
      @NonNull ShapeLinearLayout btnPreventionVideo3,
      @NonNull ShapeLinearLayout btnFishVideo,
      @NonNull ShapeLinearLayout btnPreventionSong,
      @NonNull ShapeTextView btnExitTeenageMode) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnPreventionVideo1 = btnPreventionVideo1;
    this.btnPreventionVideo2 = btnPreventionVideo2;
    this.btnPreventionVideo3 = btnPreventionVideo3;
    this.btnFishVideo = btnFishVideo;
    this.btnPreventionSong = btnPreventionSong;
    this.btnExitTeenageMode = btnExitTeenageMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot to a
    // container, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenage_mode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id changes before each lookup and is read only after a break, so the exception names the
    // first missing view. If btn_prevention_video2 is absent, the message carries its resource
    // name and the four later ids are not checked.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_prevention_video1;
      ShapeLinearLayout btnPreventionVideo1 = rootView.findViewById(id);
      if (btnPreventionVideo1 == null) {
        break missingId;
      }

      id = R.id.btn_prevention_video2;
      ShapeLinearLayout btnPreventionVideo2 = rootView.findViewById(id);
      if (btnPreventionVideo2 == null) {
        break missingId;
      }

      id = R.id.btn_prevention_video3;
      ShapeLinearLayout btnPreventionVideo3 = rootView.findViewById(id);
      if (btnPreventionVideo3 == null) {
        break missingId;
      }

      id = R.id.btn_fish_video;
      ShapeLinearLayout btnFishVideo = rootView.findViewById(id);
      if (btnFishVideo == null) {
        break missingId;
      }

      id = R.id.btn_prevention_song;
      ShapeLinearLayout btnPreventionSong = rootView.findViewById(id);
      if (btnPreventionSong == null) {
        break missingId;
      }

      id = R.id.btn_exit_teenage_mode;
      ShapeTextView btnExitTeenageMode = rootView.findViewById(id);
      if (btnExitTeenageMode == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the five ShapeLinearLayout
      // buttons share a type, so swapping two would still compile.
      return new ActivityTeenageModeMainBinding((LinearLayout) rootView, tvTitle, btnPreventionVideo1, btnPreventionVideo2, btnPreventionVideo3, btnFishVideo, btnPreventionSong, btnExitTeenageMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
