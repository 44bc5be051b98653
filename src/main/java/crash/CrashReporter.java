/*
 * A single shared reporter, reached through either static accessor, passes each throwable to the
 * Crashlytics singleton and returns without rethrowing it.
 */
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Crashlytics' recordException under the names the game code calls. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static CrashReporter instance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Has the same effect as report; it is a second entry name for callers.
     */
    public void record(Throwable throwable) {
        report(throwable);
    }
}
