package app.wallpaper.ui;

/** The base of the wallpaper screens whose buttons WallpaperButtonAction handles. */
public abstract class BaseFragment extends WallpaperFragment {
}
