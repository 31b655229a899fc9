// Stand-in for Tencent YSDK (com.tencent.ysdk): outcome of a login. flag 0 is success.
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.ePlatform;

public class UserLoginRet {
    public int flag;
    public String msg;
    public ePlatform platform;
    public String open_id;

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", msg=" + msg + ", platform=" + platform + ", open_id=" + open_id + "}";
    }
}
