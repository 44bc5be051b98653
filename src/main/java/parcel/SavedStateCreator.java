package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.SavedState;

/**
 * The creator of app.savedstate.SavedState (kind 5 of the merged creator): the base state has
 * no parent state, so it reads back as SavedState.EMPTY_STATE.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
