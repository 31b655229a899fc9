/*
 * Implements the splash binding by mapping the inflated activity_splash views into an index array
 * and passing them to the parent constructor. It keeps a dirtyFlags bit mask under
 * synchronization: construction marks a binding pass as pending and requests it, and
 * executeBindings clears the mask when the pass runs. No variables or observable fields are
 * declared, so the pass has nothing to write into the views.
 */
package com.zenvora.nmhj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.elvetor.ad.utils.CircleBarView;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.ui.widget.SplashHorizontalProgressBar;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_image, 1);
        sViewsWithIds.put(R.id.custom_progress_bar, 2);
        sViewsWithIds.put(R.id.tv_bottom_progress_copy, 3);
        sViewsWithIds.put(R.id.layout_splash, 4);
        sViewsWithIds.put(R.id.splash_view_two, 5);
        sViewsWithIds.put(R.id.splash_view, 6);
        sViewsWithIds.put(R.id.adv_img, 7);
        sViewsWithIds.put(R.id.skip_btn, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array. That is one slot for the root plus
        // the nine ids listed above, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, adv_img was put at 7, so bindings[7]
        // becomes advImg. The 0 before the views means no local observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (SplashHorizontalProgressBar) bindings[2]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (CircleBarView) bindings[8]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ShapeRelativeLayout) bindings[1]
            );
        // this.root is the ConstraintLayout field taken from bindings[0], while the plain root
        // below is the View parameter.
        this.root.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The dirtyFlags initializer runs after super(...) returns and sets every bit.
        // invalidateAll then sets the mask to 0x1 and requests a rebind, so a pass is pending when
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only the lowest bit. Any nonzero value makes hasPendingBindings
                // report true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the mask. No binding expressions exist, so a pass leaves the views
            // as inflated.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
