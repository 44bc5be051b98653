package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Keeps each native ad an AdLoader loads in its pool (one of AdsManager's ad lists) and then runs the pool's
 * waiters (the list beside it, e.g. MainActivity's LinksLoader), each a Runnable.
 */
public final class NativeAdPool implements NativeAd.OnNativeAdLoadedListener {
    public final List ads;
    public final List waiters;

    public NativeAdPool(List ads, List waiters) {
        this.ads = ads;
        this.waiters = waiters;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ads.add(ad);
        for (Object waiter : waiters) {
            if (waiter instanceof Runnable) {
                ((Runnable) waiter).run();
            }
        }
    }
}
