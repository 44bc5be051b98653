package V2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import S2.d_2;
import T0.o_2;

/**
 * Stand-in for Google Play services' GmsClient (not on Maven Central): the service a client binds to,
 * described by the members a subclass overrides (c min APK version, v dynamic lookup, p features,
 * q extra args, u start action, t descriptor, n binder to interface).
 */
public abstract class h_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final o_2 clientSettings;

    public h_2(Context context, Looper looper, int serviceId, o_2 clientSettings, T2.g_2 callbacks, T2.h_2 failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
    }

    public abstract int c();

    public abstract boolean v();

    public abstract d_2[] p();

    public abstract Bundle q();

    public abstract String u();

    public abstract String t();

    public abstract IInterface n(IBinder binder);
}
