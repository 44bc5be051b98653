package app.core;

import core.AppHolder;

import android.content.Context;

/** The application context, from the one application holder. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context get() {
        return AppHolder.app;
    }
}
