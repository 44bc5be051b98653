/*
 * Client-side binder proxy with four calls that share one pattern: take a parcel from Q1, write
 * the arguments in order, send it through b0 under a per-call transaction code, and wrap the
 * returned binder with MathUtils2.fromBinder. The codes are 2, 8, 4 and 7, and each call's
 * argument layout must match what the receiver reads for that code.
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

public final class AdServiceProxy extends i4_2 {

    public final RemoteObject newAdView(WrappedObject wrappedObject, String name, int version) throws RemoteException {
        Parcel parcel = Q1();
        ParcelUtils.writeInterface(parcel, wrappedObject);
        parcel.writeString(name);
        parcel.writeInt(version);
        return MathUtils2.fromBinder(b0(parcel, 2));
    }

    public final RemoteObject newAdViewWithExtra(WrappedObject wrappedObject, String name, int version, WrappedObject extraObject) throws RemoteException {
        Parcel parcel = Q1();
        ParcelUtils.writeInterface(parcel, wrappedObject);
        parcel.writeString(name);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, extraObject);
        // These are the same leading fields as newAdView, plus a trailing wrapped object, sent
        // under code 8 rather than 2.
        return MathUtils2.fromBinder(b0(parcel, 8));
    }

    public final RemoteObject newInterstitialAd(WrappedObject wrappedObject, String name, int version) throws RemoteException {
        Parcel parcel = Q1();
        ParcelUtils.writeInterface(parcel, wrappedObject);
        parcel.writeString(name);
        parcel.writeInt(version);
        return MathUtils2.fromBinder(b0(parcel, 4));
    }

    public final RemoteObject newRewardedAd(WrappedObject wrappedObject, String name, boolean enabled, long value) throws RemoteException {
        Parcel parcel = Q1();
        ParcelUtils.writeInterface(parcel, wrappedObject);
        parcel.writeString(name);
        // The flag travels as int 1 or 0 ahead of the long, so the reader must read an int and
        // then a long.
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeLong(value);
        return MathUtils2.fromBinder(b0(parcel, 7));
    }

    public AdServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
