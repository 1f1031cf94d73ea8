/*
 * Stub decodes incoming transactions for the service that implements these methods; Proxy encodes
 * them for the side that bound it. The two sides agree on DESCRIPTOR, the eight codes and the
 * argument and reply layout of each. onTransact answers descriptor queries, passes codes outside
 * its range to Binder, checks the token, calls the method, and writes the no-exception header
 * followed by any result. Every Proxy method goes through call, then reads its result from the
 * returned reply and recycles it. registerCallback carries an AppCallBackInterface as a binder,
 * giving the service a way to call back.
 */
package com.norteria.webgame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (AIDL shape) of the host's WebProcessService, which the H5 game screen binds:
 * the user and device JSON the page asks for, the host screens it opens (login, real-name auth, an
 * app page) and the game's close and collapse notices.
 */
public interface ShareInfoInterface extends IInterface {
    String getUser() throws RemoteException;

    String getDevice() throws RemoteException;

    boolean login() throws RemoteException;

    boolean auth() throws RemoteException;

    void backToApp() throws RemoteException;

    void finishAct(String entranceName) throws RemoteException;

    boolean jumpAppPager(String h5JumpParams) throws RemoteException;

    /**
     * The callback is sent as a strong binder. The receiving side gets a proxy to it when the two
     * run in different processes.
     */
    void registerCallback(AppCallBackInterface callback) throws RemoteException;

    abstract class Stub extends Binder implements ShareInfoInterface {
        private static final String DESCRIPTOR = "com.norteria.webgame.ShareInfoInterface";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION (1) to +7, that is 1 to 8.
         * onTransact's range check depends on this, so a new method must take the next number and
         * the check must be widened to include it.
         */
        static final int TRANSACTION_getUser = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getDevice = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_login = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_auth = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_backToApp = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_finishAct = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_jumpAppPager = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object itself in the same process, a proxy across processes. */
        public static ShareInfoInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ShareInfoInterface) {
                return (ShareInfoInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // With codes 1 to 8, a call with code 9 or higher skips the token check and goes to
            // Binder's default handling.
            if (code < TRANSACTION_getUser || code > TRANSACTION_registerCallback) {
                return super.onTransact(code, data, reply, flags);
            }
            // One token check covers every handled code. A caller that wrote a different
            // descriptor gets a SecurityException instead of a call.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_getUser:
                    String user = getUser();
                    // The no-exception header goes before the result, the order in which Proxy
                    // reads them: readException inside call, then the string.
                    reply.writeNoException();
                    reply.writeString(user);
                    break;
                case TRANSACTION_getDevice:
                    String device = getDevice();
                    reply.writeNoException();
                    reply.writeString(device);
                    break;
                case TRANSACTION_login:
                    boolean login = login();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0; readBoolean reads any nonzero value as
                    // true.
                    reply.writeInt(login ? 1 : 0);
                    break;
                case TRANSACTION_auth:
                    boolean auth = auth();
                    reply.writeNoException();
                    reply.writeInt(auth ? 1 : 0);
                    break;
                case TRANSACTION_backToApp:
                    backToApp();
                    reply.writeNoException();
                    break;
                case TRANSACTION_finishAct:
                    finishAct(data.readString());
                    reply.writeNoException();
                    break;
                case TRANSACTION_jumpAppPager:
                    boolean handled = jumpAppPager(data.readString());
                    reply.writeNoException();
                    reply.writeInt(handled ? 1 : 0);
                    break;
                // After the range check and the seven cases above, only
                // TRANSACTION_registerCallback (8) can reach default.
                default:
                    // A null binder registers null. A binder from the same process comes back as
                    // the local object, and one from another process as a proxy.
                    registerCallback(AppCallBackInterface.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
            }
            return true;
        }

        private static class Proxy implements ShareInfoInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getUser() throws RemoteException {
                Parcel reply = call(TRANSACTION_getUser, null, null);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getDevice() throws RemoteException {
                Parcel reply = call(TRANSACTION_getDevice, null, null);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean login() throws RemoteException {
                return readBoolean(call(TRANSACTION_login, null, null));
            }

            @Override
            public boolean auth() throws RemoteException {
                return readBoolean(call(TRANSACTION_auth, null, null));
            }

            @Override
            public void backToApp() throws RemoteException {
                // backToApp and finishAct have no result, so the reply is only checked for an
                // exception inside call and then recycled.
                call(TRANSACTION_backToApp, null, null).recycle();
            }

            @Override
            public void finishAct(String entranceName) throws RemoteException {
                call(TRANSACTION_finishAct, entranceName, null).recycle();
            }

            @Override
            public boolean jumpAppPager(String h5JumpParams) throws RemoteException {
                return readBoolean(call(TRANSACTION_jumpAppPager, h5JumpParams, null));
            }

            @Override
            public void registerCallback(AppCallBackInterface callback) throws RemoteException {
                // A null callback is sent as a null binder, which the Stub side turns back into a
                // null AppCallBackInterface.
                call(TRANSACTION_registerCallback, null, callback == null ? null : callback.asBinder()).recycle();
            }

            /**
             * Reads the 1-or-0 result written by onTransact and recycles the reply whether or not
             * the read succeeds.
             */
            private static boolean readBoolean(Parcel reply) {
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            /** Sends the call and returns the reply, past its exception header; the caller recycles it. */
            private Parcel call(int code, String arg, IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only finishAct and jumpAppPager carry a string, and only registerCallback
                    // carries a binder. Every other code sends the token alone, which is all
                    // onTransact reads for those codes.
                    if (code == TRANSACTION_finishAct || code == TRANSACTION_jumpAppPager) {
                        data.writeString(arg);
                    } else if (code == TRANSACTION_registerCallback) {
                        data.writeStrongBinder(binder);
                    }
                    // Flags 0 make the call synchronous: the calling thread waits until the remote
                    // method returns.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
