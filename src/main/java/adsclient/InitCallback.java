package adsclient;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The service's init listener: when the service is done, the registry tells its queued listeners. */
public final class InitCallback implements OnInitializationCompleteListener {
    private final AdsRegistry registry;

    public InitCallback(AdsRegistry registry, int kind) {
        this.registry = registry;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        registry.complete(status);
    }
}
