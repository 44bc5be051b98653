package appcontext;

import core.AppHolder;

import android.content.Context;

/** The application context, from the one application holder. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getAppContext() {
        return AppHolder.app;
    }
}
