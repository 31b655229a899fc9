/*
 * Binds the item_withdrawal_welfare layout, a ShapeConstraintLayout root with six required
 * children, to typed fields. inflate creates the views and passes the root to bind, which looks up
 * each child by ID and checks it for null. bind then either builds the binding, which cannot
 * change afterwards, or throws NullPointerException naming the first ID that failed. The root
 * appears twice, privately as rootView for getRoot and publicly as root, and both are the same
 * object.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ym.jrjczj.R;

public final class ItemWithdrawalWelfareBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progressCurrentNumber;

    /**
     * Same view as rootView. bind gets it by casting the root rather than by ID lookup.
     */
    @NonNull
    public final ShapeConstraintLayout root;

    @NonNull
    public final ShapeTextView stvConfirm;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCurrentNumber;

    private ItemWithdrawalWelfareBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ProgressBar progressCurrentNumber,
            @NonNull ShapeConstraintLayout root, @NonNull ShapeTextView stvConfirm,
            @NonNull TextView tvAmount, @NonNull TextView tvContent,
            @NonNull TextView tvCurrentNumber) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.progressCurrentNumber = progressCurrentNumber;
        this.root = root;
        this.stvConfirm = stvConfirm;
        this.tvAmount = tvAmount;
        this.tvContent = tvContent;
        this.tvCurrentNumber = tvCurrentNumber;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawalWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here root is the newly inflated item view, which bind later casts and stores in the root
        // field. Passing parent gives the inflater a container for layout params, while false
        // leaves attaching to the addView below. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_withdrawal_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalWelfareBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id. A null result breaks out of the block, skipping
        // the constructor, and the code after it reports that ID. If only tv_amount is missing,
        // iv_icon, progress_current_number and stv_confirm pass, and the message names tv_amount.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.progress_current_number;
            ProgressBar progressCurrentNumber = (ProgressBar) rootView.findViewById(id);
            if (progressCurrentNumber == null) {
                break missingId;
            }

            // Cast rather than looked up, so there is no null check. A root of another type throws
            // ClassCastException.
            ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

            id = R.id.stv_confirm;
            ShapeTextView stvConfirm = (ShapeTextView) rootView.findViewById(id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_current_number;
            TextView tvCurrentNumber = (TextView) rootView.findViewById(id);
            if (tvCurrentNumber == null) {
                break missingId;
            }

            return new ItemWithdrawalWelfareBinding((ShapeConstraintLayout) rootView, ivIcon,
                    progressCurrentNumber, root, stvConfirm, tvAmount, tvContent, tvCurrentNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
