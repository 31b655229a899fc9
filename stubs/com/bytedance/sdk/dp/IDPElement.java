// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): an embeddable content element.
package com.bytedance.sdk.dp;

public interface IDPElement {
    void start();

    void pause();

    void destroy();
}
