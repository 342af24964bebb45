/*
 * Passes an int code and an optional Bundle across processes through a one-method Binder
 * interface. Stub.asInterface returns the local object when the binder lives in this process, and
 * otherwise wraps the binder in Proxy, which writes the call into a Parcel. On the receiving side,
 * Stub.onTransact reads that same layout back and calls send on the implementing object. Both
 * sides must agree on the descriptor string and on the field order: interface token, code,
 * Bundle-present flag, then the Bundle.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void send(int i, Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements IResultReceiver {
        /**
         * Returns null for a null binder. queryLocalInterface finds an object only when this
         * process attached the binder under the same descriptor, and then calls go to it directly;
         * any other binder, including one from another process, is wrapped in a Proxy so calls are
         * marshalled.
         */
        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                return new Proxy(iBinder);
            }
            return (IResultReceiver) queryLocalInterface;
        }

        public static IResultReceiver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements IResultReceiver {
            /**
             * Fallback used by send when transact returns false. It is static, so one value serves
             * every Proxy, and nothing in this file assigns it.
             */
            public static IResultReceiver sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void send(int i, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    obtain.writeInt(i);
                    // A leading 1 or 0 tells onTransact whether a Bundle follows, so a null Bundle
                    // stays null on the other side rather than becoming an empty one.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 1 is the send transaction. Flag 1 (IBinder.FLAG_ONEWAY) makes the call
                    // one-way, so no reply parcel is passed and the caller does not wait for the
                    // receiver. On a false return the same arguments go to the default
                    // implementation, if one is set.
                    if (!this.mRemote.transact(1, obtain, null, 1)) {
                        IResultReceiver iResultReceiver = Stub.getDefaultImpl();
                        if (iResultReceiver != null) {
                            iResultReceiver.send(i, bundle);
                            return;
                        }
                        return;
                    }
                } finally {
                    // The parcel is taken from a pool, so it is recycled on every path, including
                    // when transact throws.
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            // Registering under the descriptor is what lets asInterface in this process find this
            // object and skip the Proxy.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            Bundle bundle;
            if (i != 1) {
                // Any other code goes to Binder's default handling. This code alone is answered by
                // writing only the descriptor string into the reply.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // enforceInterface checks the token that Proxy.send wrote first. The reads then follow
            // the write order: code, presence flag, Bundle.
            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
            int readInt = parcel.readInt();
            if (parcel.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(parcel);
            } else {
                bundle = null;
            }
            send(readInt, bundle);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
