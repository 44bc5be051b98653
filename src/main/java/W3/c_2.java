package W3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * FirebaseCrashlytics under this name: a() is getInstance, b records an exception, and a.g
 * is the core whose custom keys CrashReporter sets; each hands on to FirebaseCrashlytics.
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public final Core a = new Core();

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /** The Crashlytics core as the code reaches it. */
    public static final class Core {
        public final a4.o_2 g = new a4.o_2();
    }
}
