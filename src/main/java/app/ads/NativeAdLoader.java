/*
 * Coroutine body that asks the Mobile Ads SDK for native ads for one ad unit. AdsInitializer
 * creates one per ad unit with two of AdsManager's lists and hands it to a coroutine job. invoke
 * copies the instance through create and runs invokeSuspend on the calling thread. The body never
 * suspends, so each run builds the AdLoader, sends the request and finishes in one pass.
 */
package app.ads;

import kotlin.ResultKt;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import core.AppHolder;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String adUnitId;
    /**
     * Passed to NativeAdPool as its first list; AdsInitializer supplies clickUrls or redirectUrls
     * here.
     */
    public final List primaryUrls;
    /**
     * Passed to NativeAdPool as its second list; AdsInitializer supplies impressionUrls or
     * blockedUrls here.
     */
    public final List secondaryUrls;

    public NativeAdLoader(String adUnitId, List primaryUrls, List secondaryUrls, Continuation continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.adUnitId = adUnitId;
        this.primaryUrls = primaryUrls;
        this.secondaryUrls = secondaryUrls;
    }

    /**
     * Runs a fresh copy made by create, so this instance's fields are never changed by a run.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        NativeAdLoader loader = (NativeAdLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is ignored, and invoke returns Unit in every case.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List primaryUrls = this.primaryUrls;
        List secondaryUrls = this.secondaryUrls;
        return new NativeAdLoader(adUnitId, primaryUrls, secondaryUrls, continuation);
    }

    /**
     * Builds one AdLoader (video muted, AdChoices top right) whose loaded ads go to the first list and
     * wake the waiters in the second, and asks it for one ad.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no ad request is sent in that
        // case.
        ResultKt.throwOnFailure(result);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // Uses the application context from AppHolder, not the Context that AdsInitializer holds.
        Context context = AppHolder.app;
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
        // Load failures go to NoOpAdListener, so nothing here retries a failed request.
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdPool(primaryUrls, secondaryUrls))
                .withAdListener(new NoOpAdListener())
                .withNativeAdOptions(nativeAdOptions)
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
        return Unit.INSTANCE;
    }
}
