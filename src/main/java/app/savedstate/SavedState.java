/*
 * Base Parcelable state that carries a parent's state, with EMPTY_STATE meaning none. When read
 * back from a Parcel, a null parent becomes EMPTY_STATE. When wrapping, EMPTY_STATE becomes null
 * and null is rejected, and the no-argument form holds none.
 */
package app.savedstate;

import parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {

    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedState> CREATOR;

    static {
        CREATOR = new SavedStateCreator(5);
    }

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Subclasses that override this must call it first, since the Parcel constructor reads the
        // parent state before anything else.
        parcel.writeParcelable(this.superState, flags);
    }

    public final Parcelable superState;

    public SavedState(Parcel in, ClassLoader classLoader) {
        Parcelable readParcelable = in.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

}
