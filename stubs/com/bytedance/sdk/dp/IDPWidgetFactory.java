// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): creates feed widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    /** Returns null while the SDK has not started. */
    IDPWidget createDraw(DPWidgetDrawParams params);
}
