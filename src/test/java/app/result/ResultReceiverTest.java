/*
 * Tests check three ways a ResultReceiver delivers a result: a direct in-process send, a send
 * through a parcelled copy, and an IResultReceiver proxy carried over Binder transact. Every path
 * ends in record, which appends the result code and then the bundle's "key" string to the shared
 * received list, so assertions read the list as code and value pairs in call order.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    /**
     * Filled only by record, with two entries per delivery; JUnit builds a new test instance for
     * each method, so no test sees another's entries.
     */
    private final List<Object> received = new ArrayList<>();

    private ResultReceiver receiver(Handler handler) {
        return new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle bundle) {
                record(resultCode, bundle);
            }
        };
    }

    private void record(int resultCode, Bundle bundle) {
        received.add(resultCode);
        // A null bundle is stored as null rather than skipped, so every delivery adds exactly two
        // entries.
        received.add(bundle == null ? null : bundle.getString("key"));
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void localSendRunsAtOnceOrThroughHandler() {
        receiver(null).send(1, bundle("now"));
        assertEquals(List.of(1, "now"), received);

        // The direct send above already left two entries, which would break the emptiness check
        // below.
        received.clear();
        receiver(new Handler(Looper.getMainLooper())).send(2, bundle("posted"));
        // With a handler, the result waits in the main looper's queue, so nothing is recorded
        // until idle runs that queue.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2, "posted"), received);
    }

    @Test
    public void sendOnParcelledCopyReachesOriginal() {
        Parcel parcel = Parcel.obtain();
        receiver(null).writeToParcel(parcel, 0);
        // Writing moved the position to the end, so reading must start again from zero.
        parcel.setDataPosition(0);
        ResultReceiver.CREATOR.createFromParcel(parcel).send(3, bundle("copied"));
        parcel.recycle();
        assertEquals(List.of(3, "copied"), received);
    }

    @Test
    public void proxyCarriesCallThroughTransact() throws RemoteException {
        IResultReceiver.Stub stub = new IResultReceiver.Stub() {
            @Override
            public void onReceiveResult(int resultCode, Bundle bundle) {
                record(resultCode, bundle);
            }
        };
        // Stands for the other process: its queryLocalInterface finds nothing.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwarding to the stub lets its own transact unmarshal the call, while remote
                // itself has no local interface, so asInterface returns a proxy.
                return stub.transact(code, data, reply, flags);
            }
        };
        IResultReceiver proxy = IResultReceiver.Stub.asInterface(remote);
        assertFalse(proxy instanceof IResultReceiver.Stub);

        proxy.onReceiveResult(4, bundle("remote"));
        proxy.onReceiveResult(5, null);
        // Arrays.asList is used rather than List.of, since List.of rejects the null recorded for
        // the second call.
        assertEquals(Arrays.asList(4, "remote", 5, null), received);
    }

    @Test
    public void parcelWithoutBinderGivesSilentCopy() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertNull(copy.receiver);
        // The test only requires that send on a copy with no receiver returns without throwing.
        copy.send(6, bundle("lost"));
    }
}
