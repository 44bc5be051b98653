/*
 * A test double of the ads InterstitialAd whose show only counts calls in shown, so tests can
 * assert how often the app tried to show an ad. The setter ignores its callback, so the getter
 * always returns null.
 */
package testing;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An interstitial that counts how often it is shown. */
public final class CountingInterstitial extends InterstitialAd {
    public int shown;

    @Override
    public String getAdUnitId() {
        return "test";
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return null;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    @Override
    public void show(Activity activity) {
        shown++;
    }
}
