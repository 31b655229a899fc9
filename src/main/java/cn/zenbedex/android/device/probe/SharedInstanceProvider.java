/*
 * Holds one instance, built during class initialization and handed out by getInstance; get keeps
 * no state and simply returns DeviceUtil.loadSharedInstance's result.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.base.Provider;

/**
 * 静态实例获取提供者
 */
final class SharedInstanceProvider implements Provider {

    private static SharedInstanceProvider instance = new SharedInstanceProvider();

    static SharedInstanceProvider getInstance() {
        return SharedInstanceProvider.instance;
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadSharedInstance();
    }

}
