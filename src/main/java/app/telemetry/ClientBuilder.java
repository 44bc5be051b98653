package app.telemetry;

import android.content.Context;
import android.os.Looper;

import T0.o_2;
import T2.g_2;
import T2.h_2;
import V2.n_2;

/** The client builder of the client telemetry API (a copy of the library's): it builds TelemetryClientImpl. */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    public TelemetryClientImpl build(Context context, Looper looper, o_2 settings, Object options, g_2 callbacks, h_2 failedListener) {
        return new TelemetryClientImpl(context, looper, settings, (n_2) options, callbacks, failedListener);
    }
}
