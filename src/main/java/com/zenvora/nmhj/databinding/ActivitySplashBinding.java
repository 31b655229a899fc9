/*
 * Declares the data-binding type for the activity_splash layout: ten public typed view references,
 * including the root ConstraintLayout as the field root, plus static bind and inflate entry
 * points. The instances come from ViewDataBinding.bind and inflateInternal, which resolve the
 * layout id to a binding class and construct it. The casts here assume that class extends this
 * one. The non-deprecated overloads pass DataBindingUtil's default component and forward to the
 * deprecated overloads, which take the component explicitly.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.elvetor.ad.utils.CircleBarView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.SplashHorizontalProgressBar;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * This holds the layout's top-level ConstraintLayout, and a subclass supplies it through the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView advImg;

  @NonNull
  public final SplashHorizontalProgressBar customProgressBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSplash;

  @NonNull
  public final CircleBarView skipBtn;

  @NonNull
  public final FrameLayout splashView;

  @NonNull
  public final FrameLayout splashViewTwo;

  @NonNull
  public final TextView tvBottomProgressCopy;

  @NonNull
  public final ShapeRelativeLayout welcomeImage;

  /**
   * This receives views a subclass has already resolved. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advImg, SplashHorizontalProgressBar customProgressBar, ImageView ivClose,
      ConstraintLayout layoutSplash, CircleBarView skipBtn, FrameLayout splashView,
      FrameLayout splashViewTwo, TextView tvBottomProgressCopy, ConstraintLayout root,
      ShapeRelativeLayout welcomeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.advImg = advImg;
    this.customProgressBar = customProgressBar;
    this.ivClose = ivClose;
    this.layoutSplash = layoutSplash;
    this.skipBtn = skipBtn;
    this.splashView = splashView;
    this.splashViewTwo = splashViewTwo;
    this.tvBottomProgressCopy = tvBottomProgressCopy;
    this.welcomeImage = welcomeImage;
  }

  /**
   * Binds a view inflated elsewhere. The view must come from activity_splash, because the result
   * is cast to this type.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  /**
   * Uses the default binding component, and may receive null if none has been set.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, so root must then be non-null.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * This delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the deprecated two-argument overload. The result has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
