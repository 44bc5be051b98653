package app.apps;

import applist.AppsFragment;

/** The apps page as the theme picker creates it. */
public final class AppFragment extends AppsFragment {
}
