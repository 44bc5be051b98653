/*
 * Binds the main screen's controls by looking up each id under the given root during construction,
 * so every field is non-null once the object exists.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

/** The views of the main screen's controls (layout fragment_main). */
public class MainFragmentBinding implements ViewBinding {
    public final View root;
    /** The hide-UI toggle; back presses it while the nav host is hidden. */
    public final View skipButton;
    public final View tvGuide;
    public final View ivSettings;
    public final View ivBack;
    public final View clAdd;
    public final View ivAsLauncher;
    public final View ivAsWallpaper;

    public MainFragmentBinding(View root) {
        this.root = root;
        // The lookups run in field order, and the first missing id stops the constructor.
        this.skipButton = find(root, R.id.skipButton);
        this.tvGuide = find(root, R.id.tvGuide);
        this.ivSettings = find(root, R.id.ivSettings);
        this.ivBack = find(root, R.id.ivBack);
        this.clAdd = find(root, R.id.clAdd);
        this.ivAsLauncher = find(root, R.id.ivAsLauncher);
        this.ivAsWallpaper = find(root, R.id.ivAsWallpaper);
    }

    /**
     * A missing id throws NullPointerException with the resource name. For example, a layout
     * without ivBack fails when it is bound, not later when ivBack is first used.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
