// Stand-in for Tencent YSDK (com.tencent.ysdk): a wake-up from another app (never happens here).
package com.tencent.ysdk.module.user;

public class WakeupRet {
    public int flag;
    public String msg;

    @Override
    public String toString() {
        return "WakeupRet{flag=" + flag + ", msg=" + msg + "}";
    }
}
