package app.picker;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * apps and images are the same objects as mutableApps and mutableImages, exposed under the names
 * meant for reading.
 */
public final class PickerViewModel extends ViewModel {
    public final C_2 mutableApps;
    public final C_2 apps;
    public final ArrayList selectedPaths;
    public final C_2 mutableImages;
    public final C_2 images;
    public final ArrayList pendingImages;

    public PickerViewModel() {
        C_2 mutableLiveData = new C_2();
        this.mutableApps = mutableLiveData;
        this.apps = mutableLiveData;
        this.selectedPaths = new ArrayList();
        C_2 mutableLiveData2 = new C_2();
        this.mutableImages = mutableLiveData2;
        this.images = mutableLiveData2;
        this.pendingImages = new ArrayList();
    }
}
