package parcels;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for Google Play services' parcel helpers (not on Maven Central). */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
