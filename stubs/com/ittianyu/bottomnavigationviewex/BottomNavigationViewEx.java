// Replacement of ittianyu's BottomNavigationViewEx on material 1.4's BottomNavigationView. The app
// calls its obfuscated members: b = enableAnimation, c = enableItemShiftingMode,
// d = enableShiftingMode, e = getBottomNavigationItemView, i = setCurrentItem, k = setLargeTextSize
// (checked label), l = setSmallTextSize (unchecked label), m = setTextSize (both labels), all sizes
// in sp. The item views' private label fields are reached by reflection, as the library does.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BottomNavigationViewEx extends BottomNavigationView {

    private boolean animationEnabled = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewGroup menuView() {
        return (ViewGroup) getChildAt(0);
    }

    /** enableAnimation: with false, labels keep their size and items do not move when checked. */
    public BottomNavigationViewEx b(boolean enable) {
        animationEnabled = enable;
        ViewGroup menu = menuView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (item instanceof NavigationBarItemView) {
                TextView large = label(item, "largeLabel");
                TextView small = label(item, "smallLabel");
                if (!enable && large != null && small != null) {
                    large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                }
                updateScale(item);
            }
        }
        return this;
    }

    /** enableItemShiftingMode. */
    public BottomNavigationViewEx c(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** enableShiftingMode: shifting shows only the checked item's label. */
    public BottomNavigationViewEx d(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_AUTO
                : NavigationBarView.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** getBottomNavigationItemView. */
    public BottomNavigationItemView e(int position) {
        return (BottomNavigationItemView) menuView().getChildAt(position);
    }

    /** setCurrentItem: selects the menu item at this index. */
    public void i(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /** setLargeTextSize (the checked item's label). */
    public BottomNavigationViewEx k(float sp) {
        setLabelSize("largeLabel", sp);
        return this;
    }

    /** setSmallTextSize (the other items' labels). */
    public BottomNavigationViewEx l(float sp) {
        setLabelSize("smallLabel", sp);
        return this;
    }

    /** setTextSize (both labels). */
    public BottomNavigationViewEx m(float sp) {
        setLabelSize("largeLabel", sp);
        setLabelSize("smallLabel", sp);
        return this;
    }

    private void setLabelSize(String field, float sp) {
        ViewGroup menu = menuView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            TextView label = label(item, field);
            if (label != null) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                if (!animationEnabled && "smallLabel".equals(field)) {
                    TextView large = label(item, "largeLabel");
                    if (large != null) {
                        large.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    }
                }
                updateScale(item);
            }
        }
        menu.requestLayout();
    }

    private static TextView label(View item, String name) {
        try {
            Field f = NavigationBarItemView.class.getDeclaredField(name);
            f.setAccessible(true);
            return (TextView) f.get(item);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    /** Recomputes the item's label scale factors after a size change (as a text appearance change does). */
    private static void updateScale(View item) {
        TextView small = label(item, "smallLabel");
        TextView large = label(item, "largeLabel");
        if (small == null || large == null) {
            return;
        }
        try {
            Method m = NavigationBarItemView.class.getDeclaredMethod("calculateTextScaleFactors", float.class, float.class);
            m.setAccessible(true);
            m.invoke(item, small.getTextSize(), large.getTextSize());
            if (item instanceof NavigationBarItemView) {
                NavigationBarItemView v = (NavigationBarItemView) item;
                v.setChecked(v.getItemData() != null && v.getItemData().isChecked());
            }
        } catch (ReflectiveOperationException ignored) {
            // Older or newer material without this method keeps its factors.
        }
    }
}
