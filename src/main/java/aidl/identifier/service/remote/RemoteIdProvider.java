/*
 * Client of a binder with a single call that returns the device id as a string. asInterface
 * returns an in-process implementation when the binder has one, and otherwise a Proxy that sends
 * queryId as a raw transaction.
 */
package aidl.identifier.service.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder of the vendor id provider that PackageLauncher binds to: one call, the device id. */
public interface RemoteIdProvider extends IInterface {
    String DESCRIPTOR = "aidl.identifier.service.remote.RemoteIdProvider";

    String queryId() throws RemoteException;

    /** Client side over a binder of the provider. */
    final class Proxy implements RemoteIdProvider {
        private final IBinder remote;

        private Proxy(IBinder remote) {
            this.remote = remote;
        }

        /**
         * A null binder gives null. queryLocalInterface with DESCRIPTOR finds an implementation
         * living in the same process, which is then called directly without any parceling.
         */
        public static RemoteIdProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteIdProvider) {
                return (RemoteIdProvider) local;
            }
            return new Proxy(binder);
        }

        @Override
        public String queryId() throws RemoteException {
            // Both parcels come from the pool and are recycled in finally, even when transact or
            // readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token names the interface the call is meant for. Flags 0 make
                // transact wait until the reply is filled in.
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // Throws any exception the service wrote into the reply before the string is read,
                // so a failed call never returns a value.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
