/*
 * Shows the main screen's first native ad in the activity's ad template. run may be called from
 * any thread, so it posts load to the UI thread. load gives up silently if the activity is gone or
 * finishing, the view is missing, no ad is queued, or ads are disabled.
 */
package app.main;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

import java.lang.ref.WeakReference;

import app.ads.AdsManager;

/**
 * Waits in AdsManager.blockedUrls for the main screen's native ads (AdsManager.redirectUrls): load() puts the
 * first one into the activity's ad view and shows it.
 */
public final class LinksLoader implements Runnable {
    /**
     * Held weakly so a pending loader does not keep a closed activity in memory.
     */
    private final WeakReference<Activity> activity;

    public LinksLoader(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void load() {
        Activity current = activity.get();
        TemplateView adView = current == null ? null : (TemplateView) current.findViewById(R.id.adTemplate);
        if (adView == null || current.isFinishing() || AdsManager.redirectUrls.isEmpty() || !AdsManager.adsEnabled) {
            return;
        }
        // Always takes the head of the list without removing it, so each run shows the same ad
        // until the list changes.
        adView.setNativeAd((NativeAd) AdsManager.redirectUrls.get(0));
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void run() {
        Activity current = activity.get();
        if (current != null) {
            current.runOnUiThread(this::load);
        }
    }
}
