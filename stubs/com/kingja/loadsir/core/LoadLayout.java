// Replacement of LoadSir's LoadLayout: takes the registered view's place in its parent (same index
// and layout params) and shows either that view or one state page at a time. A state page's
// Callback is created from its class the first time it is shown.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Map<Class<? extends Callback>, Transport> transports = new HashMap<>();

    LoadLayout(View content, Callback.OnReloadListener onReloadListener) {
        super(content.getContext());
        this.content = content;
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeView(content);
            if (params != null) {
                parent.addView(this, index, params);
            } else {
                parent.addView(this, index);
            }
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void showSuccess() {
        content.setVisibility(VISIBLE);
        for (View page : pages.values()) {
            page.setVisibility(GONE);
        }
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            Callback callback;
            try {
                // Any Callback subclass with a no-argument constructor is created here the first
                // time it is shown. LoadSir itself only shows callbacks that were added to it
                // beforehand.
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + callbackClass.getName(), e);
            }
            page = callback.getRootView(getContext(), this, onReloadListener);
            pages.put(callbackClass, page);
            addView(page);
        }
        content.setVisibility(GONE);
        for (Map.Entry<Class<? extends Callback>, View> e : pages.entrySet()) {
            e.getValue().setVisibility(e.getKey() == callbackClass ? VISIBLE : GONE);
        }
        Transport transport = transports.get(callbackClass);
        if (transport != null) {
            transport.order(getContext(), page);
        }
    }

    void setTransport(Class<? extends Callback> callbackClass, Transport transport) {
        transports.put(callbackClass, transport);
        View page = pages.get(callbackClass);
        if (page != null) {
            transport.order(getContext(), page);
        }
    }
}
