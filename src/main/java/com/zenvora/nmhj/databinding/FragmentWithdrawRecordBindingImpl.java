package com.zenvora.nmhj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zenvora.nmhj.viewmodel.state.ComplaintViewModel;
import com.ym.jrjczj.R;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.complaint_button, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.record_recyclerview, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentWithdrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (SwipeRecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = v -> _internalCallbackOnClick(1, v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ComplaintViewModel) variable);
        }
        else if (2 == variableId) {
            setExtractRecordShow((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ComplaintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setExtractRecordShow(@Nullable Integer extractRecordShow) {
        this.mExtractRecordShow = extractRecordShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:visibility="@{extractRecordShow == 1 ? View.VISIBLE : View.GONE}" on complaint_button
        // and on the customer-service view
        if ((dirtyFlags & 0x6L) != 0) {
            Integer show = mExtractRecordShow;
            int visibility = show != null && show == 1 ? View.VISIBLE : View.GONE;
            this.complaintButton.setVisibility(visibility);
            this.mboundView6.setVisibility(visibility);
        }
        // android:onClick="@{() -> viewModel.clearAny()}" on the customer-service view
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ComplaintViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearAny();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): extractRecordShow
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
