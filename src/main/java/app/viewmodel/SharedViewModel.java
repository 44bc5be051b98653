package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The activity-wide view model that screens tell about a changed icon size. */
public final class SharedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> iconSizeChanged = new MutableLiveData<>();

    public final void onIconSizeChanged(boolean value) {
        iconSizeChanged.setValue(value);
    }
}
