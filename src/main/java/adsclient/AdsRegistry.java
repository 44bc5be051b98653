/*
 * Holds process-wide Mobile Ads init state in one shared instance: a lock, the init flags and the
 * listeners waiting for init to end. ensureService makes a service object once, and that object's
 * registerInitListener stores an InitCallback. initialize starts MobileAds.initialize and passes
 * its completion to the stored callback, which calls complete. If that callback is not registered
 * before the SDK finishes, the completion reaches nobody. complete sets the flags and then runs
 * the queued listeners.
 */
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mobile Ads init bookkeeping that BasicApp.onCreate inlines (the SDK's settings manager): listeners
 * queued while init is pending, the service, and initialize, which hands on to MobileAds.initialize.
 */
public final class AdsRegistry {
    private static final AdsRegistry INSTANCE = new AdsRegistry();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final List<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public Object service;
    /**
     * Set only through the service's registerInitListener; while it is null, initialize's
     * completion does nothing.
     */
    InitCallback serviceListener;

    public static AdsRegistry getInstance() {
        return INSTANCE;
    }

    public InitializationStatus initializationStatus() {
        return MobileAds.getInitializationStatus();
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new IMobileAdsService() {
                @Override
                public void registerInitListener(InitCallback callback) {
                    serviceListener = callback;
                }

                @Override
                public void setAdapterCreator(com.google.android.gms.internal.ads.j9 creator) {
                }
            };
        }
    }

    public void initialize(Context context) {
        MobileAds.initialize(context, status -> {
            if (serviceListener != null) {
                serviceListener.onInitializationComplete(status);
            }
        });
    }

    /** Init is done: every queued listener hears it once. */
    void complete(InitializationStatus status) {
        List<OnInitializationCompleteListener> listeners;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            // The listeners run on a copy and outside the lock, so a listener that touches
            // initListeners does not disturb the loop.
            listeners = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
