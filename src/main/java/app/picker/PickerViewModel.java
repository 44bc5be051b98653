/*
 * Holds the picker's state: two LiveData values written by the load coroutines, plus the selected
 * apps and pending images those coroutines reset. The apps and images fields are the same objects
 * as mutableApps and mutableImages.
 */
package app.picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class PickerViewModel extends ViewModel {
    public final MutableLiveData mutableApps;
    public final MutableLiveData apps;
    public final ArrayList selectedPaths;
    public final MutableLiveData mutableImages;
    public final MutableLiveData images;
    public final ArrayList pendingImages;

    public PickerViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableApps = mutableLiveData;
        this.apps = mutableLiveData;
        // Refilled by LoadAppsCoroutine with the stored selected apps.
        this.selectedPaths = new ArrayList();
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableImages = mutableLiveData2;
        this.images = mutableLiveData2;
        this.pendingImages = new ArrayList();
    }
}
