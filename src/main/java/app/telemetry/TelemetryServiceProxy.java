package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i4_2;

/**
 * RPC for the interface to the telemetry service.
 */
public final class TelemetryServiceProxy extends i4_2 {

    public TelemetryServiceProxy(IBinder delegate, String descriptor, int cachesize) {
        // Calls go through the given binder, tagged with the descriptor string.
        super(delegate, descriptor, cachesize);
    }

}
