package app.util;

import android.view.View;

import app.startup.DebouncedClickListener;

import kotlin.jvm.functions.Function1;

/** The click helper the picker calls. */
public final class Utils {

    private Utils() {
    }

    /** Runs the action on a click, ignoring repeated taps closer than half a second. */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(500, action));
    }
}
