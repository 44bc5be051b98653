/*
 * Full-screen callback that UnifiedNativeCallback attaches to each loaded rewarded ad; the dismiss
 * and failed-to-show handlers only read AdsManager.INSTANCE, and the showed handler is empty.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdListenerImpl extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsManager adsManager = AdsManager.INSTANCE;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdsManager adsManager = AdsManager.INSTANCE;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
