package cn.zenbedex.android.device.probe.task;

/** A probe task that supplies one reading on each get(). */
public interface Supplier {
    Object get() throws Throwable;
}
