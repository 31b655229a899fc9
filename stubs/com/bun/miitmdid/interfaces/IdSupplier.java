// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the device ids handed to IIdentifierListener.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
