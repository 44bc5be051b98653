/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): loads native ads. Each load with an
 * ad unit id hands the listener stand-in native ads (no content) on the main thread; one without an id
 * fails through the AdListener.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Unlike the SDK, which fetches ads over the network and can fail with no fill, this ignores
     * the request and the native ad options and always delivers max(1, maxNumberOfAds)
     * content-free ads for any nonempty id, so a count of 0 still yields one ad.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        LoadAdError error = StandInAds.invalidRequest(builder.adUnitId);
        StandInAds.post(() -> {
            if (error != null) {
                builder.adListener.onAdFailedToLoad(error);
                return;
            }
            for (int i = 0; i < Math.max(1, maxNumberOfAds); i++) {
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.onNativeAdLoaded(new StandInNativeAd(builder.adUnitId));
                }
                builder.adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener = new AdListener() {
        };
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class StandInNativeAd extends NativeAd {
        private final String adUnitId;

        StandInNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getHeadline() {
            return adUnitId;
        }

        @Override
        public void destroy() {
        }
    }
}
