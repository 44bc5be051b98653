package b4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Crashlytics' custom keys as CrashReporter sets them: e is setCustomKey. */
public final class o_2 {
    public void e(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
