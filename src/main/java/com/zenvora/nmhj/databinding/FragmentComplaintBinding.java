/*
 * Declares the data-binding holder for the complaint form layout fragment_complaint: final
 * references to its views plus two @Bindable variables, a complaint type and a ComplaintViewModel.
 * Every static factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_complaint and casts the result to this type. The non-deprecated forms pass
 * DataBindingUtil's default binding component, while the deprecated ones take a component from the
 * caller.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.utils.RatingBar;
import com.zenvora.nmhj.viewmodel.state.ComplaintViewModel;

public abstract class FragmentComplaintBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so it may hold null; setComplaintType accepts null.
   */
  @Bindable
  protected Integer mComplaintType;

  @Bindable
  protected ComplaintViewModel mViewModel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ShapeRecyclerView imageRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView textView2;

  /**
   * Stores the views and hands the binding component, root view and local field count to
   * ViewDataBinding. The count is passed through unchanged.
   */
  protected FragmentComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backImage, EditText contentEdit, View divider, LinearLayout ll,
      LinearLayout llTitle, RatingBar ratingBar, ShapeRecyclerView imageRecycler,
      TextInputLayout textInput, TextInputEditText contactEdit, TextView tvContent,
      TextView textView2, TextView submitText, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backImage = backImage;
    this.contentEdit = contentEdit;
    this.ratingBar = ratingBar;
    this.imageRecycler = imageRecycler;
    this.contactEdit = contactEdit;
    this.submitText = submitText;
    this.counterText = counterText;
    this.divider = divider;
    this.ll = ll;
    this.llTitle = llTitle;
    this.textInput = textInput;
    this.tvContent = tvContent;
    this.textView2 = textView2;
  }

  /**
   * The only setter declared here; the view model variable has no setter in this class.
   */
  public abstract void setComplaintType(@Nullable Integer complaintType);

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputEditText contactEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView counterText;

  @Deprecated
  public static FragmentComplaintBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_complaint, because the layout id selects which binding
    // ViewDataBinding builds.
    return (FragmentComplaintBinding)bind(component, view, R.layout.fragment_complaint);
  }

  /**
   * Same as bindWithComponent, using the default component that DataBindingUtil holds.
   */
  public static FragmentComplaintBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // Inflation runs through ViewDataBinding, which attaches to container only when attachToParent
    // is true.
    return (FragmentComplaintBinding)inflateInternal(inflater, R.layout.fragment_complaint, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: the container is null and it is never attached.
    return (FragmentComplaintBinding)inflateInternal(inflater, R.layout.fragment_complaint, null, false, component);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflateWithGroupAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
