package errors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;

/** Crash reporting (Crashlytics' recordException) and Kotlin's failed-Result wrapper. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /** A failed kotlin.Result holding the throwable, as Java holds it. */
    public static Object wrapFailure(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }
}
