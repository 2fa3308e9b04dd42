/*
 * Defines a one-method binder interface that carries a result code and an optional Bundle between
 * processes. Stub.asInterface returns the object itself when the binder lives in this process, and
 * otherwise wraps it in Proxy. Proxy marshals the call as a one-way transaction. On the receiving
 * side, Stub.onTransact unpacks that same layout and calls onReceiveResult. ParcelUtil writes and
 * reads the Bundle behind an int presence flag, so both sides agree on null.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * Proxy writes this token into each parcel and the stub checks it, so both ends must use the
     * same value.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    abstract class Stub extends Binder implements IResultReceiver {

        private static class Proxy implements IResultReceiver {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onReceiveResult(int resultCode, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
                    data.writeInt(resultCode);
                    ParcelUtil.writeTypedObject(data, bundle, 0);
                    // FLAG_ONEWAY makes transact return without waiting for the other side, which
                    // is why no reply parcel is passed.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, IResultReceiver.DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            // A local match skips marshalling entirely, so in-process callers invoke the
            // implementation directly.
            if (localInterface != null && (localInterface instanceof IResultReceiver)) {
                return (IResultReceiver) localInterface;
            }
            return new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // Only user call codes are checked against the descriptor, since system codes such as
            // INTERFACE_TRANSACTION carry no token.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(IResultReceiver.DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(IResultReceiver.DESCRIPTOR);
                return true;
            } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, parcel, reply, flags);
            } else {
                // Reads the fields in the order Proxy wrote them: first the int result code, then
                // the flagged Bundle.
                onReceiveResult(parcel.readInt(), ParcelUtil.readTypedObject(parcel, Bundle.CREATOR));
                return true;
            }
        }
    }

    class ParcelUtil {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            // A flag of 0 yields null without touching the creator; for example, a null Bundle is
            // written as 0 and reads back as null.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int flags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }

    void onReceiveResult(int resultCode, Bundle bundle) throws RemoteException;
}
