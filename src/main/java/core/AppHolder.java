package core;

import android.app.Application;

/**
 * The application holder: set in BasicApp.attachBaseContext, read by every caller that asks for the app
 * context (core.AppContext, app.core.AppContext, app.core.AppContextHolder, appcontext.AppContextHolder
 * all hand on to it).
 */
public final class AppHolder {
    public static Application app;

    private AppHolder() {
    }
}
