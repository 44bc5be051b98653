/*
 * Load callback for the rewarded ad that AdsInitializer requests. On success it sets a new
 * AdListenerImpl as the ad's full-screen callback; on failure it only turns the error into a
 * string.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class UnifiedNativeCallback extends RewardedAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        error.toString();
        AdsManager adsManager = AdsManager.INSTANCE;
    }

    @Override
    public final void onAdLoaded(RewardedAd loadedAd) {
        AdsManager adsManager = AdsManager.INSTANCE;
        AdListenerImpl listener = new AdListenerImpl();
        loadedAd.setFullScreenContentCallback(listener);
    }
}
