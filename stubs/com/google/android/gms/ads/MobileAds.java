/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): initialization, complete at once with no adapters. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    /**
     * Unlike the SDK, which finishes initializing in the background, this calls the listener at
     * once on the caller's thread with an empty adapter map.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(getInitializationStatus());
        }
    }

    public static InitializationStatus getInitializationStatus() {
        if (!initialized) {
            return null;
        }
        return new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
    }
}
