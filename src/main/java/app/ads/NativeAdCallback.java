package app.ads;

import com.google.android.gms.internal.ads.H4_2;

/**
 * Stores the loaded ad for AdsManager.onStart. The failure callback leaves the previous ad in
 * place.
 */
public final class NativeAdCallback extends F2.b_2 {
    @Override
    public final void b(v2.h_2 error) {
    }

    @Override
    public final void d(Object ad) {
        AdsManager.nativeAd = (H4_2) ad;
    }
}
