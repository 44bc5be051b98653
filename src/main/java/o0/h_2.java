/*
 * Parcels a saved back stack entry as its id string alone: writeToParcel writes the id and CREATOR
 * reads it back, so the two sides must stay in step.
 */
package o0;

import android.os.Parcel;
import android.os.Parcelable;

/** The navigation library's NavBackStackEntryState (a saved back stack entry), as ComponentFactory 19 restores it. */
public final class h_2 implements Parcelable {
    public final String id;

    public h_2(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
    }

    public static final Creator<h_2> CREATOR = new Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel in) {
            // A null id that was written out reads back as null.
            return new h_2(in.readString());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };
}
