/*
 * Sends a result back to a callback, either in the same process or across processes. An instance
 * built with a Handler is local, and send delivers to onReceiveResult either directly or through
 * that handler. Writing the instance to a parcel lazily creates a ReceiverStub and writes its
 * binder. The copy rebuilt from that parcel is remote, so its send goes through the binder to the
 * original instance.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    /**
     * True for instances made by the public constructor and false for ones read from a parcel;
     * send branches on it.
     */
    final boolean local;
    final Handler handler;
    /**
     * Local instances get this only when first parceled, while remote ones get it from the
     * parcel's binder.
     */
    IResultReceiver receiver;

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle bundle) {
            this.resultCode = resultCode;
            this.resultData = bundle;
        }

        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    class ReceiverStub extends IResultReceiver.Stub {
        public void onReceiveResult(int resultCode, Bundle bundle) {
            if (handler != null) {
                // Binder calls can arrive on a binder thread, so posting to the handler moves
                // delivery onto the handler's thread.
                handler.post(new ResultRunnable(resultCode, bundle));
            } else {
                ResultReceiver.this.onReceiveResult(resultCode, bundle);
            }
        }
    }

    /**
     * Local instances call onReceiveResult through the handler, or at once when it is null.
     */
    public ResultReceiver(Handler handler) {
        this.local = true;
        this.handler = handler;
    }

    ResultReceiver(Parcel parcel) {
        this.local = false;
        this.handler = null;
        this.receiver = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    /**
     * Subclasses override this to handle results; the base version does nothing.
     */
    protected void onReceiveResult(int resultCode, Bundle bundle) {
    }

    public void send(int resultCode, Bundle bundle) {
        if (this.local) {
            if (this.handler != null) {
                this.handler.post(new ResultRunnable(resultCode, bundle));
            } else {
                onReceiveResult(resultCode, bundle);
            }
        } else {
            IResultReceiver iResultReceiver = this.receiver;
            // A remote instance read from a null binder has no receiver, so send does nothing.
            if (iResultReceiver != null) {
                try {
                    iResultReceiver.onReceiveResult(resultCode, bundle);
                } catch (RemoteException e) {
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Synchronizing makes concurrent writes share a single ReceiverStub instead of each
        // creating its own.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverStub();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
