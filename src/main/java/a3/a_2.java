package a3;

import android.content.Context;

import core.AppHolder;

/** The app's static helpers that the code calls as a3.a_2. */
public final class a_2 {
    private a_2() {
    }

    /** The application context, from the one application holder. */
    public static Context n() {
        return AppHolder.app;
    }
}
