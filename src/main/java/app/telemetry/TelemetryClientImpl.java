/*
 * Supplies its superclass with what is needed to reach the telemetry service. u gives the start
 * action and t the binder descriptor. p gives a shared feature array, q the connection extras, and
 * n the interface for a connected binder.
 */
package app.telemetry;

import T0.o_2;

import T2.g_2;

import V2.h_2;
import V2.n_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client connection to the client telemetry service.
 */
public final class TelemetryClientImpl extends h_2 {

    public final n_2 options;

    public TelemetryClientImpl(final Context context, final Looper looper,
            final o_2 clientSettings, final n_2 options, final g_2 connectionCallbacks,
            final T2.h_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks,
                connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int c() {
        return 203400000;
    }

    @Override
    public final boolean v() {
        return true;
    }

    @Override
    public final S2.d_2[] p() {
        return f3.b_2.b;
    }

    @Override
    public final Bundle q() {
        // options is only null-checked; each call returns a new, empty Bundle.
        options.getClass();
        Bundle bundle = new Bundle();
        return bundle;
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String t() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder yields null. A binder in the same process that already holds a
        // TelemetryServiceProxy is returned as is, and anything else is wrapped in a new proxy
        // using the same descriptor that t returns.
        TelemetryServiceProxy proxy = null;
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            proxy = (TelemetryServiceProxy) queryLocalInterface;
        } else {
            proxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 3);
        }
        return proxy;
    }

}
