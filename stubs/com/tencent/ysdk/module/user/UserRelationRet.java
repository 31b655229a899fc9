// Stand-in for Tencent YSDK (com.tencent.ysdk): outcome of a user-info query (never queried here).
package com.tencent.ysdk.module.user;

public class UserRelationRet {
    public int flag;
    public String msg;

    @Override
    public String toString() {
        return "UserRelationRet{flag=" + flag + ", msg=" + msg + "}";
    }
}
