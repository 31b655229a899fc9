// Stand-in for the TopOn (AnyThink) ad SDK: views of a self-rendered native ad that take clicks.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareInfo {
    private List<View> clickViewList;

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    List<View> getClickViewList() {
        return clickViewList;
    }
}
