/*
 * Declares the data-binding type for the main fragment layout, exposing a ViewPager2, a divider
 * view and a bottom navigation bar as final fields. Every static entry point funnels into the
 * ViewDataBinding library. The inflate variants call inflateInternal with R.layout.fragment_main,
 * and the bind variants call the library's bind with that layout id. Each uses DataBindingUtil's
 * default component unless one is supplied, and the concrete subclass fills the fields through the
 * protected constructor.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ym.jrjczj.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final View lineView;

  @NonNull
  public final BottomNavigationViewEx mainBottom;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainViewpager,
      View lineView,
      BottomNavigationViewEx mainBottom) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewpager = mainViewpager;
    this.lineView = lineView;
    this.mainBottom = mainBottom;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, so the returned object already holds the three
    // views.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is created without layout params from any container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the matching binding for the view, and the result is
    // cast to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
