/*
 * Tracks the current activity and shows a loaded app open ad when the app returns to the
 * foreground. As an ActivityLifecycleCallbacks it keeps a weak reference to the most recently
 * created or resumed activity, and as a LifecycleObserver its onStart uses that activity. Its
 * static fields hold the shared state: load callbacks write the ad fields, and AdsInitializer
 * passes the executor and the URL lists to the native ad loaders.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AdsManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static InterstitialAd interstitialAd;
    /**
     * Weak, so keeping the last activity here does not stop it from being garbage collected after
     * it is destroyed.
     */
    public static WeakReference activityRef;
    /**
     * Set by NativeAdCallback when an app open ad loads; onStart shows it.
     */
    public static AppOpenAd nativeAd;
    /**
     * Optional test run by onStart; if it returns true for the current activity, the ad is not
     * shown.
     */
    public static Function1 skipCondition;
    public static boolean resumed;
    public static boolean started;
    public static final AdsManager INSTANCE = new AdsManager();
    /**
     * A second name for the same singleton as INSTANCE.
     */
    public static final AdsManager instance = INSTANCE;
    public static final CopyOnWriteArrayList redirectUrls = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList blockedUrls = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList clickUrls = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList impressionUrls = new CopyOnWriteArrayList<>();
    /**
     * Four-thread pool shared by both native ad coroutine jobs that AdsInitializer sets up.
     */
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
    /**
     * onStart shows an ad only while both flags are true; both start out true.
     */
    public static boolean adsEnabled = true;
    public static boolean showOnStart = true;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference reference = activityRef;
        // Clears the reference only when the destroyed activity is the tracked one, so destroying
        // a background activity does not drop the foreground one.
        if (Intrinsics.areEqual(reference != null ? (Activity) reference.get() : null, activity)) {
            WeakReference weakReference = activityRef;
            if (weakReference != null) {
                weakReference.clear();
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Resuming points the reference back at this activity, so the next onStart shows the ad on
        // the activity the user returned to.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    // Shows the loaded ad on the current activity when the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (adsEnabled && showOnStart) {
            WeakReference reference = activityRef;
            if (reference != null) {
                Activity activity = (Activity) reference.get();
                if (activity != null) {
                    Function1 condition = skipCondition;
                    // A null skipCondition means no activity is excluded.
                    if (condition == null || !(Boolean) condition.invoke(activity)) {
                        AppOpenAd ad = nativeAd;
                        if (ad != null) {
                            ad.show(activity);
                        }
                    }
                }
            }
        }
    }
}
