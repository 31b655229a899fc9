/*
 * Binds the item_tab_classfiy_item2 layout, a LinearLayout root holding a tab_layout_name
 * TextView, to typed fields. Callers either inflate the layout, optionally adding it to a parent,
 * or pass an already inflated root to bind. Both paths end in bind, which checks that the TextView
 * exists before building the instance. tabLayout and getRoot return the same LinearLayout.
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

public final class ItemTabClassfiyItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tabLayoutName;

    private ItemTabClassfiyItem2Binding(@NonNull LinearLayout rootView,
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
    public static ItemTabClassfiyItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabClassfiyItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_classfiy_item2, parent, false);
        // Attaching here rather than with the inflater's own flag matters. With that flag set,
        // inflate returns the parent instead of the new view, and bind needs the new view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabClassfiyItem2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout tabLayout = (LinearLayout) rootView;
            id = R.id.tab_layout_name;
            TextView tabLayoutName = (TextView) rootView.findViewById(id);
            // A null here means no view with that ID exists under the root. The block is left and
            // the exception reports tab_layout_name.
            if (tabLayoutName == null) {
                break missingId;
            }

            return new ItemTabClassfiyItem2Binding((LinearLayout) rootView, tabLayout,
                    tabLayoutName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
