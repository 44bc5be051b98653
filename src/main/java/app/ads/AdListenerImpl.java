package app.ads;

import v2.p_2;

/**
 * No callback changes state. Reading INSTANCE only makes sure AdsManager's class is initialized.
 */
public final class AdListenerImpl extends p_2 {
    @Override
    public final void a() {
        AdsManager adsManager = AdsManager.INSTANCE;
    }

    @Override
    public final void c(D2.f_2 error) {
        AdsManager adsManager = AdsManager.INSTANCE;
    }

    @Override
    public final void e() {
    }
}
