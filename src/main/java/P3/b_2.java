package P3;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

/** The navigation library's NavControllerViewModel.getInstance as the code calls it. */
public final class b_2 {

    private b_2() {
    }

    public static NavControllerViewModel u(ViewModelStore store) {
        return NavControllerViewModel.Companion.getInstance(store);
    }
}
