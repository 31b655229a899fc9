package remote.ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程服务接口
 *
 */
public interface IRemote extends IInterface {
    boolean isActive() throws RemoteException;
    boolean isReady() throws RemoteException;
    String getName() throws RemoteException;
    void reset() throws RemoteException;
    String getValue() throws RemoteException;
    String getTitle() throws RemoteException;

    // stub and proxy
    abstract class Stub extends Binder implements IRemote {
        /**
         * Always null, so the fallback branches in Proxy are never taken.
         */
        public static IRemote getDefaultImpl() {
            return null;
        }

        static {
            Stub.decode("4c262869663d316a682f21664914380207070d303b3d3e2d282c", 3);
        }

        /**
         * 将IBinder对象转为IRemote对象
         * @param binder 待转对象
         * @return IRemote
         */
        public static IRemote asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            // queryLocalInterface returns an object only when one is registered locally under this
            // descriptor. Otherwise every call is marshalled through Proxy.
            IInterface field = binder.queryLocalInterface(Stub.decode("4c0d03424d161a4143040a4d623f13292c2c261b101615060307", 40));
            if (field != null && field instanceof IRemote) {
                return (IRemote) field;
            }

            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface throws SecurityException unless the caller wrote this same
            // descriptor as its interface token.
            String remote = Stub.decode("4c5e50111e4549121057591e316c407a7f7f7548434546555054", 123);

            boolean result;

            // Codes must match those the Proxy sends: 1 isActive, 2 isReady, 3 getName, 4
            // getTitle, 5 getValue, 6 reset. This is not the declaration order.
            switch (code) {
                case 1:
                    data.enforceInterface(remote);
                    result = this.isActive();
                    // The no-exception marker goes before the result, because the proxy calls
                    // readException() before reading the value.
                    reply.writeNoException();
                    // A boolean travels as an int. The proxy treats any non-zero value as true.
                    reply.writeInt((result) ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(remote);
                    result = this.isReady();
                    reply.writeNoException();
                    reply.writeInt((result) ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface(remote);
                    String name = this.getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case 4:
                    data.enforceInterface(remote);
                    String title = this.getTitle();
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                case 5:
                    data.enforceInterface(remote);
                    String value = this.getValue();
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 6:
                    data.enforceInterface(remote);
                    this.reset();
                    reply.writeNoException();
                    return true;
                // The descriptor query is answered without enforceInterface.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(remote);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // proxy
        static final class Proxy implements IRemote {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Two hex characters make one byte, so a 52-character input gives 26 bytes. With an
             * odd length, the last character is ignored.
             */
            private static String decodeToken(String input, int key) {
                try {
                    int strLen = input.length() / 2;
                    char[] charArray = input.toCharArray();
                    byte[] temp = new byte[strLen];
                    for (int i = 0; i < strLen; i++) {
                        int index = i << 1;

                        // 使用 "0123456789abcdef" 将hex string 恢复到 byte[]
                        byte high = (byte) ("0123456789abcdef".indexOf(charArray[index]) << 4);
                        byte low = (byte) "0123456789abcdef".indexOf(charArray[index + 1]);
                        temp[i] = (byte) (high | low);
                    }
                    // 解密逻辑
                    key = (byte) (key ^ 9);
                    // The first byte is unmasked with a fixed value. Each later byte depends on
                    // the previous decoded byte, so the loop must run in order from index 1. An
                    // empty input fails at temp[0] and ends in the catch.
                    temp[0] = (byte) (temp[0] ^ 0x18);
                    byte xorKey = temp[0];
                    for (int i = 1; i < strLen; i++) {
                        temp[i] = (byte) (xorKey ^ temp[i] ^ key);
                        xorKey = temp[i];
                    }

                    // 最后再解码为string
                    return new String(temp, "UTF-8");
                } catch (Exception e) {
                    // 调试打印错误信息
                    e.printStackTrace();
                    // Any failure returns the empty string instead of propagating.
                    return "";
                }
            }


            @Override
            public final IBinder asBinder() {
                return this.remote;
            }


            @Override
            public final boolean isActive() throws RemoteException {
                // Pooled parcels are recycled in the finally block on every path, including the
                // early return and exceptions.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;

                try {
                    data.writeInterfaceToken(decodeToken("7b222c6d6239356e6c2b25624d103c06030309343f393a292c28", 39));
                    // transact returns false when the remote side did not handle the code. The
                    // default implementation is consulted only if one exists.
                    if (!remote.transact(1, data, reply, 0) && getDefaultImpl() != null) {
                        result = getDefaultImpl().isActive();
                        return result;
                    }

                    // result handle
                    reply.readException();
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;

                try {
                    data.writeInterfaceToken(decodeToken("7b2d23626d363a6163242a6d421f33090c0c063b303635262327", 40));
                    if (!remote.transact(2, data, reply, 0) && getDefaultImpl() != null) {
                        result = getDefaultImpl().isReady();
                        return result;
                    }

                    reply.readException();
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;

                try {
                    data.writeInterfaceToken(decodeToken("7b353b7a752e22797b3c32755a072b1114141e23282e2d3e3b3f", 48));
                    if (!remote.transact(3, data, reply, 0) && getDefaultImpl() != null) {
                        result = getDefaultImpl().getName();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final void reset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decodeToken("7b505e1f104b471c1e5957103f624e7471717b464d4b485b5e5a", 85));
                    // reset uses code 6, matching the stub's switch rather than its position in
                    // the interface.
                    if (!remote.transact(6, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().reset();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;

                try {
                    data.writeInterfaceToken(decodeToken("7b5e50111e4549121057591e316c407a7f7f7548434546555054", 91));
                    if (!remote.transact(5, data, reply, 0) && getDefaultImpl() != null) {
                        result = getDefaultImpl().getValue();
                        return result;
                    }

                    // receive
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final String getTitle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;

                try {
                    data.writeInterfaceToken(decodeToken("7b68662728737f2426616f28075a764c4949437e757370636662", 109));
                    if (!remote.transact(4, data, reply, 0) && getDefaultImpl() != null) {
                        result = getDefaultImpl().getTitle();
                        return result;
                    }

                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        /**
         * Same hex-then-chained-XOR scheme as Proxy.decodeToken but with different constants, so
         * an input encoded for one does not decode with the other.
         */
        private static String decode(String input, int key) {
            try {
                int strLen = input.length() / 2;
                char[] charArray = input.toCharArray();
                byte[] temp = new byte[strLen];
                for (int i = 0; i < strLen; i++) {
                    int index = i << 1;

                    // 2. 使用 "0123456789abcdef" 将hex string 恢复到 byte[]
                    byte high = (byte) ("0123456789abcdef".indexOf(charArray[index]) << 4);
                    byte low = (byte) "0123456789abcdef".indexOf(charArray[index + 1]);
                    temp[i] = (byte) (high | low);
                }
                // 3. 解密逻辑
                key = (byte) (key ^ 0x29);
                temp[0] = (byte) (temp[0] ^ 0x2f);
                byte xorKey = temp[0];
                for (int i = 1; i < strLen; i++) {
                    temp[i] = (byte) (xorKey ^ temp[i] ^ key);
                    xorKey = temp[i];
                }

                // 最后再解码为string
                return new String(temp, "UTF-8");
            } catch (Exception e) {
                // 4. 调试打印错误信息
                e.printStackTrace();
                return "";
            }
        }

    }
}
