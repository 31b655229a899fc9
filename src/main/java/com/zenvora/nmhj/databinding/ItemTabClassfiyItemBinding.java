/*
 * Binds the item_tab_classfiy_item layout to typed fields and has the same shape as the item2
 * binding. Its LinearLayout root is exposed both by getRoot and as tabLayout, and it has one
 * required TextView, tab_layout_name. Both inflate overloads route the new root through bind,
 * which makes the only check: that the TextView is present.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ym.jrjczj.R;

public final class ItemTabClassfiyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tabLayoutName;

    private ItemTabClassfiyItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tabLayout,
            @NonNull TextView tabLayoutName) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabLayoutName = tabLayoutName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabClassfiyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument inflate with a null parent and no attaching, so
        // the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabClassfiyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_classfiy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabClassfiyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tabLayout needs no lookup because it is the root view itself. A root of any type
            // other than LinearLayout makes this cast throw ClassCastException.
            LinearLayout tabLayout = (LinearLayout) rootView;
            id = R.id.tab_layout_name;
            TextView tabLayoutName = (TextView) rootView.findViewById(id);
            if (tabLayoutName == null) {
                break missingId;
            }

            return new ItemTabClassfiyItemBinding((LinearLayout) rootView, tabLayout,
                    tabLayoutName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
