package cn.zenbedex.android.device.probe.base;

/** A probe that yields one reading of the device on each get(). */
public interface Provider {
    Object get() throws Throwable;
}
