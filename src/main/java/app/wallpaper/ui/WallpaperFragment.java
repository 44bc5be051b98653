package app.wallpaper.ui;

/** A screen that navigates the main screen's nav host (NavigationHelper.navigateTo): app.fragments.BaseFragment. */
public abstract class WallpaperFragment extends app.fragments.BaseFragment<Object> {
}
