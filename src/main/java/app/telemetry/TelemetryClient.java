/*
 * Client class for the telemetry API. The static API pairs the name ClientTelemetry.API with a
 * ClientBuilder and an options object, and the constructor forwards its arguments unchanged to its
 * superclass.
 */
package app.telemetry;

import H3.e_2;

import T2.f_2;

import b1.q;

import android.content.Context;

/**
 * Entry point to the client telemetry API.
 */
public final class TelemetryClient extends f_2 {

    public static final q API;

    public TelemetryClient(final Context context, final q api, T2.b_2 googleApiAvailability,
            T2.e_2 clientSettings) {
        super(context, api, googleApiAvailability, clientSettings);
    }

    static {
        e_2 apiOptions = new e_2(19);

        ClientBuilder builder = new ClientBuilder(0);
        API = new q("ClientTelemetry.API", builder, apiOptions);
    }

}
