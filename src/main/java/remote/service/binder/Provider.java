/*
 * An AIDL-style binder interface with three lookups, each taking a package name and returning a
 * string. Stub.asInterface turns a service binder into a Provider. It returns the in-process
 * implementation when the binder holds one and otherwise wraps the binder in Proxy. Proxy sends
 * each lookup as one transaction and reads the string from the reply.
 */
package remote.service.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder of the vendor identity service that ServiceIdProvider binds to: three ids per package. */
public interface Provider extends IInterface {
    /**
     * This string is written as the interface token of every call and is also the key for finding
     * a local implementation. It must match what the service expects.
     */
    String DESCRIPTOR = "remote.service.binder.Provider";

    String lookupPrimary(String packageName) throws RemoteException;

    String lookupSecondary(String packageName) throws RemoteException;

    String lookupTertiary(String packageName) throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static Provider asInterface(IBinder binder) {
            // A null binder gives a null Provider, so callers must check the result before calling
            // a lookup.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof Provider) {
                return (Provider) local;
            }
            return new Proxy(binder);
        }
    }

    /** Client side over a binder of the service. */
    final class Proxy implements Provider {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        /**
         * Both parcels come from the pool and are recycled in finally, even when transact or
         * readException throws. readException rethrows an exception the service wrote into the
         * reply before the string is read.
         */
        private String call(int code, String packageName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public String lookupPrimary(String packageName) throws RemoteException {
            // Transaction codes follow FIRST_CALL_TRANSACTION: primary is +0, secondary +1 and
            // tertiary +2. These numbers must match the service's numbering.
            return call(IBinder.FIRST_CALL_TRANSACTION, packageName);
        }

        @Override
        public String lookupSecondary(String packageName) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 1, packageName);
        }

        @Override
        public String lookupTertiary(String packageName) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 2, packageName);
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
