/*
 * Abstract data-binding base for the include_list layout, which exposes the nested recycler-view
 * binding as a public field. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.include_list, and uses DataBindingUtil's default component when
 * none is passed in. The object returned is whichever subclass the library maps to that layout,
 * such as IncludeListBindingImpl.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ym.jrjczj.R;

/**
 * ViewDataBinding for IncludeListBindingImpl
 */
public abstract class IncludeListBinding extends ViewDataBinding {
  /**
   * Binding of the included recycler-view layout, set once by the constructor and marked non-null.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  protected IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerviewBinding includeRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerview = includeRecyclerview;
  }

  @Deprecated
  public static IncludeListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from include_list, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (IncludeListBinding) ViewDataBinding.bind(component, view, R.layout.include_list);
  }

  public static IncludeListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is not added to any parent.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, null, false, component);
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
