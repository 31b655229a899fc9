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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zenvora.nmhj.viewmodel.state.ComplaintViewModel;
import com.ym.jrjczj.R;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView complaintButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRecyclerView recordRecyclerview;

  @NonNull
  public final LinearLayout emptyLayout;

  @Bindable
  protected ComplaintViewModel mViewModel;

  @Bindable
  protected Integer mExtractRecordShow;

  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      TextView complaintButton,
      SwipeRefreshLayout swipeRefresh,
      SwipeRecyclerView recordRecyclerview,
      LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.complaintButton = complaintButton;
    this.swipeRefresh = swipeRefresh;
    this.recordRecyclerview = recordRecyclerview;
    this.emptyLayout = emptyLayout;
  }

  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

  @Nullable
  public ComplaintViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setExtractRecordShow(@Nullable Integer extractRecordShow);

  @Nullable
  public Integer getExtractRecordShow() {
    return mExtractRecordShow;
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
  }

  public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawRecordBinding)bind(component, view, R.layout.fragment_withdraw_record);
  }
}
