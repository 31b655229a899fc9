// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): how episodes get unlocked.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
