// Stand-in for the DataBinderMapperImpl that the data-binding compiler generates for an app.
// DataBindingUtil creates it statically; it maps each data-binding layout (root tag
// "layout/<name>_0") to its generated *BindingImpl class in com.zenvora.nmhj.databinding, which
// it loads by name so that this file compiles whichever binding sources a build includes.
package androidx.databinding;

import android.view.View;

import com.ym.jrjczj.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /** Variable names by BR id, as the binding classes' setVariable numbers them. */
    private static final String[] BR_NAMES = {"_all", "viewModel", "extractRecordShow"};

    private static final String[] TAGS = {
        "layout/activity_splash_0", "layout/dialog_custom_service_0", "layout/fragment_complaint_0",
        "layout/fragment_main_0", "layout/fragment_withdraw_record_0", "layout/include_list_0",
        "layout/include_recyclerview_0"};

    private static final String[] IMPLS = {
        "ActivitySplashBindingImpl", "DialogCustomServiceBindingImpl", "FragmentComplaintBindingImpl",
        "FragmentMainBindingImpl", "FragmentWithdrawRecordBindingImpl", "IncludeListBindingImpl",
        "IncludeRecyclerviewBindingImpl"};

    private static int[] layouts() {
        return new int[] {
            R.layout.activity_splash, R.layout.dialog_custom_service, R.layout.fragment_complaint,
            R.layout.fragment_main, R.layout.fragment_withdraw_record, R.layout.include_list,
            R.layout.include_recyclerview};
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        if (!TAGS[index].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[index].substring(7, TAGS[index].length() - 2)
                    + " is invalid. Received: " + tag);
        }
        try {
            Class<?> impl = Class.forName("com.zenvora.nmhj.databinding." + IMPLS[index]);
            try {
                return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(component, view);
            } catch (NoSuchMethodException e) {
                // A layout with several roots (a <merge>) has only the View[] constructor.
                return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View[].class)
                        .newInstance(component, new View[] {view});
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for " + tag, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No data-binding layout here has a <merge> root.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        int[] ids = layouts();
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return ids[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    private static int indexOf(int layoutId) {
        int[] ids = layouts();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
