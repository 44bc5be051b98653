package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Leaves a screen: execute() pops it off the navigation back stack. */
public final class ImageUtils {
    public final Fragment fragment;

    private ImageUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImageUtils forFragment(Fragment fragment) {
        return new ImageUtils(fragment);
    }

    public void execute() {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
