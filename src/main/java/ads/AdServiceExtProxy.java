/*
 * Client-side binder proxy. Each call takes a parcel from Q1 and writes a wrapped object, a
 * string, an int and a second wrapped object, in that order. It passes the parcel to b0 with
 * transaction code 2 or 3 and turns the returned binder into a RemoteObject with
 * MathUtils2.fromBinder.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.RemoteObject;
import remote.WrappedObject;

import com.google.android.gms.internal.ads.i4_2;

import parcels.ParcelUtils;

import util.MathUtils2;

public final class AdServiceExtProxy extends i4_2 {

    public final RemoteObject newNativeAd(WrappedObject wrappedObject, String name, int version, WrappedObject extraObject) throws RemoteException {
        Parcel parcel = Q1();
        ParcelUtils.writeInterface(parcel, wrappedObject);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, extraObject);
        // The receiver reads fields in the order they were written, so the write order above and
        // the code must stay in step with it.
        return MathUtils2.fromBinder(b0(parcel, 2));
    }

    public final RemoteObject newAppOpenAd(WrappedObject wrappedObject, String name, int version, WrappedObject extraObject) throws RemoteException {
        Parcel parcel = Q1();
        ParcelUtils.writeInterface(parcel, wrappedObject);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, extraObject);
        return MathUtils2.fromBinder(b0(parcel, 3));
    }

    public AdServiceExtProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
