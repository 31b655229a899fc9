package cn.zenbedex.android.device.probe.collector;

/** A probe that collects one group of device facts on each call(). */
public interface Collector {
    Object call() throws Throwable;
}
