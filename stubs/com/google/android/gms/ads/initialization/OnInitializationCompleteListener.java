/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): called once Mobile Ads has initialized. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
