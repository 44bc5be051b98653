package q0;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentNavigator;

/** The navigation library's FragmentNavigator under this name. */
public class j_2 extends FragmentNavigator {
    public j_2(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }

    /** Whether the navigator logs at VERBOSE. */
    public static boolean n() {
        return Log.isLoggable("FragmentNavigator", Log.VERBOSE);
    }
}
