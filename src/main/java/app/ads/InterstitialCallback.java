package app.ads;

/**
 * Keeps AdsManager.interstitialAd in step with the latest load result.
 */
public final class InterstitialCallback extends F2.b_2 {
    /**
     * Clears the stored ad, so no interstitial is held after this call.
     */
    @Override
    public final void b(v2.h_2 error) {
        AdsManager.interstitialAd = null;
    }

    @Override
    public final void d(Object ad) {
        AdsManager.interstitialAd = (F2.a_2) ad;
    }
}
