package app.home;

import app.wallpaper.ui.SettingsFragment;

/** The main screen's controls (its binding is a MainFragmentBinding): the SettingsFragment. */
public final class MainFragment extends SettingsFragment {
}
