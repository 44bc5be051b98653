/*
 * Stores a loaded app open ad in AdsManager.nativeAd for AdsManager.onStart to show; a failed load
 * changes nothing.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class NativeAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AdsManager.nativeAd = ad;
    }
}
