// Stand-in for Tencent YSDK (com.tencent.ysdk, game sign-in and real-name check): login platforms.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    Guest
}
