/*
 * Binds the item_withdraw_help_view layout, a ConstraintLayout root with four required children,
 * to typed fields. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves iv_select, rv_select, tv_content and tv_title in that order. It throws
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class ItemWithdrawHelpViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Found by the ID rv_select and cast to RelativeLayout. A view of another type under that ID
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout rvSelect;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemWithdrawHelpViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelect, @NonNull RelativeLayout rvSelect, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rvSelect = rvSelect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawHelpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added with addView below,
        // so the value returned and bound is always the inflated item.
        View root = inflater.inflate(R.layout.item_withdraw_help_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawHelpViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and can be
        // turned into a resource name for the error.
        int id;
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rv_select;
            RelativeLayout rvSelect = (RelativeLayout) rootView.findViewById(id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root needs no lookup. It is cast straight to ConstraintLayout and only returned
            // through getRoot.
            return new ItemWithdrawHelpViewBinding((ConstraintLayout) rootView, ivSelect, rvSelect,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
