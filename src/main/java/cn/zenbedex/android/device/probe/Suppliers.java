package cn.zenbedex.android.device.probe;

/** Holder of the Supplier kind of probe. */
final class Suppliers {
    private Suppliers() {
    }

    /** A probe that supplies one reading on each get(). */
    interface Supplier {
        Object get() throws Throwable;
    }
}
