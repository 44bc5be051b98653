package com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets the platform rebuild CustomBottomSheetView.SavedState from a Parcel, through the parcel
 * constructor that reads fields in writeToParcel order; SavedState exposes an instance as CREATOR.
 */
public final class SavedStateCreator implements Parcelable.Creator<CustomBottomSheetView.SavedState> {


    public SavedStateCreator() {
    }

    @Override
    public CustomBottomSheetView.SavedState createFromParcel(Parcel parcel) {
        return new CustomBottomSheetView.SavedState(parcel);
    }

    @Override
    public CustomBottomSheetView.SavedState[] newArray(int size) {
        return new CustomBottomSheetView.SavedState[size];
    }
}
