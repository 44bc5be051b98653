package app.ads;

import com.google.android.gms.internal.ads.Ab;

/**
 * Gives each loaded ad its own new AdListenerImpl. A failure only touches AdsManager, which
 * triggers its class initialization.
 */
public final class UnifiedNativeCallback extends F2.b_2 {
    @Override
    public final void b(v2.h_2 error) {
        error.toString();
        AdsManager adsManager = AdsManager.INSTANCE;
    }

    @Override
    public final void d(Object ad) {
        Ab loadedAd = (Ab) ad;
        AdsManager adsManager = AdsManager.INSTANCE;
        AdListenerImpl listener = new AdListenerImpl();
        loadedAd.c.b = listener;
    }
}
