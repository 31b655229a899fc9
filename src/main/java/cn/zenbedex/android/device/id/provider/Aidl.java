/*
 * Holds the binder interface of a vendor service with four calls: availability, a package-name
 * lookup, service data and version. Stub.asInterface returns a local implementation or a Proxy.
 * Each Proxy method obtains a reply parcel, lets call() send the request and check for a remote
 * exception, reads one value, and recycles the reply.
 */
package cn.zenbedex.android.device.id.provider;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder interface of the vendor service ServiceBinderService binds to. */
final class Aidl {
    /**
     * Only a holder for the nested types, so it has no instances.
     */
    private Aidl() {
    }

    interface IRemoteService extends IInterface {
        /**
         * Written as the interface token of every call and used to look up a local implementation,
         * so the service side must expect this same string.
         */
        String DESCRIPTOR = "cn.zenbedex.android.device.id.provider.Aidl$IRemoteService";

        boolean isAvailable() throws RemoteException;

        String getPackageNameForService(String packageName) throws RemoteException;

        String getServiceData(String packageName) throws RemoteException;

        String getVersion() throws RemoteException;

        final class Stub {
            private Stub() {
            }

            static IRemoteService asInterface(IBinder binder) {
                if (binder == null) {
                    return null;
                }
                // A binder from the same process answers with its own IRemoteService, which is
                // used directly without a transaction.
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local instanceof IRemoteService) {
                    return (IRemoteService) local;
                }
                return new Proxy(binder);
            }
        }

        /** Client side over a binder of the service. */
        final class Proxy implements IRemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Sends one transaction and returns the same reply parcel so the caller can read from
             * it. The caller owns the reply and recycles it; only data is recycled here. A null
             * arg is not written at all, so the service receives just the token.
             */
            private Parcel call(int code, String arg, Parcel reply) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (arg != null) {
                        data.writeString(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    // Throws an exception reported by the service before any value is read from
                    // the reply.
                    reply.readException();
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isAvailable() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // The service's boolean travels as an int; any nonzero value means true.
                    return call(IBinder.FIRST_CALL_TRANSACTION, null, reply).readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getPackageNameForService(String packageName) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Transaction codes follow declaration order: isAvailable is
                    // FIRST_CALL_TRANSACTION, this call is +1, getServiceData +2 and getVersion
                    // +3.
                    return call(IBinder.FIRST_CALL_TRANSACTION + 1, packageName, reply).readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getServiceData(String packageName) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    return call(IBinder.FIRST_CALL_TRANSACTION + 2, packageName, reply).readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    return call(IBinder.FIRST_CALL_TRANSACTION + 3, null, reply).readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
