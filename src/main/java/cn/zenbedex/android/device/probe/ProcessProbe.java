package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.core.ProcessSource;

/**
 * 当前设备进程信息探针
 */
final class ProcessProbe implements Fetchable {

    private ProcessSource source;

    private ProcessProbe(ProcessSource source) {
        this.source = source;
    }

    public static ProcessProbe create(ProcessSource source) {
        return new ProcessProbe(source);
    }

    @Override
    public final Object fetch() throws Throwable {
        return DeviceInfo2.getProcesses(source);
    }
}
