package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The one holder of the analytics instance: BasicApp sets it, the click handlers log through it. */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHolder() {
    }
}
