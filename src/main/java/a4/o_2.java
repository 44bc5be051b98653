package a4;

import android.content.Context;

import core.AppHolder;

/** The Crashlytics controller as CrashReporter reaches it: a is the app context, d.d the custom keys. */
public final class o_2 {
    public final Context a = AppHolder.app;
    public final Metadata d = new Metadata();

    public static final class Metadata {
        public final Object d = new b4.o_2();
    }
}
