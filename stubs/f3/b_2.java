package f3;

import S2.d_2;

/** Stand-in for the features table of Google Play services' client telemetry API (not on Maven Central). */
public final class b_2 {
    public static final d_2[] b = {new d_2("CLIENT_TELEMETRY", 1)};

    private b_2() {
    }
}
