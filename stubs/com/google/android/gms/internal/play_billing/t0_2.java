/* Stand-in for a merged SDK internal runnable (not served by Maven Central): runs the Mobile Ads registry's initialize. */
package com.google.android.gms.internal.play_billing;

import adsclient.AdsRegistry;

import android.content.Context;

public final class t0_2 implements Runnable {
    private final AdsRegistry registry;
    private final Context context;

    public t0_2(int kind, AdsRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public void run() {
        registry.initialize(context);
    }
}
