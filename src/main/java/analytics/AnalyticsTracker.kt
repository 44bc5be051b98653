package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics instance under the name WallpaperButtonAction reads, handed on from AnalyticsHolder. */
object AnalyticsTracker {
    val firebaseAnalytics: FirebaseAnalytics?
        get() = AnalyticsHolder.firebaseAnalytics
}
