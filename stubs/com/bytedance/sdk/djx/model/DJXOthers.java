// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): extra data that comes with a
// service answer (nothing beyond the answer itself here).
package com.bytedance.sdk.djx.model;

public final class DJXOthers {
}
