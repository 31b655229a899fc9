/*
 * Gives the IRemote binder the method names its caller uses, through default methods that each
 * forward to one IRemote method. Proxy.asInterface turns a raw IBinder into an instance on which
 * those defaults work. The caller must call asInterface before any of the renamed methods, and
 * must handle a null result.
 */
package aidl.deviceid.remote;

import android.os.IBinder;
import android.os.RemoteException;

import remote.ipc.service.IRemote;

/**
 * The vendor id service as ServiceLauncher calls it. It is the IRemote binder under the names the
 * launcher uses: isRunning is isActive, fetchToken getValue, fetchSecret getTitle, getVersion
 * getName.
 */
public interface RemoteIdService extends IRemote {

    default boolean isRunning() throws RemoteException {
        return isActive();
    }

    default String fetchToken() throws RemoteException {
        return getValue();
    }

    default String fetchSecret() throws RemoteException {
        return getTitle();
    }

    default String getVersion() throws RemoteException {
        return getName();
    }

    /** Wraps a binder of the service as a RemoteIdService. */
    final class Proxy implements RemoteIdService {
        /**
         * The IRemote object that every overridden method forwards to; results and
         * RemoteExceptions pass through unchanged.
         */
        private final IRemote remote;

        private Proxy(IRemote remote) {
            this.remote = remote;
        }

        /**
         * Returns null when IRemote.Stub.asInterface gives null. An object that already is a
         * RemoteIdService is returned as is, and anything else is wrapped in a Proxy so that
         * isRunning, fetchToken, fetchSecret and getVersion work on it.
         */
        public static RemoteIdService asInterface(IBinder binder) {
            IRemote remote = IRemote.Stub.asInterface(binder);
            if (remote == null) {
                return null;
            }
            return remote instanceof RemoteIdService ? (RemoteIdService) remote : new Proxy(remote);
        }

        @Override
        public boolean isActive() throws RemoteException {
            return remote.isActive();
        }

        @Override
        public boolean isReady() throws RemoteException {
            return remote.isReady();
        }

        @Override
        public String getName() throws RemoteException {
            return remote.getName();
        }

        @Override
        public void reset() throws RemoteException {
            remote.reset();
        }

        @Override
        public String getValue() throws RemoteException {
            return remote.getValue();
        }

        @Override
        public String getTitle() throws RemoteException {
            return remote.getTitle();
        }

        @Override
        public IBinder asBinder() {
            return remote.asBinder();
        }
    }
}
