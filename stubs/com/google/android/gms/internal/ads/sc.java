/* Stand-in for a Google Mobile Ads SDK internal (not served by Maven Central): the SDK's log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class sc {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
