/*
 * Starts the app's ad loads once the Mobile Ads SDK reports that initialization is complete. Two
 * native ad units are each wrapped in a NativeAdLoader, given a different pair of AdsManager's
 * shared lists, and handed to a coroutine job set up with AdsManager's executor. After that, a
 * rewarded ad, an interstitial and an app open ad are requested with plain AdRequests. The results
 * come back through the load callbacks: the interstitial lands in AdsManager.interstitialAd, and
 * the app open ad lands in AdsManager.nativeAd, which AdsManager.onStart later shows.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import R5.F_2;
import R5.O_2;
import R5.k0_2;
import R5.x_2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import z5.j_2;
import core.AppHolder;
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R;

public final class AdsInitializer implements OnInitializationCompleteListener {
    /**
     * Supplies the two native ad unit ids and the rewarded load; it must be non-null, because
     * onInitializationComplete checks it before doing anything else.
     */
    public final Context context;

    public AdsInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        AdsManager adsManager = AdsManager.INSTANCE;
        String nativeAdUnitId = context.getString(2131755038);
        Intrinsics.checkNotNullExpressionValue(nativeAdUnitId, "getString(...)");
        // The first loader gets clickUrls and impressionUrls, and the second gets redirectUrls and
        // blockedUrls, so the two ad units never share a list.
        CopyOnWriteArrayList clickUrls = AdsManager.clickUrls;
        CopyOnWriteArrayList impressionUrls = AdsManager.impressionUrls;
        ScheduledExecutorService executor = AdsManager.executor;
        Intrinsics.checkNotNullExpressionValue(executor, "executor");
        O_2 dispatcher = new O_2(executor);
        // The null continuation makes this instance a template: NativeAdLoader.invoke runs a copy
        // built by create with the real continuation.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(nativeAdUnitId, clickUrls, impressionUrls, null);
        j_2 emptyContext = j_2.a;
        // Run the loader on a coroutine backed by the shared executor, falling back to the default dispatcher
        z5.i_2 combinedContext = x_2.f(emptyContext, dispatcher, true);
        Y5.d_2 defaultDispatcher = F_2.a;
        z5.e_2 interceptorKey = z5.e_2.a;
        // When the condition is false the combined context is used unchanged; the second job
        // repeats exactly the same choice.
        z5.i_2 coroutineContext = combinedContext != defaultDispatcher && combinedContext.l(interceptorKey) == null
                ? combinedContext.k(defaultDispatcher) : combinedContext;
        R5.a_2 job = new k0_2(coroutineContext, true);
        job.T(1, job, nativeAdLoader);
        String secondNativeAdUnitId = context.getString(2131755039);
        Intrinsics.checkNotNullExpressionValue(secondNativeAdUnitId, "getString(...)");
        CopyOnWriteArrayList redirectUrls = AdsManager.redirectUrls;
        CopyOnWriteArrayList blockedUrls = AdsManager.blockedUrls;
        Intrinsics.checkNotNullExpressionValue(executor, "executor");
        // The second native ad unit gets its own dispatcher instance, but it is built over the
        // same shared executor as the first.
        O_2 secondDispatcher = new O_2(executor);
        NativeAdLoader secondNativeAdLoader = new NativeAdLoader(secondNativeAdUnitId, redirectUrls, blockedUrls, null);
        z5.i_2 secondCombinedContext = x_2.f(emptyContext, secondDispatcher, true);
        z5.i_2 secondCoroutineContext = secondCombinedContext != defaultDispatcher
                && secondCombinedContext.l(interceptorKey) == null
                ? secondCombinedContext.k(defaultDispatcher) : secondCombinedContext;
        R5.a_2 secondJob = new k0_2(secondCoroutineContext, true);
        secondJob.T(1, secondJob, secondNativeAdLoader);
        String fullScreenAdUnitId = context.getString(2131755042);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // UnifiedNativeCallback receives the rewarded result and attaches an AdListenerImpl to the
        // loaded ad.
        RewardedAd.load(context, fullScreenAdUnitId, requestBuilder.build(), new UnifiedNativeCallback());
        // From here on, the context and strings come from AppHolder.app instead of this.context.
        String interstitialAdUnitId = AppHolder.app.getString(R.string.ad_unit_interstitial);
        Intrinsics.checkNotNullExpressionValue(interstitialAdUnitId, "getString(...)");
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest = interstitialRequestBuilder.build();
        // InterstitialCallback writes the loaded ad, or null on failure, into
        // AdsManager.interstitialAd.
        InterstitialAd.load(AppHolder.app, interstitialAdUnitId, interstitialRequest, new InterstitialCallback());
        String startAdUnitId = AppHolder.app.getString(R.string.ad_unit_app_open);
        Intrinsics.checkNotNullExpressionValue(startAdUnitId, "getString(...)");
        Context appContext = AppHolder.app;
        AdRequest.Builder startRequestBuilder = new AdRequest.Builder();
        // NativeAdCallback stores the loaded app open ad in AdsManager.nativeAd; a failed load
        // leaves any earlier ad in place.
        AppOpenAd.load(appContext, startAdUnitId, startRequestBuilder.build(), new NativeAdCallback());
    }
}
