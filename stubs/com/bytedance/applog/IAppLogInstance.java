// Stand-in for ByteDance AppLog (com.bytedance.applog): one AppLog instance, as handed to BDConvert.
package com.bytedance.applog;

public interface IAppLogInstance {
    /** The app id given to init, or null before it. */
    String getAppId();
}
