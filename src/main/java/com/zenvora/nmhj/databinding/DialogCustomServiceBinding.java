/*
 * Abstract base for a binding of the dialog_custom_service layout. It holds final references to
 * its title, WX and QQ rows, contact texts, copy buttons and close button, plus two @Bindable
 * contact strings. The static inflate and bind methods go through ViewDataBinding, which picks the
 * concrete binding for the layout and casts it to this type. Subclasses implement the two setters
 * that store a string and schedule the views to be rebound.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public abstract class DialogCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvWxContact;

  @NonNull
  public final ShapeTextView btnCopyWx;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final TextView tvQqContact;

  @NonNull
  public final ShapeTextView btnCopyQq;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is read by getQqContact and written only through setQqContact, which also marks the value
   * dirty for the next rebind. Null is allowed.
   */
  @Bindable
  protected String mQqContact;

  /**
   * This backs getWxContact and is written by setWxContact in the same way. Null is accepted and
   * reaches the text view as is.
   */
  @Bindable
  protected String mWxContact;

  protected DialogCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      LinearLayout layoutWx,
      TextView tvWxContact,
      ShapeTextView btnCopyWx,
      LinearLayout layoutQq,
      TextView tvQqContact,
      ShapeTextView btnCopyQq,
      ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.layoutWx = layoutWx;
    this.tvWxContact = tvWxContact;
    this.btnCopyWx = btnCopyWx;
    this.layoutQq = layoutQq;
    this.tvQqContact = tvQqContact;
    this.btnCopyQq = btnCopyQq;
    this.btnClose = btnClose;
  }

  /**
   * The implementation is expected to store the value and trigger a rebind. Assigning mQqContact
   * directly would leave the displayed text unchanged.
   */
  public abstract void setQqContact(@Nullable String qqContact);

  @Nullable
  public String getQqContact() {
    return mQqContact;
  }

  public abstract void setWxContact(@Nullable String wxContact);

  @Nullable
  public String getWxContact() {
    return mWxContact;
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so callers of this overload need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_custom_service and returns the binding registered for it.
    // attachToRoot is handled by the inflater here, unlike in the view-binding classes, which
    // attach manually.
    return ViewDataBinding.<DialogCustomServiceBinding>inflateInternal(inflater, R.layout.dialog_custom_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog's root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomServiceBinding>inflateInternal(inflater, R.layout.dialog_custom_service, null, false, component);
  }

  public static DialogCustomServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for dialog_custom_service on an already-inflated view.
    // The cast assumes the view was inflated from that layout.
    return (DialogCustomServiceBinding)bind(component, view, R.layout.dialog_custom_service);
  }
}
