package core;

import android.content.Context;

/** The application context, from the one application holder. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppHolder.app;
    }
}
