/*
 * Stub is the receiving side: onTransact checks the interface token, runs excuteFun with the
 * string read from the parcel or finishWebProcess with none, then writes an empty no-exception
 * reply. Proxy is the calling side and sends the same two codes through call. asInterface picks
 * between the two, so callers use the interface the same way within one process or across
 * processes.
 */
package com.norteria.webgame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (AIDL shape) the H5 game screen registers with the host's WebProcessService, so
 * the host can reach the game's process: run one of its actions ("auth", "moveTaskToBack") or end
 * the process.
 */
public interface AppCallBackInterface extends IInterface {
    void excuteFun(String funKey) throws RemoteException;

    void finishWebProcess() throws RemoteException;

    abstract class Stub extends Binder implements AppCallBackInterface {
        /**
         * This token is written before every call and checked by enforceInterface on arrival. It
         * is also the key that attachInterface and queryLocalInterface use.
         */
        private static final String DESCRIPTOR = "com.norteria.webgame.AppCallBackInterface";
        /**
         * The two codes are consecutive from FIRST_CALL_TRANSACTION (1): excuteFun is 1 and
         * finishWebProcess is 2. Proxy and onTransact must use the same numbers.
         */
        static final int TRANSACTION_excuteFun = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_finishWebProcess = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface hand it straight back to
            // callers in the same process, with no parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object itself in the same process, a proxy across processes. */
        public static AppCallBackInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AppCallBackInterface) {
                return (AppCallBackInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_excuteFun:
                    // A token other than DESCRIPTOR throws SecurityException before excuteFun
                    // runs.
                    data.enforceInterface(DESCRIPTOR);
                    excuteFun(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_finishWebProcess:
                    data.enforceInterface(DESCRIPTOR);
                    finishWebProcess();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements AppCallBackInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void excuteFun(String funKey) throws RemoteException {
                call(TRANSACTION_excuteFun, funKey);
            }

            @Override
            public void finishWebProcess() throws RemoteException {
                call(TRANSACTION_finishWebProcess, null);
            }

            private void call(int code, String arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only excuteFun carries an argument; finishWebProcess sends the token alone,
                    // which matches what onTransact reads for each code.
                    if (code == TRANSACTION_excuteFun) {
                        data.writeString(arg);
                    }
                    // Flags 0 make the call synchronous, blocking until the other side has run the
                    // method. readException then rethrows any exception recorded in the reply.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool here, also when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
