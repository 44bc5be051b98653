package adsinit;

import adsclient.AdsRegistry;

import android.content.Context;

/** Mobile Ads init run on a background executor: the registry's initialize. */
public final class InitTask implements Runnable {
    private final AdsRegistry registry;
    private final Context context;

    public InitTask(int kind, AdsRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void run() {
        registry.initialize(context);
    }
}
