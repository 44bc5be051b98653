/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a loaded native ad; the stand-in's has no content. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Receives each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract void destroy();
}
