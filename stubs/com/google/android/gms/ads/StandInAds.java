/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): what the stand-in's loads share.
 * No network and no real ad: a load with an ad unit id completes on the main thread with a stand-in ad,
 * a load without one fails with ERROR_CODE_INVALID_REQUEST, as the SDK's own check would.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private StandInAds() {
    }

    /** Runs the callback on the main thread, where the SDK delivers load results. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError invalidRequest(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty()
                ? new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad unit id", "com.google.android.gms.ads")
                : null;
    }

    /** The full-screen ads' show: it shows nothing, and tells its callback it was shown and dismissed. */
    public static void show(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
