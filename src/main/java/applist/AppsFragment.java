package applist;

import app.loading.LoadingFragment;

/** The apps page under the name its select-all toggle knows it by. */
public class AppsFragment extends LoadingFragment {
}
