package util;

import android.os.IBinder;
import android.os.Parcel;

import remote.RemoteObject;

/** Stand-in for Google Play services' IObjectWrapper.Stub.asInterface over a reply (not on Maven Central). */
public final class MathUtils2 {

    private MathUtils2() {
    }

    public static RemoteObject fromBinder(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
