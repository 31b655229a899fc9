/*
 * Gives typed access to the music home layout: a PAGView animation view and two option rows, each
 * a ShapeRelativeLayout holding a StrokeTextView. inflate creates the view tree and delegates to
 * bind. bind finds the five children by id in a fixed order and builds the binding only when all
 * five exist. The fields are final and set once in the private constructor, so a binding always
 * refers to views of the tree it was bound to.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.StrokeTextView;
import org.libpag.PAGView;

public final class FragmentHomeMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAGView pagMusic;

  @NonNull
  public final ShapeRelativeLayout layoutOptionOne;

  @NonNull
  public final StrokeTextView tvOptionOne;

  @NonNull
  public final ShapeRelativeLayout layoutOptionTwo;

  @NonNull
  public final StrokeTextView tvOptionTwo;

  private FragmentHomeMusicBinding(@NonNull LinearLayout rootView,
      @NonNull PAGView pagMusic,
      @NonNull ShapeRelativeLayout layoutOptionOne,
      @NonNull StrokeTextView tvOptionOne,
      @NonNull ShapeRelativeLayout layoutOptionTwo,
      @NonNull StrokeTextView tvOptionTwo) {
    this.rootView = rootView;
    this.pagMusic = pagMusic;
    this.layoutOptionOne = layoutOptionOne;
    this.tvOptionOne = tvOptionOne;
    this.layoutOptionTwo = layoutOptionTwo;
    this.tvOptionTwo = tvOptionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root pick up the parent's layout params without being
    // attached twice. The manual addView that follows needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: pagMusic, the first option row, its text, the second row, its
    // text. The first null breaks out with id still holding that view's id, so only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.pag_music;
      PAGView pagMusic = rootView.findViewById(id);
      if (pagMusic == null) {
        break missingId;
      }

      id = R.id.layout_option_one;
      ShapeRelativeLayout layoutOptionOne = rootView.findViewById(id);
      if (layoutOptionOne == null) {
        break missingId;
      }

      id = R.id.tv_option_one;
      StrokeTextView tvOptionOne = rootView.findViewById(id);
      if (tvOptionOne == null) {
        break missingId;
      }

      id = R.id.layout_option_two;
      ShapeRelativeLayout layoutOptionTwo = rootView.findViewById(id);
      if (layoutOptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_option_two;
      StrokeTextView tvOptionTwo = rootView.findViewById(id);
      if (tvOptionTwo == null) {
        break missingId;
      }

      // All five views were found. The root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new FragmentHomeMusicBinding((LinearLayout) rootView, pagMusic, layoutOptionOne, tvOptionOne, layoutOptionTwo, tvOptionTwo);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
