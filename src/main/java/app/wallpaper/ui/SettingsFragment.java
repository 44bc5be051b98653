/*
 * Inflates fragment_main into a SettingsBinding and wires its controls. setupViews reads that
 * binding back from the base class's binding field and shows the guide text only while the
 * preference allows it. It then gives the skip button ClickHandler case 1 and five more controls a
 * WallpaperButtonAction case each, from 0 for clAdd to 4 for ivAsWallpaper.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import kotlin.Lazy;
import app.ui.binding.SettingsBinding;
import app.wallpaper.ClickHandler;
import kotlin.LazyKt;

/**
 * The main screen's controls over the wallpaper preview: about, back, add apps and photos, allow photos,
 * set wallpaper (WallpaperButtonAction 2, 1, 0, 3 and the rest), and the hide-UI toggle (ClickHandler 1).
 */
public class SettingsFragment extends BaseFragment {
    /** The activity's SettingsViewModel. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(SettingsViewModel.class));

    @Override
    public Object createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated view to container to the caller.
        return new SettingsBinding(inflater.inflate(R.layout.fragment_main, container, false));
    }

    @Override
    public void setupViews(View view) {
        SettingsBinding settings = (SettingsBinding) binding;
        boolean showGuide = ((SettingsViewModel) viewModel.getValue()).isGuideShown();
        settings.tvGuide.setVisibility(showGuide ? View.VISIBLE : View.GONE);
        settings.skipButton.setOnClickListener(new ClickHandler(this, 1));
        onClick(settings.clAdd, 0);
        onClick(settings.ivBack, 1);
        onClick(settings.ivSettings, 2);
        onClick(settings.ivAsLauncher, 3);
        onClick(settings.ivAsWallpaper, 4);
    }

    private void onClick(View view, int caseIndex) {
        WallpaperButtonAction action = new WallpaperButtonAction(this, caseIndex);
        // Each view gets its own action object, so each button keeps its own case index.
        view.setOnClickListener(action::invoke);
    }
}
