/*
 * Concrete binding for dialog_custom_service. It maps eight IDed views into slots 1 to 8 and the
 * root into slot 0, then copies two string variables into the QQ and WX contact text views.
 * Setters and setVariable record which values changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * affected text views. invalidateAll sets a separate bit that refreshes both texts at once.
 */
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

import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public class DialogCustomServiceBindingImpl extends DialogCustomServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to the slot in the bindings array that mapBindings fills. The slot numbers
        // must match the indices cast in the private constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_wx, 2);
        sViewsWithIds.put(R.id.tv_wx_contact, 3);
        sViewsWithIds.put(R.id.btn_copy_wx, 4);
        sViewsWithIds.put(R.id.layout_qq, 5);
        sViewsWithIds.put(R.id.tv_qq_contact, 6);
        sViewsWithIds.put(R.id.btn_copy_qq, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogCustomServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a 9-element array: slot 0 for the root plus the
        // eight mapped IDs. sIncludes is null, so no included layouts are handled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCustomServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[7]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once its view has been picked up by mapBindings.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view, so a later lookup by view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set here. Both masks in executeBindings contain it (0x5 and 0x6),
                // so a full invalidation rewrites both contact texts.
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
        // Variable ID 1 is the QQ contact and ID 2 is the WX contact. Any other ID is reported
        // back as not set, and a non-String value fails the cast.
        if (1 == variableId) {
            setQqContact((String) variable);
        }
        else if (2 == variableId) {
            setWxContact((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQqContact(@Nullable String qqContact) {
        this.mQqContact = qqContact;
        synchronized(this) {
            // Setting bit 0x1 makes only the QQ text refresh: 0x1 & 0x5 is 1, while 0x1 & 0x6 is
            // 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setWxContact(@Nullable String wxContact) {
        this.mWxContact = wxContact;
        synchronized(this) {
            // Bit 0x2 selects only the WX text: 0x2 & 0x6 is 2, while 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in a single locked step. A setter that runs after
            // this sets its bit again, and that bit is picked up on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:text="@{qqContact}" and "@{wxContact}"
        if ((dirtyFlags & 0x5L) != 0) {
            // A null mQqContact is passed on to setText unchanged.
            this.tvQqContact.setText(mQqContact);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvWxContact.setText(mWxContact);
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qqContact
        flag 1 (0x2L): wxContact
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
