// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): hands a quiz answer back to the feed.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    /** {@code answer} is the index into the options given to onQuizBindData. */
    void reportResult(int answer);
}
