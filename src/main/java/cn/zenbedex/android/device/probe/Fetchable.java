package cn.zenbedex.android.device.probe;

/** A probe that fetches one reading on each fetch(). */
interface Fetchable {
    Object fetch() throws Throwable;
}
